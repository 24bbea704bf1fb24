package com.welrotro.app.utils;

public class PhoneFormatCheckUtils {

    /**
     * Mainland China mobile number: 11 digits, starts with 1, second digit 3-9.
     */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
