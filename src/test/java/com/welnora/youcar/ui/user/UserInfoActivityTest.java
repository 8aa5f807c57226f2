/*
 * Robolectric tests of the user info screen. setUp signs PHONE in, writes a full profile through
 * updateUserInfo, opens the screen and waits for the nickname, so each test starts from known
 * data. manage_btn switches between 编辑 and 保存: the first tap enters edit mode and the second
 * saves. A saved nickname shows a success toast and reloads into the field. An empty one shows a
 * toast and leaves the screen in edit mode.
 */
package com.welnora.youcar.ui.user;

import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 个人信息:显示后台的昵称、城市和打码的手机号;编辑昵称保存后重新加载;昵称为空不保存
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Used both to sign in and as the profile's phoneNum; the screen masks the middle of it as
     * "138****0591".
     */
    private static final String PHONE = "13800000591";

    private UserInfoActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        String token = TestBackend.signIn(PHONE);
        Map<String, String> profile = new HashMap<>();
        profile.put("userName", "小王");
        profile.put("qnurl", "http://qn.example/");
        profile.put("userHeadUrl", "http://qn.example/head_591.jpg");
        profile.put("provinceId", "32");
        profile.put("provinceName", "江苏省");
        profile.put("cityId", "3201");
        profile.put("cityName", "南京市");
        profile.put("phoneNum", PHONE);
        // blockingFirst makes the profile write finish before the screen is built and loads it.
        Api.getInstance().getApi().updateUserInfo(profile, token).blockingFirst();

        activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waits for the backend's nickname, so neither test sees the field before the profile has
        // loaded.
        TestBackend.await(() -> "小王".equals(text(R.id.user_info_et_name)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndSavesEditedNickname() {
        // The region label joins the province and city names with no separator.
        assertEquals("江苏省南京市", text(R.id.user_info_tv_city));
        assertEquals("138****0591", text(R.id.user_info_tv_phone));

        activity.findViewById(R.id.manage_btn).performClick();
        ShadowLooper.idleMainLooper();
        // After the first tap the button reads 保存, which shows the field is now in edit mode.
        assertEquals("保存", text(R.id.manage_btn));
        ((TextView) activity.findViewById(R.id.user_info_et_name)).setText("老王");
        activity.findViewById(R.id.manage_btn).performClick();

        TestBackend.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the field is expected to show 老王 again once the profile
        // reloads.
        TestBackend.await(() -> "老王".equals(text(R.id.user_info_et_name)));
        assertEquals("编辑", text(R.id.manage_btn));
    }

    @Test
    public void emptyNicknameIsNotSaved() {
        activity.findViewById(R.id.manage_btn).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.user_info_et_name)).setText("");
        activity.findViewById(R.id.manage_btn).performClick();
        // Idles the main looper so the refusal toast is posted before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("我的昵称不能为空", ShadowToast.getTextOfLatestToast());
        // The button still reads 保存, so the screen stays in edit mode after the refused save.
        assertEquals("保存", text(R.id.manage_btn));
    }
}
