/*
 * Keeps an input filter on the field that drops any insertion containing emoji-like characters and
 * shows a toast instead. setFilters is overridden so that filter sets from the layout or from code
 * get the emoji filter appended when it is absent. init runs the override once on the filters
 * already present.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.peldetec.moudlelib.util.ToastUtil;

/**
 * 不能输入表情的输入框
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Feeds the current filters back through the override so the emoji filter is added at
        // construction.
        setFilters(getFilters());
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // 布局或代码另设过滤器时保留表情过滤
        for (InputFilter filter : filters) {
            if (filter instanceof EmojiFilter) {
                super.setFilters(filters);
                return;
            }
        }
        // The emoji filter goes last, after any filters the caller supplied.
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new EmojiFilter();
        super.setFilters(all);
    }

    /**
     * 是否含有表情(代理对或杂项符号区的字符)
     */
    public static boolean containsEmoji(CharSequence source) {
        // Checks one UTF-16 unit at a time. Every character outside the basic plane is stored as a
        // surrogate pair, so every such character counts.
        for (int i = 0; i < source.length(); i++) {
            if (isEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmojiCharacter(char c) {
        // For example, U+2600 matches and U+25FF does not.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0xFE0F;
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (containsEmoji(source.subSequence(start, end))) {
                ToastUtil.shortToast("不支持输入表情");
                // An empty return drops the whole insertion, so a paste with a single emoji is
                // discarded entirely.
                return "";
            }
            return null;
        }
    }
}
