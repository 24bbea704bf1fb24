/*
 * Validates 18-character resident ID numbers by pattern and by weighted check digit.
 */
package com.alrarix.utils;

/**
 * Common checks.
 */
public class AppUtils {

    /**
     * One weight for each of the first 17 digits; the weighted sum modulo 11 indexes
     * ID_CHECK_CODES.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * Checks an 18-digit resident ID number: format, birth date and check digit.
     */
    public static boolean matchIDNumber(String idNumber) {
        if (idNumber == null || !idNumber.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The regex has already ensured the first 17 characters are digits, and a lowercase x
        // passes through upper-casing. For example, a remainder of 2 selects 'X'.
        return Character.toUpperCase(idNumber.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
