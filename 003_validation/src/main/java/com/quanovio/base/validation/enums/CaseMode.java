/*
 * Chooses whether text must be all uppercase or all lowercase.
 */
package com.quanovio.base.validation.enums;

public enum CaseMode {

    /*** 整体大写 */
    UPPER,
    /*** 整体小写 */
    LOWER
}
