/*
 * Regular expressions that check a whole string for uppercase letters, lowercase letters or an
 * age.
 */
package com.quanovio.base.validation.constant;

public interface ValidationConstant {
    String UPPERCASE = "^[A-Z]+$";
    String LOWERCASE = "^[a-z]+$";
    /**
     * Matches whole numbers from 0 to 130 with no leading zeros, such as 0, 7, 99 and 130.
     */
    String AGE = "^[1-9]\\d?$|^1[0-2]\\d$|^0$|^130$";
}
