/*
 * Holds a string check that treats null and whitespace-only text alike.
 */
package com.welnora.youcar.ctob.publishcar_point.supperpictagview.view;

public class StringUtils {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmptyString(String str) {
        // Example: "  " trims to length 0, so it returns true.
        return str == null || str.trim().length() == 0;
    }
}
