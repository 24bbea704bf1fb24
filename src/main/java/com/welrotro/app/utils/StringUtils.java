/*
 * Null-aware checks: null counts as empty, and two nulls are equal.
 */
package com.welrotro.app.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
