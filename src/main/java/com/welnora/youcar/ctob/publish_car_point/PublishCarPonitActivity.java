/*
 * Screen where the user marks damage on a car diagram by tapping it, then returns the marks to the
 * caller. init sets labels and colours for the skeleton (10) or exterior (20) template, asks the
 * presenter for an upload token and the template list, and wires the template strip. Each tap adds
 * a Points entry to pointList and a coloured marker to ptlayout, kept in step with views so undo
 * can remove both. Saving either returns an intact result at once, or screenshots ptlayout,
 * uploads the image through the token-backed helper and returns the key, sort values and points.
 */
package com.welnora.youcar.ctob.publish_car_point;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.util.ScreenShotUtil;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarModulePoint;
import com.peldetec.moudlelib.bean.btob.Points;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PublishCarPonitActivity extends BaseBackActivity<PublishCarPointPresenter, PublishCarPointContract.IView>
        implements PublishCarPointContract.IView, View.OnTouchListener {

    CheckBox cbGoods;
    RecyclerView recyclerView;
    RadioGroup radioGroup;
    RadioButton rbGreen;
    RadioButton rbBlue;
    RadioButton rbRed;
    TextView tvClear;
    RelativeLayout ptlayout;
    ImageView ivBgtp;

    private String title = "编辑车辆外观检测模板";

    private BaseRecycleAdapter<CarModulePoint> baseRecycleAdapter;
    List<CarModulePoint> mData = new ArrayList<>();

    /**
     * Marker colour key, changed by init and the radio listener; onTouch maps "yellow" to the
     * green icon and "blue" and "red" to their own icons.
     */
    private String type = "yellow";
    /**
     * Read from the "chejian_type" extra; it stays 0 when absent, in which case neither template
     * branch runs and no list is loaded.
     */
    private int chejiangType;
    /**
     * Null until loadToken receives a token; uploadPhoto does nothing while it is null.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    private ProgressDialog progressDialog;

    //点坐标
    ArrayList<Points> pointList = new ArrayList<>();

    /**
     * Index-aligned with pointList, so clearLastPoint removes the matching point and marker
     * together.
     */
    List<View> views = new ArrayList<>();  //装载打点图片的list
    private static final String PATH = "YouCar";


    /**
     * Set from the tapped template's sort on item click and returned with an uploaded result.
     */
    private int mubanSort = 1;//模板排序
    private int ponitSort = 1;//颜色排序
    /**
     * Shown when the board is tapped while cbGoods is checked; stays empty if chejiangType matches
     * neither template.
     */
    private String toastMsg = "";

    @Override
    protected PublishCarPointPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishCarPointPresenter.class);
    }


    @Override
    protected String getCenterStr() {
        return title;
    }

    @Override
    protected String getRightStr() {
        return "模板说明";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }


    @Override
    protected void init() {
        super.init();
        // Non-cancelable, so only the upload callbacks can close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("chejian_type")) {
                this.chejiangType = bundle.getInt("chejian_type");
            }
        }

        if (chejiangType == 10) { //骨架检测模板

            title = "编辑车辆骨架检测模板";
            cbGoods.setText("骨架完好，无钣金，无整形，原版无需标记损伤模板，勾选后保存即可。骨架检测报告显示为：骨架A级 骨架完好");
            rbGreen.setVisibility(View.GONE);
            rbBlue.setText("钣金整形");
            rbRed.setText("切割整形");
            // Skeleton mode hides the green option, so blue becomes both the default colour and
            // the checked button.
            type = "blue";
            rbGreen.setChecked(false);
            rbBlue.setChecked(true);
            rbRed.setChecked(false);

            toastMsg = "骨架完好已勾选，无需打点";

        } else if (chejiangType == 20) {//外观检测模板
            title = "编辑车辆外观检测模板";
            cbGoods.setText("外观完好，原版车漆，无需标记损伤模板，勾选后保存即可。外观检测报告显示为：外观A级 外观完好");
            rbGreen.setVisibility(View.VISIBLE);
            rbGreen.setText("漆面修复");
            rbBlue.setText("钣金修复");
            rbRed.setText("更换修复");
            type = "yellow";
            rbGreen.setChecked(true);
            rbBlue.setChecked(false);
            rbRed.setChecked(false);

            toastMsg = "外观完好已勾选，无需打点";
        }


        //画板
        ptlayout.setOnTouchListener(this);

        // Keeps type in step with the checked button; getPonitSort reads the buttons directly, so
        // marker colour and point kind come from the same choice.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbGreen) {
                type = "yellow";
            } else if (checkedId == R.id.rbBlue) {
                type = "blue";
            } else if (checkedId == R.id.rbRed) {
                type = "red";
            }
        });

        // Requested early so the upload helper exists before the user saves; the token arrives in
        // loadToken.
        mPresenter.initQiNiuToken();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        HashMap<String, Integer> decoration = new HashMap<>();
        decoration.put("top_decoration", 0);
        decoration.put("bottom_decoration", 0);
        decoration.put("left_decoration", 0);
        // Only a right spacing of 10 is set, separating items in the horizontal strip.
        decoration.put("right_decoration", 10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        // The adapter is given mData itself, so showList must refill this list in place rather
        // than replace it.
        baseRecycleAdapter = new BaseRecycleAdapter<CarModulePoint>(this, mData, R.layout.item_car_chejian_module_point) {
            @Override
            protected void convert(RecycleViewHolder holder, CarModulePoint item) {
                TextView tvDes = (TextView) holder.getView(R.id.tvDes);
                holder.setImageRes(R.id.ivPhoto, item.getImgIconId());
                holder.setText(R.id.tvDes, item.getTitle());
                LinearLayout llPhoto = (LinearLayout) holder.getView(R.id.llPhoto);
                // The selected item (izSelect 1) gets the blue style and also loads its background
                // photo into ivBgtp each time it is bound.
                if (item.getIzSelect() == 1) {
                    tvDes.setTextColor(getResources().getColor(R.color.share_blue));
                    llPhoto.setBackground(getResources().getDrawable(R.drawable.blue_border_circle_shape));

                    GlideUtil.setImageRes(PublishCarPonitActivity.this, item.getBgPhotoId(), ivBgtp);
                } else {
                    tvDes.setTextColor(getResources().getColor(R.color.text_color999));
                    llPhoto.setBackground(getResources().getDrawable(R.drawable.grey_circle_btn_shape));
                }
            }
        };
        recyclerView.setAdapter(baseRecycleAdapter);
        baseRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List mData, int position) {
                // Switching template discards every mark and the intact choice, because the marks
                // were placed on the previous background.
                clearPoint();
                resetCheckBox();

                // Uses the activity's mData rather than the callback parameter, deselecting all so
                // exactly one item ends with izSelect 1.
                for (int i = 0; i < PublishCarPonitActivity.this.mData.size(); i++) {
                    PublishCarPonitActivity.this.mData.get(i).setIzSelect(0);
                }
                CarModulePoint item = PublishCarPonitActivity.this.mData.get(position);
                mubanSort = item.getSort();
                item.setIzSelect(1);
                GlideUtil.setImageRes(PublishCarPonitActivity.this, item.getBgPhotoId(), ivBgtp);
                baseRecycleAdapter.notifyDataSetChanged();
            }
        });

        recyclerView.setNestedScrollingEnabled(false);

        // Maps the template to the model's module type: 10 loads type 0, 20 loads type 1, and any
        // other value loads nothing.
        if (chejiangType == 10) {
            mPresenter.loadList(0);
        } else if (chejiangType == 20) {
            mPresenter.loadList(1);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_car_point;
    }


    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        // Closes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }

    /**
     * Click handler that the view binding attaches to cbGoods, tvClear and manageBtn.
     */
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.cbGoods:
                // Checking intact clears all marks and deselects every template; while it stays
                // checked, taps on the board only show toastMsg.
                if (cbGoods.isChecked()) {

                    cbGoods.setTextColor(getResources().getColor(R.color.share_blue));
                    cbGoods.setBackground(getResources().getDrawable(R.drawable.blue_border_circle_shape));

                    clearPoint();

                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIzSelect(0);
                    }
                    baseRecycleAdapter.notifyDataSetChanged();

                } else {
                    resetCheckBox();
                }
                break;

            case R.id.tvClear:
                clearLastPoint();
                break;
            case R.id.manageBtn:

                // The intact path returns izPerfect 1 with an empty image URL and zero sorts;
                // pointList is empty here because checking cbGoods cleared it and taps add nothing
                // while it is checked.
                if (cbGoods.isChecked()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("izPerfect", 1);
                    bundle.putString("pointImgUrl", "");
                    bundle.putInt("ponitSort", 0);
                    bundle.putInt("mubanSort", 0);
                    bundle.putSerializable("pointList", pointList);

                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                //颜色排序
                getPonitSort();

                //生成图片,有打点标记
                String path = FileUtil.saveBitmap(PATH, ScreenShotUtil.getNestedScrollViewBitmapBgWhite(ptlayout));

                // The path points at the saved screenshot of ptlayout, so the uploaded image holds
                // the background photo and every marker on white.
                UploadAlbumBean uploadAlbumBean = new UploadAlbumBean(0, path);
                uploadPhoto(uploadAlbumBean);
                break;
        }
    }

    //点打颜色
    private int getPonitSort() {

        // Maps the checked button to a point kind: skeleton blue 1, red 2; exterior green 1, blue
        // 2, red 3. The value is stored in ponitSort for the upload result and returned for the
        // tap being recorded; if no button is checked, the last value stays.
        if (chejiangType == 10) {
            //骨架
            if (rbBlue.isChecked()) {//钣金整形
                ponitSort = 1;
            } else if (rbRed.isChecked()) {//切割整形
                ponitSort = 2;
            }

        } else {
            if (rbGreen.isChecked()) {//漆面修复
                ponitSort = 1;
            } else if (rbBlue.isChecked()) {//板金修复
                ponitSort = 2;
            } else if (rbRed.isChecked()) {//更换修复
                ponitSort = 3;
            }
        }

        return ponitSort;
    }

    /**
     * Unchecks cbGoods and restores its grey style; setChecked does not fire onClickBtn, which is
     * wired to clicks only.
     */
    private void resetCheckBox() {
        cbGoods.setChecked(false);
        cbGoods.setTextColor(getResources().getColor(R.color.text_color999));
        cbGoods.setBackground(getResources().getDrawable(R.drawable.grey_circle_btn_shape));
    }

    //清空点
    private void clearPoint() {

        // Clears the coordinates and detaches every marker from ptlayout; null or empty lists are
        // skipped.
        if (null != pointList && !pointList.isEmpty()) {
            pointList.clear();
        }
        if (null != views && !views.isEmpty()) {
            for (View v : views) {
                ptlayout.removeView(v);
            }
        }
    }

    private void clearLastPoint() {
        // Removes the newest point and its marker; on empty lists nothing happens.
        if (null != pointList && !pointList.isEmpty()) {
            pointList.remove(pointList.size() - 1);
        }
        if (null != views && !views.isEmpty()) {
            ptlayout.removeView(views.get(views.size() - 1));
            views.remove(views.size() - 1);
        }
    }

    @Override
    public void showList(List<CarModulePoint> list) {
        // Refills mData in place because the adapter holds this same list; a null or empty list
        // leaves the strip empty.
        if (mData != null) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        baseRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {
        // A null token leaves qiniuUploadHelper unset, so later saves do nothing.
        if (qiNiuToken != null) {
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken.getToken());
        }
    }

    private void uploadPhoto(UploadAlbumBean bean) {

        // Without a token helper the save tap has no effect and no dialog is shown.
        if (qiniuUploadHelper != null) {

            progressDialog.show();

            qiniuUploadHelper.uploadPic(bean.getPicPath(), bean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject response, String tag) {

                    progressDialog.setMessage(String.format(Locale.CHINA, "请稍等......"));

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Only a response carrying "key" returns a result and finishes; otherwise the
                    // dialog closes and the screen stays open.
                    if (response != null && response.has("key")) {
                        try {

                            String key = response.getString("key");

                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // izPerfect 2 tells this result apart from the intact one (1) and
                            // comes with the local screenshot path and the uploaded key.
                            bundle.putInt("izPerfect", 2);
                            bundle.putString("pointImgUrl", bean.getPicPath());//生成的图本地地址
                            bundle.putString("uploadImgUrl", key);//上传后的图
                            bundle.putInt("ponitSort", ponitSort);
                            bundle.putInt("mubanSort", mubanSort);
                            bundle.putSerializable("pointList", pointList);

                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void fail(String tag, ResponseInfo info) {

                    // fail and failure only close the dialog, posting to the UI thread; the screen
                    // stays open so the user can save again.
                    PublishCarPonitActivity.this.runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });

                }

                @Override
                public void progress(String data, double percent) {

                }

                @Override
                public void failure(Exception ex) {
                    PublishCarPonitActivity.this.runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });

                }
            });
        }
    }


    //手指触屏事件回调
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning true for every action, ACTION_DOWN included, keeps the gesture on ptlayout so
        // that ACTION_UP arrives here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:    //按下事件
                Log.e("", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("", "ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                if (cbGoods.isChecked()) {
                    ToastUtil.longToast(toastMsg);

                } else {

                    // Coordinates are relative to ptlayout, the same space the marker margins
                    // below use.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    Log.e("******点击的位置--x-", x + "*----y" + y);

                    Points points = new Points();
                    points.setStartX(x);
                    points.setStartY(y);
                    points.setPointKind(getPonitSort());

                    pointList.add(points);

                    RelativeLayout.LayoutParams Coords = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    ImageView imageView = new ImageView(this);
                    // Colour key to drawable: "yellow" uses icon_qm_green, while "blue" and "red"
                    // use their own icons.
                    if ("yellow".equals(type)) {
                        imageView.setBackgroundResource(R.drawable.icon_qm_green);
                    } else if ("blue".equals(type)) {
                        imageView.setBackgroundResource(R.drawable.icon_qm_blue);
                    } else if ("red".equals(type)) {
                        imageView.setBackgroundResource(R.drawable.icon_qm_red);
                    }
                    // These LinearLayout params are replaced by Coords when the view is added
                    // below.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

                    // Measured with UNSPECIFIED specs so the icon's natural size is known before
                    // layout.
                    imageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int hight = imageView.getMeasuredHeight();

                    // Centres the marker on the tap; for example, a 40-pixel-wide icon tapped at
                    // x=200 gets leftMargin 180.
                    Coords.leftMargin = x - imageView.getMeasuredWidth() / 2;
                    Coords.topMargin = y - hight / 2;

                    // Added to views in the same order as pointList, so index i of each list
                    // describes one tap.
                    views.add(imageView);
                    ptlayout.addView(imageView, Coords);

                }
                break;
        }
        return true;
    }
}
