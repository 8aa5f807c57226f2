/*
 * Robolectric test of the order in which the 4S store application form checks its fields. Each
 * save presses manage_btn and drains the main looper, and the latest toast names the first field
 * still missing. Fields are filled one at a time: brand, phone, name, region, address, person.
 * Each save therefore moves the message one step along, ending at the missing avatar. Brand and
 * region arrive through onActivityResult with request codes 101 and 100, as their pickers would
 * return them.
 */
package com.welnora.youcar.ctob.store_edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.BrandsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 4S店资料申请：依次检查品牌、电话、店名、地区、地址、负责人、店铺头像，缺哪一项就提示哪一项；选好的品牌用"/"连起来显示
 */
@RunWith(RobolectricTestRunner.class)
public class StoreEditActivityTest {

    @Test
    public void asksForEachMissingField() {
        TestBackend.start();
        TestBackend.signIn("13800002106");
        StoreEditActivity page = Robolectric.buildActivity(StoreEditActivity.class).setup().get();
        // Before anything is filled in, the button shows the save-and-apply label.
        assertEquals("保存信息，申请认证", page.manageBtn.getText().toString());

        save(page);
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());

        ArrayList<BrandsBean> brands = new ArrayList<>();
        // Two brands, 奥迪 then 大众; the label joins their names in list order with "/" as "奥迪/大众".
        brands.add(new BrandsBean(3, null, 5, "奥迪", "A", null, 0));
        brands.add(new BrandsBean(3, null, 9, "大众", "D", null, 0));
        // Request code 101 with a carBrand parcelable list is how a brand pick is fed back to the
        // form.
        page.onActivityResult(101, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("carBrand", brands));
        assertEquals("奥迪/大众", page.brandTv.getText().toString());
        save(page);
        assertEquals("店铺电话不能为空", ShadowToast.getTextOfLatestToast());

        page.storeMobileEt.setText("13900000002");
        save(page);
        assertEquals("请输入4S店名称", ShadowToast.getTextOfLatestToast());

        page.storeNameEt.setText("镇江大众4S店");
        save(page);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // Request code 100 carries the province and city ids and names as separate extras. The
        // label joins the two names with no separator, giving "江苏省镇江市".
        page.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("provinceId", 10)
                .putExtra("provinceName", "江苏省").putExtra("cityId", 3211).putExtra("cityName", "镇江市"));
        assertEquals("江苏省镇江市", page.cityTv.getText().toString());
        save(page);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        page.storeLocationEt.setText("京口区学府路2号");
        save(page);
        assertEquals("请输入负责人姓名", ShadowToast.getTextOfLatestToast());

        page.storePerson.setText("王经理");
        save(page);
        assertEquals("请上传店铺头像", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks save and idles the main looper, so the toast from this click is the latest one before
     * the assertion reads it.
     */
    private static void save(StoreEditActivity page) {
        page.findViewById(R.id.manage_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
