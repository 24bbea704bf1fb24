/*
 * Accepts only strings of 15 to 19 digits whose Luhn sum is a multiple of 10.
 */
package com.alrarix.utils;

/**
 * Bank card number check (Luhn algorithm).
 */
public class CheckBankCard {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int digit = cardId.charAt(i) - '0';
            // Every second digit counted from the right is doubled, and a doubled value above 9
            // has 9 subtracted; for example, 7 becomes 14, then 5.
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
