/*
 * Contract for a configuration check that reports pass or fail.
 */
package com.quanovio.base.es.core;

public interface ConfigCheck {
    boolean check();
}
