/*
 * Shows a three-column grid of a car's standard images and returns the tapped image's URL to the
 * caller. onCreate picks the image list from the serialized car according to the fromtype extra.
 * The click handler then sends that URL, together with the unchanged sort extra, back under result
 * code 3.
 */
package com.welnora.youcar.btob.marketing_car_share_single;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingPhotoGridAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

import java.util.ArrayList;
import java.util.List;

public class MarketingImgChooseActivity extends AppCompatActivity {

    private static final String TAG = "MarketingImgChooseActivity";
    /**
     * Package-private so the binding class can assign these views.
     */
    TextView titleBackTvCenter;
    RecyclerView rvPhoto;
    ImageView titleBackIv;

    /**
     * This same list object is given to the adapter, and click positions index into it.
     */
    private List<MarketingCarSingle.StandardImg> standardImgs = new ArrayList<>();
    private MarketingPhotoGridAdapter photoAdapter;
    private MarketingCarSingle marketingCarSingle;
    private int sort = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_marketing_img_choose);

        ButterKnife.bind(this);

        titleBackTvCenter.setText("选择车辆图片");

        if (getIntent().hasExtra("carSingle")) {

            marketingCarSingle = (MarketingCarSingle) getIntent().getSerializableExtra("carSingle");

            if (getIntent().hasExtra("fromtype")) {
                // fromtype 1 takes wholesale images, 2 retail, and 3 to 5 release; any other value
                // leaves the list empty, as does a missing fromtype or carSingle.
                standardImgs.clear();
                int fromTypeIntent = getIntent().getIntExtra("fromtype", 0);
                if (fromTypeIntent == 1) {
                    standardImgs.addAll(marketingCarSingle.getShareWholesaleGoodsVo().getStandardImgs());

                } else if (fromTypeIntent == 2) {
                    standardImgs.addAll(marketingCarSingle.getShareRetailGoodsVo().getStandardImgs());
                } else if (fromTypeIntent == 3 || fromTypeIntent == 4 || fromTypeIntent == 5) {
                    standardImgs.addAll(marketingCarSingle.getShareReleaseGoodsVo().getStandardImgs());
                }
            }
        }

        // sort defaults to 0 and is not used here except to be echoed back in the result.
        sort = getIntent().getIntExtra("sort", 0);
        Log.d("MarketingImgChoose", "onCreate: " + sort);
        rvPhoto.setPadding(20, 20, 20, 20);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new MarketingPhotoGridAdapter(this, standardImgs, R.layout.item_marketing_photo_grid_layout);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));

        rvPhoto.setAdapter(photoAdapter);

        // position comes from the adapter and indexes standardImgs; the activity closes right
        // after returning the URL.
        photoAdapter.setOnItemClickListener((view, list, position) -> {
            Log.d("MarketingImgChoose", "onCreate2: " + sort);
            String lastImgPath = standardImgs.get(position).getFileUrl();

            Intent intent = new Intent();

            intent.putExtra("imgPic", lastImgPath);
            intent.putExtra("sort", sort);

            setResult(3, intent);
            finish();

        });
    }

    /**
     * Bound as the back icon's click handler; finishes without setting a result.
     */
    public void onBack(View view) {

        finish();
    }
}
