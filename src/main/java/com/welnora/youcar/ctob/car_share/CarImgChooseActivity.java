/*
 * Shows the image URLs of the CarShareInfo in the "carShareInfo" intent extra as a three-column
 * grid and returns the one the user taps. onCreate wraps each URL in a StandardImg so
 * MarketingPhotoGridAdapter can render the list. A tap puts that URL in the "imgPic" extra, sets
 * result code 3 and finishes, which is the pair CarShareActivity.onActivityResult checks before
 * loading the image.
 */
package com.welnora.youcar.ctob.car_share;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingPhotoGridAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.bean.btob.CarShareInfo;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆图片
 */
public class CarImgChooseActivity extends AppCompatActivity {

    /**
     * 标题
     */
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    /**
     * 图片列表
     */
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    private static final String TAG = "MarketingImgChooseActivity";
    private MarketingPhotoGridAdapter photoAdapter;
    private CarShareInfo carShareInfo;
    /**
     * Shared by the adapter and the click handler, which reads it by position, so its order must
     * match the grid.
     */
    private List<MarketingCarSingle.StandardImg> standardImgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_img_choose);
        ButterKnife.bind(this);

        titleBackTvCenter.setText("选择车辆图片");

        // Without this extra the list stays empty and the grid shows nothing.
        if (getIntent().hasExtra("carShareInfo")) {
            carShareInfo = (CarShareInfo) getIntent().getSerializableExtra("carShareInfo");
            standardImgs.clear();
            // A null list from getImgUrlList throws a NullPointerException here.
            for (String img : carShareInfo.getImgUrlList()) {
                MarketingCarSingle.StandardImg standardImg = new MarketingCarSingle.StandardImg();
                standardImg.setFileUrl(img);
                standardImgs.add(standardImg);
            }
        }

        // setPadding takes raw pixels, so this padding does not scale with screen density.
        rvPhoto.setPadding(20, 20, 20, 20);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new MarketingPhotoGridAdapter(this, standardImgs,
                R.layout.item_marketing_photo_grid_layout);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((view, itemType, itemPosition) -> {
            String imgUrl = standardImgs.get(itemPosition).getFileUrl();
            Intent intent = new Intent();
            intent.putExtra("imgPic", imgUrl);
            // Result code 3 is the value CarShareActivity matches before swapping its main photo.
            setResult(3, intent);
            finish();
        });
    }

    /**
     * Called from the back arrow's click listener set up in CarImgChooseActivity_ViewBinding.
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * 返回按钮
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
}
