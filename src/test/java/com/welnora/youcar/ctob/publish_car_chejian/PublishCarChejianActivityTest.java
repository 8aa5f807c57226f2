/*
 * Robolectric test of the skeleton inspection report editor. It opens the editor with the skeleton
 * type and checks the title and template prompt. It then drives both sub-screens by taking the
 * next started intent and feeding a result back: the point template screen returns izPerfect 1,
 * and the description screen returns one damage item with isGood 2. After a remark and save, the
 * result's CarChejian must carry kind 1, both flags, the remark and the damage item.
 */
package com.welnora.youcar.ctob.publish_car_chejian;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.publish_car_chejian_itemms.PublishCarChejianDescActivity;
import com.welnora.youcar.ctob.publish_car_point.PublishCarPonitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 编辑骨架检测报告:先编辑检测模板(打点页),再编辑检测项描述(描述页),填写备注后保存,
 * 报告(部位、模板是否完好、损伤项、备注)返回发车页
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarChejianActivityTest {

    @Test
    public void buildsSkeletonReport() {
        TestBackend.start();
        TestBackend.signIn("13800007091");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCarChejianActivity.class);
        // CHEJIAN_GUJIA selects the skeleton report. The checks below show it maps to chejian_type
        // 10 for the template screen and to kind 1 in the saved report.
        intent.putExtra(PublishCarChejianActivity.CHEJIAN_TYPE, PublishCarChejianActivity.CHEJIAN_GUJIA);
        PublishCarChejianActivity activity = Robolectric.buildActivity(PublishCarChejianActivity.class, intent).setup().get();
        assertEquals("编辑车辆骨架检测报告", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("①编辑车辆骨架检测模板", ((TextView) activity.findViewById(R.id.tvMoban)).getText().toString());
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.llMoban).performClick();
        ShadowLooper.idleMainLooper();
        Intent moban = shadow.getNextStartedActivity();
        assertEquals(PublishCarPonitActivity.class.getName(), moban.getComponent().getClassName());
        assertEquals(10, moban.getIntExtra("chejian_type", 0));
        // izPerfect 1 marks the template intact: it shows as 检测模板完好 and is saved as mubanIsGood 1.
        // The point lists are left empty.
        shadow.receiveResult(moban, Activity.RESULT_OK, new Intent().putExtra("izPerfect", 1)
                .putExtra("ponitSort", 0).putExtra("mubanSort", 0).putExtra("pointImgUrl", "")
                .putExtra("pointList", new ArrayList<>()));
        assertEquals("检测模板完好", ((TextView) activity.findViewById(R.id.tvMobanDesc)).getText().toString());

        activity.findViewById(R.id.llMiaoshu).performClick();
        ShadowLooper.idleMainLooper();
        Intent miaoshu = shadow.getNextStartedActivity();
        assertEquals(PublishCarChejianDescActivity.class.getName(), miaoshu.getComponent().getClassName());
        ArrayList<CarCheckSelectItem> damages = new ArrayList<>();
        CarCheckSelectItem damage = new CarCheckSelectItem();
        damage.setId(12);
        damage.setParentId(3);
        damage.setCheckName("左前纵梁");
        damages.add(damage);
        shadow.receiveResult(miaoshu, Activity.RESULT_OK, new Intent()
                .putExtra(PublishCarChejianActivity.CHEJIAN_MIAOSHUS, damages).putExtra("isGood", 2));
        assertEquals("1项损伤", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());

        ((TextView) activity.findViewById(R.id.etCarDescribe)).setText("左前纵梁有整形");
        activity.findViewById(R.id.saveBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Saving sets RESULT_OK and puts the report in the carChejian extra, the same extra the
        // publishing form is fed in its own test.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CarChejian report = (CarChejian) shadow.getResultIntent().getSerializableExtra("carChejian");
        assertEquals(1, report.getKind());
        assertEquals(1, report.getMubanIsGood());
        assertEquals(2, report.getJcxDescIsGood());
        assertEquals("左前纵梁有整形", report.getRemarks());
        // The saved damage list keeps the item that the description screen returned.
        assertEquals("左前纵梁", report.getCarCheckSelectItemList().get(0).getCheckName());
    }
}
