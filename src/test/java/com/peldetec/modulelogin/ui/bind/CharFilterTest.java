/*
 * Checks that CharFilter.filterCharToNormal keeps only Chinese characters, letters and digits,
 * returns an empty string when nothing is left, and passes null through as null.
 */
package com.peldetec.modulelogin.ui.bind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * 微信昵称入库前去掉表情和符号,只留中文、字母、数字
 */
@RunWith(RobolectricTestRunner.class)
public class CharFilterTest {

    @Test
    public void keepsOnlyChineseLettersAndDigits() {
        assertEquals("小明abc123", CharFilter.filterCharToNormal("小明\uD83D\uDE00_abc ★123!"));
        assertEquals("", CharFilter.filterCharToNormal("\uD83D\uDE0A\uD83D\uDE0A"));
        assertNull(CharFilter.filterCharToNormal(null));
    }
}
