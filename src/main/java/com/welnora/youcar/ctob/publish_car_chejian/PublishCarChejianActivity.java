/*
 * Hosts the editing screen for one section of a vehicle inspection report, and the section is
 * picked by the integer type passed in the launching extras. init reads the extras, sets the
 * section's labels and hint, binds two adapters to one shared item list and restores any report
 * passed in for editing. Three child screens are opened for results, one each for the template,
 * the item descriptions and the photos, and onActivityResult merges each reply into the fields and
 * views. The save click packs those fields into a new CarChejian plus the photo list, returns it
 * as this screen's result and finishes.
 */
package com.welnora.youcar.ctob.publish_car_chejian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarJianceDescAdapter;
import com.welnora.youcar.adapter.PhotoGridJianceAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.ctob.car_vehicle_pic.CarVehiclePhotoJianceActivity;
import com.welnora.youcar.ctob.publish_car_chejian_itemms.PublishCarChejianDescActivity;
import com.welnora.youcar.ctob.publish_car_point.PublishCarPonitActivity;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.Points;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PublishCarChejianActivity extends BaseBackActivity<PublishCarChejianPresenter,PublishCarChejianContract.IView> implements
        PublishCarChejianContract.IView {
    public static final String PHOTO_LIST = "photoList";
    /**
     * Request codes for the three child screens; onActivityResult uses them to tell the replies
     * apart, so each must stay distinct.
     */
    public static final int CHEJIAN_MODULES_POINT = 1000;
    public static final int CHEJIAN_MODULES_MIAOSHU = 2000;
    public static final int CHEJIAN_CHOOISE_PHOTO = 3000;

    /**
     * Values accepted under CHEJIAN_TYPE; init maps them in order to kind 1 to 5, and any other
     * value leaves kind at 0.
     */
    public static final int CHEJIAN_GUJIA = 10;
    public static final int CHEJIAN_WAIGUAN = 20;
    public static final int CHEJIAN_NEISHI = 30;
    public static final int CHEJIAN_GONGKUANG = 40;
    public static final int CHEJIAN_JIDIAN = 50;

    /** 车间检测 类型 */
    public static final String CHEJIAN_TYPE = "chejian_type";
    /** 车间描述集合 */
    public static final String CHEJIAN_MIAOSHUS= "chejian_miaoshus";
    /**
     * Result extra key under which the photo screen returns the chosen PhotoBean.
     */
    public static final String PHOTOSELECT = "photoSelect";
    RecyclerView recyclerViewDesc;
    RecyclerView recyclerViewImg;
    LinearLayout llMoban;
    RelativeLayout rlMoban;
    LinearLayout llMiaoshu;
    LinearLayout llMiaoshuImg;
    LinearLayout llZhms;
    LinearLayout llDengji;
    TextView tvMoban;
    TextView tvMiaoshu;
    TextView tvMiaoshuImg;
    TextView tvZhms;
    ContainsEmojiEditText etCarDescribe;
    TextView tvDescTitle;
    TextView tvNum;
    TextView tvMiaoshuTip;
    TextView tvMiaoshuTip2;
    ImageView ivImg;
    TextView tvMobanDesc;
    private StateView mStateView;
    private String title = "编辑车辆外观检测报告";
    private CarJianceDescAdapter carJianceDescAdapter;
    /**
     * One list instance is shared by carJianceDescAdapter and photoAdapter, so the code only
     * clears and refills it and never reassigns it; replacing it would leave both adapters showing
     * the old list.
     */
    private ArrayList<CarCheckSelectItem> carChejianDescList = new ArrayList();
    private PhotoGridJianceAdapter photoAdapter;
    private String itemTitle;
    /**
     * Stays 0 when the extra is missing, so no section branch in init runs, leaving kind at 0 and
     * itemTitle and miaoshuTip null.
     */
    private int cjType;
    /**
     * Passed to the photo screen, replaced by its reply and returned on save;
     * getParcelableArrayList gives null when the bundle holds no list under the key.
     */
    ArrayList<PhotoBean> photoBeanArrayList = new ArrayList<>();
    private int kind;
    /**
     * Starts at 1 and is overwritten by a restored report or by the description screen's reply
     * when that reply carries "isGood".
     */
    int isGood = 1;
    private String miaoshuTip;
    private CarChejian carChejian;
    int izPerfect = 1;//1完美，0不完美
    /**
     * Both start at 0, take the restored report's values, or take the template reply's values,
     * which default to 1 when absent.
     */
    private int mubanSort = 0;
    private int ponitSort = 0;
    /**
     * Set only by the template screen's reply; until then it is null and is saved as null.
     */
    private ArrayList<Points> pointsArrayList;
    private String qiNiuToken;
    private QiniuUploadHelper qiniuUploadHelper;
    private String qnurl;
    String pointImgUrl;
    String uploadImgUrl;
    @Override
    protected PublishCarChejianPresenter createPresenter() {
       return MVPFactory.createPresenter(PublishCarChejianPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_car_chejian;
    }

    @Override
    protected int getStrRes() {
        // Returns 0, and the header text comes from getCenterStr instead.
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return title;
    }

    @Override
    protected void init() {
        super.init();
        // Each optional extra is read only when present, so missing keys keep the field defaults
        // declared above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("title")) {
            title = bundle.getString("title");
        }
        if (bundle != null && bundle.containsKey(CHEJIAN_TYPE)) {
            cjType = bundle.getInt(CHEJIAN_TYPE);
        }
        if (bundle != null && bundle.containsKey("carChejian")) {
            carChejian = (CarChejian) bundle.getSerializable("carChejian");
        }
        if (bundle != null && bundle.containsKey(PHOTO_LIST)) {
            photoBeanArrayList = bundle.getParcelableArrayList(PHOTO_LIST);
        }
        // Attaches retry, empty and loading layouts to the page through the StateView library.
        mStateView = StateView.inject(PublishCarChejianActivity.this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        // Template rows start hidden and only the skeleton and exterior types show them, which is
        // why those two types number their steps from ① while the other three begin with the
        // description step.
        llMoban.setVisibility(View.GONE);
        rlMoban.setVisibility(View.GONE);
        // A matching type replaces any "title" extra, so that extra is only kept when cjType
        // matches none of the five constants.
        if (cjType==CHEJIAN_GUJIA){
            kind = 1;
            itemTitle = "骨架";
            title = "编辑车辆骨架检测报告";
            llMoban.setVisibility(View.VISIBLE);
            rlMoban.setVisibility(View.VISIBLE);
            tvMoban.setText("①编辑车辆骨架检测模板");
            tvMiaoshu.setText("②编辑车辆骨架检测项描述");
            tvMiaoshuImg.setText("③给骨架检测损伤项添加对应部位图片");
            tvZhms.setText("④备注车辆骨架综合描述");
            miaoshuTip = "骨架A级 骨架完好";
        }else if (cjType==CHEJIAN_WAIGUAN){
            kind = 2;
            itemTitle = "外观";
            title = "编辑车辆外观检测报告";
            llMoban.setVisibility(View.VISIBLE);
            rlMoban.setVisibility(View.VISIBLE);
            tvMoban.setText("①编辑车辆外观检测模板");
            tvMiaoshu.setText("②编辑车辆外观检测项描述");
            tvMiaoshuImg.setText("③给外观检测损伤项添加对应部位图片");
            tvZhms.setText("④备注车辆外观综合描述");
            miaoshuTip = "外观A级 外观完好";
        }else if (cjType==CHEJIAN_NEISHI){
            kind = 3;
            itemTitle = "内饰";
            title = "编辑车辆内饰检测报告";
            tvMiaoshu.setText("①编辑车辆内饰检测项描述");
            tvMiaoshuImg.setText("②给内饰检测损伤项添加对应部位图片");
            tvZhms.setText("③备注车辆内饰综合描述");
            miaoshuTip = "内饰A级 内饰完好";
        }else if (cjType==CHEJIAN_GONGKUANG){
            kind = 4;
            itemTitle = "工况";
            title = "编辑车辆工况检测报告";
            tvMiaoshu.setText("①编辑车辆工况检测项描述");
            tvMiaoshuImg.setText("②给工况检测损伤项添加对应部位图片");
            tvZhms.setText("③备注车辆工况综合描述");
            miaoshuTip = "工况A级 工况优秀";
        }else if (cjType==CHEJIAN_JIDIAN){
            kind = 5;
            itemTitle = "电器";
            title = "编辑车辆电器检测报告";
            tvMiaoshu.setText("①编辑车辆电器检测项描述");
            tvMiaoshuImg.setText("②给电器检测损伤项添加对应部位图片");
            tvZhms.setText("③备注车辆电器综合描述");
            miaoshuTip = "电器A级 电器完好";
        }
        recyclerViewDesc.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDesc.addItemDecoration(new DividerItemDecoration(this, 1));
        carJianceDescAdapter = new CarJianceDescAdapter(PublishCarChejianActivity.this,
                carChejianDescList, R.layout.item_car_chejian_desc);
        recyclerViewDesc.setAdapter(carJianceDescAdapter);
        // Padding values are pixels, not dp.
        recyclerViewImg.setPadding(14,20,14,20);
        // Photos are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerViewImg.setLayoutManager(layoutManager);
        photoAdapter = new PhotoGridJianceAdapter(this, carChejianDescList, R.layout.item_photo_grid_layout_jiance);
        // The spacing decoration reads these keys, giving 10 above and 10 below each cell.
        HashMap<String, Integer> space = new HashMap<>();
        space.put("top_decoration", 10);
        space.put("bottom_decoration", 10);
        recyclerViewImg. addItemDecoration(new RecyclerViewSpacesItemDecoration(space));
        recyclerViewImg.setAdapter(photoAdapter);
        // A tap opens the photo screen with the full photo list and the tapped position, and the
        // reply arrives under CHEJIAN_CHOOISE_PHOTO. The title and remark depend on kind, and kind
        // 0 is reached only when cjType matched no section.
        photoAdapter.setOnItemClickListener((view, holder, position) -> {
            Bundle photoBundle = new Bundle();
            photoBundle.putParcelableArrayList("defectImgs", photoBeanArrayList);
            photoBundle.putInt("mPosition", position);
            photoBundle.putBoolean("canSave",true);
            String remark = "";
            if (kind==0){
                photoBundle.putString("title", "上传车辆主图");
                remark = "请先将车辆对应部位照片预先拍好从手机相册选择上传较为方便，拍照角度可参考页面右上角（主图案例）";
            }else if (kind==1){
                photoBundle.putString("title", "上传车辆骨架图");
                remark = "请先将车辆对应部位照片预先拍好从手机相册选择上传较为方便，拍照角度可参考页面右上角（主图案例）2";
            }else if (kind==2){
                photoBundle.putString("title", "上传车辆外观图");
                remark = "请先将车辆对应部位照片预先拍好从手机相册选择上传较为方便，拍照角度可参考页面右上角（主图案例）3";
            }else if (kind==3){
                photoBundle.putString("title", "上传车辆内饰图");
                remark = "请先将车辆对应部位照片预先拍好从手机相册选择上传较为方便，拍照角度可参考页面右上角（主图案例）4";
            }else if (kind==4){
                photoBundle.putString("title", "上传车辆工况图");
                remark = "请先将车辆对应部位照片预先拍好从手机相册选择上传较为方便，拍照角度可参考页面右上角（主图案例）5";
            }else if (kind==5){
                photoBundle.putString("title", "上传车辆电器图");
                remark = "请先将车辆对应部位照片预先拍好从手机相册选择上传较为方便，拍照角度可参考页面右上角（主图案例）6";
            }
            photoBundle.putString("remarks", remark);
            skipForResultWithBundle(CarVehiclePhotoJianceActivity.class,CHEJIAN_CHOOISE_PHOTO,photoBundle);
        });
        // Both lists stop taking part in nested scrolling.
        recyclerViewDesc.setNestedScrollingEnabled(false);
        recyclerViewImg.setNestedScrollingEnabled(false);
        // Restores a report passed in for editing, copying its flags, sort values and image URLs
        // into fields so that saving again keeps them.
        if (carChejian!=null){
            isGood = carChejian.getJcxDescIsGood();
            izPerfect = carChejian.getMubanIsGood();
            ponitSort = carChejian.getPonitSort();
            mubanSort = carChejian.getMubanSort();
            pointImgUrl = carChejian.getPointImgUrl();
            uploadImgUrl = carChejian.getUploadImgUrl();
            // A non-empty template image URL shows the image at a minimum height of 1200 px and
            // hides the text. An empty one shows the text and hides the image.
            if (!TextUtils.isEmpty(carChejian.getPointImgUrl())){
                GlideUtil.loadImg(this,carChejian.getPointImgUrl(),ivImg);
                tvMobanDesc.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setMinimumHeight(1200);
            }else {
                tvMobanDesc.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);
            }
            // With no saved items, the grade row and hint texts keep their layout state.
            if (carChejian.getCarCheckSelectItemList()==null||carChejian.getCarCheckSelectItemList().isEmpty()){
                recyclerViewDesc.setVisibility(View.VISIBLE);
            }else {
                // Clearing first keeps a refill from duplicating entries in the shared list.
                if (carChejianDescList!=null&&!carChejianDescList.isEmpty()){
                    carChejianDescList.clear();
                }
                carChejianDescList.addAll(carChejian.getCarCheckSelectItemList());
                photoAdapter.notifyDataSetChanged();
                carJianceDescAdapter.notifyDataSetChanged();
                llDengji.setVisibility(View.VISIBLE);
                tvDescTitle.setText(itemTitle);
                // The int count fills the %s slot, so three restored items produce "3项损伤".
                tvNum.setText(String.format("%s项损伤", carChejian.getCarCheckSelectItemList().size()));
                tvMiaoshuTip.setVisibility(View.GONE);
                tvMiaoshuTip2.setVisibility(View.GONE);
            }
            etCarDescribe.setText(carChejian.getRemarks());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHEJIAN_MODULES_POINT && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Missing keys default to 0 for izPerfect, which means not perfect, and to 1 for both
            // sort values.
            izPerfect = bundle.getInt("izPerfect",0);
            ponitSort = bundle.getInt("ponitSort",1);
            mubanSort = bundle.getInt("mubanSort",1);
            pointImgUrl = bundle.getString("pointImgUrl");
            uploadImgUrl = bundle.getString("uploadImgUrl");
            pointsArrayList = (ArrayList<Points>) bundle.getSerializable("pointList");
            // A perfect template shows the fixed text in place of the image. Otherwise the
            // returned point image is loaded at a minimum height of 1200 px.
            if (izPerfect==1){
                ivImg.setVisibility(View.GONE);
                tvMobanDesc.setText("检测模板完好");
                tvMobanDesc.setVisibility(View.VISIBLE);
            }else {
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setMinimumHeight(1200);
                tvMobanDesc.setVisibility(View.GONE);
                GlideUtil.loadImg(this,pointImgUrl,ivImg);
            }
        } else if(requestCode ==CHEJIAN_CHOOISE_PHOTO && resultCode == RESULT_OK)  {
            // The position must be a valid index of the shared list, or get throws. The photo path
            // and upload id are written into that item, so both adapters see the change.
            int position = data.getIntExtra("position", 0);
            PhotoBean photoBean = data.getParcelableExtra(PHOTOSELECT);
            if (photoBean != null) {
                carChejianDescList.get(position).setPhotoPath(photoBean.getPhotoPath());
                carChejianDescList.get(position).setUploadId(photoBean.getUploadId());
                photoAdapter.notifyDataSetChanged();
            }
            // The photo list is replaced whether or not a PhotoBean came back, and becomes null if
            // the reply has no "damagePhoto" extra.
            photoBeanArrayList = data.getParcelableArrayListExtra("damagePhoto");
        }else if(requestCode ==CHEJIAN_MODULES_MIAOSHU && resultCode == RESULT_OK) {
            //检测项描述
            Bundle extras = data.getExtras();
            // The list is cleared before the extra is checked, so a reply without CHEJIAN_MIAOSHUS
            // leaves the section with no items.
            if (carChejianDescList!=null&&!carChejianDescList.isEmpty()){
                carChejianDescList.clear();
            }
            if (extras != null && extras.containsKey(CHEJIAN_MIAOSHUS)) {
                ArrayList<CarCheckSelectItem> Miaoshu = (ArrayList<CarCheckSelectItem>) extras.getSerializable(CHEJIAN_MIAOSHUS);
                carChejianDescList.addAll(Miaoshu);
            }
            // A non-empty list shows the grade row with the section title and damage count. An
            // empty one hides that row and shows the section's no-damage hint in both tip views.
            if (carChejianDescList!=null&&carChejianDescList.size()>0){
                llDengji.setVisibility(View.VISIBLE);
                tvDescTitle.setText(itemTitle);
                tvNum.setText(String.format("%s项损伤", carChejianDescList.size()));
                tvMiaoshuTip.setVisibility(View.GONE);
                tvMiaoshuTip2.setVisibility(View.GONE);
            }else {
                llDengji.setVisibility(View.GONE);
                tvMiaoshuTip.setVisibility(View.VISIBLE);
                tvMiaoshuTip2.setVisibility(View.VISIBLE);
                tvMiaoshuTip.setText(miaoshuTip);
                tvMiaoshuTip2.setText(miaoshuTip);
            }
            // isGood keeps its previous value when the reply lacks the key.
            if (extras != null && extras.containsKey("isGood") ) {
               isGood = extras.getInt("isGood");
            }
            // Both adapters are refreshed because they share the list that was just refilled.
            carJianceDescAdapter.notifyDataSetChanged();
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveBtn:
                //保存到carChejian
                if (!TextUtils.isEmpty(uploadImgUrl)&&carChejianDescList.isEmpty()){
                    ToastUtil.longToast("请编辑检测项描述");
                    break;
                }
                String desc = etCarDescribe.getText().toString();
                // The local variable shadows the carChejian field, so the report passed in is not
                // modified. A new one is built from the current fields.
                CarChejian carChejian = new CarChejian();
                carChejian.setJcxDescIsGood(isGood);
                carChejian.setMubanIsGood(izPerfect);
                // The live shared list is handed over here, not a copy.
                carChejian.setCarCheckSelectItemList(carChejianDescList);
                carChejian.setKind(kind);
                carChejian.setPointImgUrl(pointImgUrl);
                carChejian.setUploadImgUrl(uploadImgUrl);
                carChejian.setRemarks(desc);
                carChejian.setMubanSort(mubanSort);
                carChejian.setPonitSort(ponitSort);
                carChejian.setPointList(pointsArrayList);
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                // Returns the report under "carChejian" and the photo list under "damagePhoto" so
                // the caller can read both after finish.
                bundle.putSerializable("carChejian", carChejian);
                bundle.putParcelableArrayList("damagePhoto",photoBeanArrayList);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.llMiaoshu://编辑检测项描述
                // The description screen gets the section type, the current isGood flag and the
                // current items, so it opens with the existing selection. Its reply comes back
                // under CHEJIAN_MODULES_MIAOSHU.
                Bundle miaoshuBundle = new Bundle();
                miaoshuBundle.putInt(CHEJIAN_TYPE, cjType);
                miaoshuBundle.putInt("isGood", isGood);
                miaoshuBundle.putSerializable(CHEJIAN_MIAOSHUS, carChejianDescList);
                skipForResultWithBundle(PublishCarChejianDescActivity.class, CHEJIAN_MODULES_MIAOSHU, miaoshuBundle);
                break;
            case R.id.llMoban://编辑检测模板
                // Only the section type is sent, so the template screen does not receive the
                // current points or images.
                Bundle ponitBundle = new Bundle();
                ponitBundle.putInt(CHEJIAN_TYPE, cjType);
                skipForResultWithBundle(PublishCarPonitActivity.class, CHEJIAN_MODULES_POINT, ponitBundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {
        if (qiNiuToken != null){
            this.qiNiuToken = qiNiuToken.getToken();
            this.qnurl = qiNiuToken.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(this.qiNiuToken);
        }
    }
}
