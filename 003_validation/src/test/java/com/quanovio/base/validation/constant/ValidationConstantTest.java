/*
 * Checks the UPPERCASE, LOWERCASE and AGE patterns against values each one must accept or refuse.
 */
package com.quanovio.base.validation.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValidationConstantTest {

    private static void check(String pattern, boolean matches, String... values) {
        for (String value : values) {
            // matches() needs the whole value to match, so "AB1" fails even though it begins with
            // uppercase letters.
            assertEquals(pattern + " on " + value, matches, value.matches(pattern));
        }
    }

    @Test
    public void patternsAcceptAndRefuseAsDocumented() {
        check(ValidationConstant.UPPERCASE, true, "A", "ABC");
        check(ValidationConstant.UPPERCASE, false, "", "Abc", "AB1");
        check(ValidationConstant.LOWERCASE, true, "a", "abc");
        check(ValidationConstant.LOWERCASE, false, "", "abC", "ab1");
        // AGE takes 0 to 130 with no leading zero: "130" passes, while "131", "07" and the empty
        // string fail.
        check(ValidationConstant.AGE, true, "0", "7", "99", "100", "129", "130");
        check(ValidationConstant.AGE, false, "131", "07", "200", "-1", "");
    }
}
