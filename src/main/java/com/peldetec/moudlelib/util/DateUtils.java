/*
 * Parses, shifts and formats times in the device's default time zone. Every string input goes
 * through parse, which tries the known patterns in order. The public helpers turn a parse failure
 * into null, 0 or false, except getToLong, which passes the ParseException on.
 */
package com.peldetec.moudlelib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间的换算与显示,字符串时间为 "yyyy-MM-dd HH:mm:ss"(也认 "yyyy-MM-dd HH:mm" 和 "yyyy-MM-dd")
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static Date parse(String time) throws ParseException {
        if (time == null) {
            throw new ParseException("null", 0);
        }
        ParseException last = null;
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing means out-of-range fields, such as month 13, fail instead of
            // rolling over into the next year.
            format.setLenient(false);
            try {
                // A leading match is enough. With "2020-01-01 10:00", the first pattern fails for
                // lack of seconds and the second succeeds; text left over after a full match is
                // ignored.
                return format.parse(time.trim());
            } catch (ParseException e) {
                last = e;
            }
        }
        // last holds the failure from the final pattern, "yyyy-MM-dd".
        throw last;
    }

    /**
     * 当前时间(毫秒)
     */
    public static long getCurrentLongTime() {
        return System.currentTimeMillis();
    }

    /**
     * 倒计时显示,例如 3723000 毫秒显示为 "01:02:03",超过一天时前面加天数 "1天01:02:03"
     */
    public static String formatDateTime(long millis) {
        // Negative input counts as zero. Trace: 90061000 ms is 90061 s, which gives 1 day, 1 h, 1
        // min and 1 s, shown as "1天01:01:01".
        long seconds = Math.max(millis, 0) / 1000;
        long days = seconds / (24 * 3600);
        long hours = seconds % (24 * 3600) / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (days > 0) {
            return String.format(Locale.CHINA, "%d天%02d:%02d:%02d", days, hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * 时间加上若干小时,例如 "2020-01-01 10:00:00" 加 72 得 "2020-01-04 10:00:00";解析不了时为null
     */
    public static String getHourOffset(String time, int hours) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(time));
            // Adding to HOUR_OF_DAY carries into the date, so more than 24 hours, or a negative
            // value, moves the day too.
            calendar.add(Calendar.HOUR_OF_DAY, hours);
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(calendar.getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 距结束时间还剩的毫秒数,已过期为负数,解析不了时为0
     */
    public static long getSurplusTime(String endTime) {
        try {
            return parse(endTime).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            // Returning 0 makes an unparseable string look the same as a time that ends right now.
            return 0;
        }
    }

    /**
     * 时间是否晚于当前时间,解析不了时为false
     */
    public static boolean compareDate(String time) {
        try {
            return parse(time).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 字符串时间转毫秒
     */
    public static long getToLong(String time) throws ParseException {
        return parse(time).getTime();
    }

    /**
     * 毫秒转 "yyyy-MM-dd"
     */
    public static String getLongToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getLongToDateTime(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(millis));
    }
}
