/*
 * Lets the user pick one photo from a list handed in under "defectImgs" and shown as a two-column
 * grid. Tapping an item returns that PhotoBean as "photoSelect", together with the "mPosition" the
 * screen was opened with, as RESULT_OK, then closes. Items without a photo path show a plus icon
 * in place of the image. The presenter can fetch a Qiniu token, but this view's loadToken does
 * nothing.
 */
package com.welnora.youcar.ctob.publish_car_photochooice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.widget.SquareImageView;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PhotoSingleChooseActivity extends BaseBackActivity<PhotoSingleChoosePresenter, PhotoSingleChooseContract.IView>
        implements PhotoSingleChooseContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseRecycleAdapter<PhotoBean> mAdapter;
    /**
     * Filled from the extras before the adapter is built around it.
     */
    private  List<PhotoBean> mList;
    /**
     * Index from the caller, echoed back unchanged in the result; stays 0 when the extra is
     * absent.
     */
    private int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_photo_single_choose;
    }

    @Override
    protected PhotoSingleChoosePresenter createPresenter() {
        return MVPFactory.createPresenter(PhotoSingleChoosePresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            if (bundle.containsKey("defectImgs")) {
                // A missing or empty "defectImgs" list leaves the grid empty.
                List<PhotoBean> beans = bundle.getParcelableArrayList("defectImgs");
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                if (!beans.isEmpty()) {


                    mList.addAll(beans);
                }
            }
            if (bundle.containsKey("mPosition")) {
                   mPosition = bundle.getInt("mPosition");
            }

        }
        // The adapter is built after mList is filled, then refreshed once.
        setAdapter();
        mAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        // 20 px of padding on each side, matching the 20 passed to the item spacing decoration.
        recyclerView.setPadding(20,20,20,20);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new BaseRecycleAdapter<PhotoBean>(this,mList,R.layout.item_car_photo_single_layout) {
            @Override
            protected void convert(RecycleViewHolder holder, PhotoBean photoBean) {
                SquareImageView view = (SquareImageView) holder.getView(R.id.car_iv);
                ImageView item_Iv = (ImageView) holder.getView(R.id.plus_iv);
                // A photo path loads into the square image and hides the plus icon.
                if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                    item_Iv.setVisibility(View.GONE);
                    holder.setImgUrl(R.id.car_iv, photoBean.getPhotoPath());
                }else {
                    item_Iv.setVisibility(View.VISIBLE);
                    // Clearing the drawable keeps a recycled holder from showing an earlier item's
                    // photo.
                    view.setImageDrawable(null);
                }
            }
        };
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(mAdapter);
        // The clicked bean and the caller's mPosition go back as the result; the activity closes
        // at once, so only one pick is possible per launch.
        mAdapter.setOnItemClickListener((holder, list, i) -> {
            PhotoBean photoBean = list.get(i);
            Intent intent = new Intent();
            intent.putExtra("photoSelect",photoBean);
            intent.putExtra("mPosition",mPosition);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

    }

    @Override
    protected String getCenterStr() {
        return "选择图片";
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {

    }
}
