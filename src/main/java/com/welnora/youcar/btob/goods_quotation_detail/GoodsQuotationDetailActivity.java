/*
 * Reuses the CarDetailActivity screen to show one goods quotation. It hides wangBtn, the store
 * layout and the recommendation views, and adds a view button that opens the quotation user list.
 * init reads the parcelable quotation from the launching intent. onViewClick is wired by the view
 * binding and passes that quotation's goods id and goodsIsUser flag to GoodsQuotationUserActivity.
 */
package com.welnora.youcar.btob.goods_quotation_detail;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.goods_quotation_user.GoodsQuotationUserActivity;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;

/**
 * 商品报价单详情
 */

public class GoodsQuotationDetailActivity extends CarDetailActivity {

    Button wangBtn;
    Button viewBtn;
    RecyclerView rvRecommend;
    ConstraintLayout storeLayout;
    TextView recommendTitleTv;

    private GoodsQuotation.QuotationListVosBean quotationsBean;

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When the extra is absent, quotationsBean stays null, and onViewClick copes with
            // that.
            if (bundle.containsKey("quotationsBean")) {
                quotationsBean = bundle.getParcelable("quotationsBean");
            }
        }

        wangBtn.setVisibility(View.GONE);
        storeLayout.setVisibility(View.GONE);
        recommendTitleTv.setVisibility(View.GONE);
        rvRecommend.setVisibility(View.GONE);   //隐藏推荐车源

    }

    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        // Without a quotation the bundle stays empty, so the user screen keeps goodsId and
        // goodsIsUser at their default 0.
        if (quotationsBean != null) {
            bundle.putInt("goodsId", quotationsBean.getGoodsId());
            bundle.putInt("goodsIsUser", quotationsBean.getGoodsIsUser());
        }
        skipWithExtra(GoodsQuotationUserActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quotation_detail;
    }
}
