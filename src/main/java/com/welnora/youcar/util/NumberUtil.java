/*
 * Converts price text to whole yuan and divides integers to two decimals. Both use BigDecimal, so
 * binary floating-point rounding never enters.
 */
package com.welnora.youcar.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额换算
 */
public class NumberUtil {

    /**
     * 输入的金额文字（元）转成整数元，小数部分舍去，如 "125000.8" 得 125000
     */
    public static Integer formatPrice(String price) {
        // Non-numeric text throws NumberFormatException. DOWN truncates toward zero, so "-3.7"
        // gives -3.
        return new BigDecimal(price.trim()).setScale(0, RoundingMode.DOWN).intValue();
    }

    /**
     * value / divisor，保留两位小数，如 deciMal(125500, 10000) 得 "12.55"
     */
    public static String deciMal(int value, int divisor) {
        return new BigDecimal(value).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
