package com.welnora.youcar.ctob.publish_car_edit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.ctob.alliance_select.AlinanceSelectActivity;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.ctob.hall_selling.HallSellingActivity;
import com.welnora.youcar.ctob.publish_car_chejian.PublishCarChejianActivity;
import com.welnora.youcar.ctob.select_circle.SelectCircleActivity;
import com.welnora.youcar.widget.DrawableTextView;
import com.kernal.smartvision.ocr.CameraActivity;
import com.kernal.smartvision.ocr.CheckPermission;
import com.kernal.smartvision.ocr.PermissionActivity;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.dialog.EnterDialog;

import java.util.ArrayList;
import java.util.Locale;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView> implements PublishBidCarEditContract.IPublishBidCarEditView {

    TextView vinLabel;
    TextView limitTv;

    DrawableTextView tvAddress1,tvAddress2,tvAddress3,tvAddress4;
    LinearLayout linearCircle;
    LinearLayout linearAlliance;
    DrawableTextView tvPrice1,tvPrice2,tvPrice3,tvPrice4;

    //竞价时间类型
    private Integer goodsType;
    private String circleIds;
    private Integer markUp;
    /**
     * Defaults to 4, which matches tvAddress3. So if no address is tapped, shareEvent goes to
     * CarWarehouseActivity.
     */
    private Integer showType = 4;

    Button publishBtn;

//检测报告
    private CarChejian carChejianGujia;
    private CarChejian carChejianWaiguan;
    private CarChejian carChejianNeishi;
    private CarChejian carChejianGongkuang;
    private CarChejian carChejianDianqi;

    ArrayList<PhotoBean> list1 = new ArrayList<>();
    ArrayList<PhotoBean> list2 = new ArrayList<>();
    ArrayList<PhotoBean> list3 = new ArrayList<>();
    ArrayList<PhotoBean> list4 = new ArrayList<>();
    ArrayList<PhotoBean> list5 = new ArrayList<>();


    //设置检测报告
    public void onJianceClicked(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.llEditGujia: //编辑车辆骨架检测报告
                bundle.putString("title","编辑车辆骨架检测报告");
                // Section codes are 10 for frame, 20 for exterior, 30 for interior, 40 for working
                // condition and 50 for electrical. Each section is paired with its own photo list
                // (list1 to list5) and its own CarChejian field.
                bundle.putInt("chejian_type",10);
                bundle.putParcelableArrayList("photoList", list1);//照片
                bundle.putSerializable("carChejian",carChejianGujia);//文字选择
                // All five report sections use request code 10008. The request code alone doesn't
                // say which section a result belongs to; only the chejian_type sent with it
                // differs.
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            case R.id.llEditWaiguan: //编辑车辆外观检测报告
                bundle.putString("title","编辑车辆外观检测报告");
                bundle.putInt("chejian_type",20);
                bundle.putParcelableArrayList("photoList", list2);
                bundle.putSerializable("carChejian",carChejianWaiguan);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            case R.id.llEditNeishi://编辑车辆内饰检测报告
                bundle.putString("title","编辑车辆内饰检测报告");
                bundle.putInt("chejian_type",30);
                bundle.putParcelableArrayList("photoList", list3);
                bundle.putSerializable("carChejian",carChejianNeishi);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            case R.id.llEditGongkuang: //编辑车辆工况检测报告
                bundle.putString("title","编辑车辆工况检测报告");
                bundle.putInt("chejian_type",40);
                bundle.putParcelableArrayList("photoList", list4);
                bundle.putSerializable("carChejian",carChejianGongkuang);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);

                break;
            case R.id.llEditDianqi: //编辑车辆机电检测报告
                bundle.putString("title","编辑车辆机电检测报告");
                bundle.putInt("chejian_type",50);
                bundle.putParcelableArrayList("photoList", list5);
                bundle.putSerializable("carChejian",carChejianDianqi);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The publish button is re-enabled each time this screen comes back from the stopped
        // state.
        publishBtn.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, the exit dialog is skipped, so one back press never
        // does both.
        if (Jzvd.backPress()) {
            return;
        }
        showDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All videos are released whenever the screen leaves the foreground, so playback doesn't
        // continue behind another activity.
        Jzvd.releaseAllVideos();
    }


    public void describeAfterTextChanged(Editable s) {
        // Anything past 500 characters is cut off before the counter is built, so the counter
        // never shows more than 500 however the text arrived.
        if (s.length()>500){
            s.delete(500,s.length());
        }
        String tempStr = String.format(Locale.CHINA, "(%d/500)", s.length());
        SpannableString spannableString = new SpannableString(tempStr);
        // The highlighted span starts after "(" at index 1 and covers only the count's digits. For
        // example, 37 characters gives "(37/500)" and colours indices 1 to 3, which is "37".
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 1, String.valueOf(s.length()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(spannableString);
    }

    //车架号输入
    public void vinAfterTextChanged(Editable s) {
        // The VIN field is held to 17 characters. The excess is deleted from the end, so whatever
        // was typed last is lost.
        if (s.length()>17){
            s.delete(17,s.length());
        }
        String tempStr = String.format(Locale.CHINA, "车架号(%d/17)", s.length());
        SpannableString spannableString = new SpannableString(tempStr);
        // "车架号(" is four characters, so the count's digits start at index 4. For example, 9
        // characters gives "车架号(9/17)" and colours indices 4 to 5.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, String.valueOf(s.length()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString);
    }

    private static final String[] PERMISSION = new String[]
            {
                    //storage
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.VIBRATE",
                    "android.permission.INTERNET"
            };
    //扫描VIN
    public void scanCarNum(View v){
        Intent intent = new Intent(PublishBidCarEditActivity.this,CameraActivity.class);
        // Below Android M, the camera is opened directly without going through the permission
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            CheckPermission checkPermission = new CheckPermission(this);
            if(checkPermission.permissionSet(PERMISSION))
            {
                // When permissionSet returns true, PermissionActivity is started with request code
                // 0 instead of the camera.
                PermissionActivity.startActivityForResult(this, 0, "CameraActivity", PERMISSION);
            }
            else{
                startActivity(intent);
                // Animations are looked up by name at runtime. A name that isn't found resolves to
                // 0, and overridePendingTransition then uses no animation for that side.
                overridePendingTransition(getResources().getIdentifier("zoom_enter","anim",getApplication().getPackageName()), getResources().getIdentifier("push_down_out","anim", getApplication().getPackageName()));
            }
        }else
            {
            startActivity(intent);
            overridePendingTransition(getResources().getIdentifier("zoom_enter","anim",getApplication().getPackageName()), getResources().getIdentifier("push_down_out","anim", getApplication().getPackageName()));
        }
    }

    /**
     * Runs on the main thread because it starts an activity and finishes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean shareEvent){
        // Only showType 4 (tvAddress3) leads to CarWarehouseActivity. Every other value, including
        // 1, 2 and 5, leads to HallSellingActivity.
        if (showType==4) {
            skipTo(CarWarehouseActivity.class);
        }else{
            skipTo(HallSellingActivity.class);
        }
        finish();
    }


    //溢价金额
    public void onClickPrice(View view) {
        switch (view.getId()) {
            case R.id.tvPrice1:
                // Selecting a price highlights its button and greys the other three. markUp stays
                // null until one is tapped.
                tvPrice1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
                // The premium amounts are 200, 300, 500 and 1000 for tvPrice1 to tvPrice4.
                markUp = 200;
                break;
            case R.id.tvPrice2:
                tvPrice2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 300;
                break;
            case R.id.tvPrice3:
                tvPrice3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 500;
                break;
            case R.id.tvPrice4:
                tvPrice4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));

                tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 1000;
                break;
            default:
                break;
        }
    }


    //竞价时间
    public void onClickTime(View view) {
        switch (view.getId()) {
            case R.id.tvTime0:
                // The bid-time buttons set goodsType to 20, 1, 5, 10 and 99 for tvTime0 to
                // tvTime4.
                goodsType = 20;
                changeGoodsType();
                break;
            case R.id.tvTime1:
                goodsType = 1;
                changeGoodsType();
                break;
            case R.id.tvTime2:
                goodsType = 5;
                changeGoodsType();
                break;
            case R.id.tvTime3:
                goodsType = 10;
                changeGoodsType();
                break;
            case R.id.tvTime4:
                goodsType = 99;
                changeGoodsType();
                break;
            default:
                break;
        }
    }

    //地址
    public void onClickAddress(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.tvAddress1:
                // Exactly one address button is highlighted at a time. Each button has its own
                // grey icon and its own selected icon, so every branch has to reset all four.
                Integer tagId1 = (Integer) tvAddress1.getTag();
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey,0,0,0);
                // Each address maps to one showType value. tvAddress1 gives 1 and hides both
                // panels, tvAddress2 gives 2 and shows the circle panel, tvAddress3 gives 4 and
                // hides both, and tvAddress4 gives 5 and shows the alliance panel.
                showType = 1;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.GONE);
                break;
            case R.id.tvAddress2:
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey,0,0,0);
                showType = 2;
                linearCircle.setVisibility(View.VISIBLE);
                linearAlliance.setVisibility(View.GONE);
                break;
            case R.id.tvAddress3:
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_28,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey,0,0,0);
                showType = 4;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.GONE);

                break;
            case R.id.tvAddress4:
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_blue,0,0,0);
                showType = 5;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.VISIBLE);
                break;
            case R.id.btnCircle:
                // The current circleIds go along so the selection screen can start from them. They
                // may still be null if nothing has been chosen yet.
                bundle.putString("car_circle_ids",circleIds);
                skipForResultWithBundle(SelectCircleActivity.class,10004,bundle);
                break;

            case R.id.btnAlliance:
                // The circle and alliance selections come back under request codes 10004 and
                // 10005.
                skipForResult(AlinanceSelectActivity.class,10005);
                break;
            default:
                break;
        }

    }

    /**
     * This rebuilds panel visibility from showType alone. The circle panel shows for 2 or 3 and
     * the alliance panel for 5; null or any other value hides both.
     */
    private void setShowType(){
        if (showType!=null&&(showType==2||showType==3)) {
            linearCircle.setVisibility(View.VISIBLE);
        }else{
            linearCircle.setVisibility(View.GONE);
        }
        if (showType!=null&&showType==5) {
            linearAlliance.setVisibility(View.VISIBLE);
        }else{
            linearAlliance.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean interceptLeftBackClick() {
        // Returning true marks the toolbar back as handled. Toolbar back and system back therefore
        // both end in the same exit confirmation.
        showDialog();
        return true;
    }

    private void showDialog(){
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("提示");
        enterDialog.setMsg("确定退出发车吗？");
        enterDialog.setPositiveLabel("确定");
        enterDialog.setNegativeLabel("取消");
        // Only the positive button closes the screen. Cancelling leaves everything as it was.
        enterDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        enterDialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
    }

}
