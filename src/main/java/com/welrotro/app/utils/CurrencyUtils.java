package com.welrotro.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化：保留两位小数，结果可再被 Double.valueOf 解析。
 */
public class CurrencyUtils {

    public static String formatDecimalCurrency(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatCurrentDecimal(double value) {
        return formatDecimalCurrency(value);
    }
}
