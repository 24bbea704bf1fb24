package com.welrotro.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money format: two decimals; Double.valueOf can parse the result.
 */
public class CurrencyUtils {

    public static String formatDecimalCurrency(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatCurrentDecimal(double value) {
        return formatDecimalCurrency(value);
    }
}
