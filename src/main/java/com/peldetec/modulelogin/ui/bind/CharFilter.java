/*
 * Removes every character that is not an ASCII letter, digit or in the CJK range U+4E00 to U+9FA5.
 * One pattern is compiled once and shared by all calls.
 */
package com.peldetec.modulelogin.ui.bind;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 过滤微信昵称里的表情和特殊符号,只留下中文、字母和数字
 */
public class CharFilter {

    private static final Pattern NOT_NORMAL = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

    /**
     * 例如 "小明😀_abc" 得到 "小明abc";null 或空串原样返回
     */
    public static String filterCharToNormal(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return NOT_NORMAL.matcher(text).replaceAll("");
    }
}
