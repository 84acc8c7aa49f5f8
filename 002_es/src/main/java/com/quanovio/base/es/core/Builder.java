/*
 * Generic contract for objects that produce a value of type T.
 */
package com.quanovio.base.es.core;

public interface Builder<T> {
    T build();
}
