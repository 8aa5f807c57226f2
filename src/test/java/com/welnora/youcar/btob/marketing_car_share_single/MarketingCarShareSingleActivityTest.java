/*
 * Robolectric tests of the single-car share screen, built entirely from extras rather than from
 * the test backend. open constructs a MarketingCarSingle with one wholesale car, one picture and
 * one copy text. It adds a template whose JSON layout places the name, price, city line, QR code
 * and one picture, then starts the activity with them. The first test checks the laid-out texts,
 * the masked price, which picture slots show, and that tapping the picture asks
 * MarketingImgChooseActivity for slot 0. The second opens the copy-letter sheet and checks that
 * its price line follows the switch.
 */
package com.welnora.youcar.btob.marketing_car_share_single;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.welnora.youcar.R;
import com.welnora.youcar.dialog.MultipleCopyLetterComplexDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welnora.youcar.TestBackend.await;

@RunWith(RobolectricTestRunner.class)
public class MarketingCarShareSingleActivityTest {

    /**
     * Each entry gives position and size for one element, and text entries add a font size and a
     * hex color. img is an array with one object per picture slot, so this layout defines a single
     * slot.
     */
    private static final String LAYOUT = "{"
            + "\"carModelName\":{\"left\":20,\"top\":400,\"width\":300,\"height\":30,\"font\":18,\"color\":\"333333\"},"
            + "\"price\":{\"left\":20,\"top\":440,\"width\":200,\"height\":30,\"font\":16,\"color\":\"FF3300\"},"
            + "\"cityMille\":{\"left\":20,\"top\":480,\"width\":300,\"height\":20,\"font\":12,\"color\":\"666666\"},"
            + "\"qrCode\":{\"left\":280,\"top\":560,\"width\":80,\"height\":80},"
            + "\"img\":[{\"left\":0,\"top\":0,\"width\":375,\"height\":300,\"circle\":0}]}";

    @Test
    public void wholesaleCarIsLaidOutOnTheTemplateWithAMaskedPrice() {
        MarketingCarShareSingleActivity screen = open();

        TextView name = screen.findViewById(R.id.carName_tv);
        // The name is awaited because the template layout is applied after setup returns.
        await(() -> "别克君威 2017款 28T".equals(name.getText().toString()));
        // 12.85 is shown with its digits after the point masked as xx.
        assertEquals("12.xx万元", ((TextView) screen.findViewById(R.id.price_tv)).getText().toString());
        // City, registration month and mileage 3.2 (shown as 3.20) are joined with " / ".
        assertEquals("杭州 / 2018-05 / 3.20万公里", ((TextView) screen.findViewById(R.id.desc_tv)).getText().toString());
        // the template has one picture, so only the first picture slot stays
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_first).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_second).getVisibility());

        click(screen.findViewById(R.id.iv_first));
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MarketingImgChooseActivity.class.getName(), choose.getComponent().getClassName());
        // sort carries the slot index, and the first slot is 0. The default of -1 makes a missing
        // extra fail the check.
        assertEquals(0, choose.getIntExtra("sort", -1));
    }

    @Test
    public void copyLetterForMomentsFollowsTheWholesalePriceSwitch() {
        MarketingCarShareSingleActivity screen = open();
        TextView name = screen.findViewById(R.id.carName_tv);
        // A non-empty name means the car data has been bound, which is all this test needs before
        // opening the sheet.
        await(() -> name.getText().length() > 0);
        // Granted before the tap, so the flow under test is not held up by a storage permission
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(screen.findViewById(R.id.linear_friend));
        // The sheet is a fragment whose view is created after it is added, so both the fragment
        // and its view are awaited.
        await(() -> letter(screen) != null && letter(screen).getView() != null);
        View sheet = letter(screen).getView();
        TextView content = sheet.findViewById(R.id.content_tv);
        // The first line is the title from the copy text's JSON content, followed by the car
        // fields. The price appears unmasked as 12.85, and the last line is the store line for a
        // user with no store.
        assertEquals("精品好车\n【车辆品牌】 别克君威 2017款 28T\n【上牌时间】2018-05\n【行驶里程】 3.20万公里\n"
                + "【批发价格】 12.85万元\n【诚信车商】 暂未开通店铺", content.getText().toString());

        // Tapping sw_need switches the price line to the masked form, 12.xx, also used on the
        // poster.
        click(sheet.findViewById(R.id.sw_need));
        assertTrue(content.getText().toString().contains("【批发价格】 12.xx万元\n"));
    }

    /**
     * This test starts no TestBackend, so everything the screen shows has to come from the objects
     * built here.
     */
    private static MarketingCarShareSingleActivity open() {
        MarketingCarSingle.ShareWholesaleGoodsVo goods = new MarketingCarSingle.ShareWholesaleGoodsVo();
        goods.setCarModelName("别克君威 2017款 28T");
        goods.setWholesalePrice(12.85);
        goods.setMileage(3.2);
        goods.setCarCityName("杭州");
        goods.setRegisterTime("2018-05");
        List<MarketingCarSingle.StandardImg> imgs = new ArrayList<>();
        MarketingCarSingle.StandardImg img = new MarketingCarSingle.StandardImg();
        img.setFileUrl("http://127.0.0.1/car-1.jpg");
        imgs.add(img);
        goods.setStandardImgs(imgs);
        MarketingCarSingle car = new MarketingCarSingle();
        car.setShareWholesaleGoodsVo(goods);
        List<MarketingCarSingle.CopyWriter> letters = new ArrayList<>();
        MarketingCarSingle.CopyWriter letter = new MarketingCarSingle.CopyWriter();
        letter.setVersionName("文案一");
        // The copy text's content is JSON, and its title field becomes the first line of the
        // letter.
        letter.setContent("{\"title\":\"精品好车\"}");
        letters.add(letter);
        car.setCopyWriter(letters);
        MarketingCarSingle.TemplateInfoVo template = new MarketingCarSingle.TemplateInfoVo();
        template.setTemplateName("样式1");
        // The layout above supplies the element positions used by the first test.
        template.setContent(LAYOUT);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingCarShareSingleActivity.class);
        intent.putExtra("carSingle", car);
        intent.putExtra("templateInfoVo", template);
        // fromtype 1 goes with the wholesale goods set above. The image chooser test pairs
        // fromtype 2 with retail goods.
        intent.putExtra("fromtype", 1);
        return Robolectric.buildActivity(MarketingCarShareSingleActivity.class, intent).setup().get();
    }

    /**
     * Returns the first MultipleCopyLetterComplexDialog among the activity's fragments, or null
     * before it is added.
     */
    private static MultipleCopyLetterComplexDialog letter(MarketingCarShareSingleActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MultipleCopyLetterComplexDialog) return (MultipleCopyLetterComplexDialog) f;
        }
        return null;
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
