package com.welnora.youcar.btob.recommend_order;

import android.view.View;
import android.view.ViewGroup;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 推荐车源:按筛选条件加载第一页,没有车源时显示空页面
 */
@RunWith(RobolectricTestRunner.class)
public class ReCommendActivityTest {

    @Test
    public void noRecommendedCarsShowTheEmptyPage() {
        TestBackend.start();
        TestBackend.signIn("13877000119");
        ReCommendActivity screen = Robolectric.buildActivity(ReCommendActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
    }

    static boolean shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shown(((ViewGroup) v).getChildAt(i), id)) return true;
            }
        }
        return false;
    }
}
