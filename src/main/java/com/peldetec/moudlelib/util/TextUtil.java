/*
 * Static helpers for trimming TextView text, masking an 11-character phone number, and converting
 * between Date, String and Calendar. Each date helper builds a new SimpleDateFormat with the China
 * locale on every call, so no formatter instance is shared.
 */
package com.peldetec.moudlelib.util;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TextUtil {

    /**
     * 输入框去掉首尾空格的内容
     */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 隐藏手机号中间四位,例如 13812345678 显示为 138****5678;不是11位时原样返回
     */
    public static String hiddenPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 按格式显示日期,例如 "yyyy-MM"
     */
    public static String formatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按格式解析日期,解析不了时为null
     */
    public static Date formatDateTimeStr(String str, String pattern) {
        try {
            // Parsing may stop before the end of the text. Only a ParseException becomes null; an
            // invalid pattern still throws IllegalArgumentException from the constructor.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar getCalendarFromDate(Date date) {
        // Calendar.getInstance uses the device's default time zone, so the field values depend on
        // the device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
