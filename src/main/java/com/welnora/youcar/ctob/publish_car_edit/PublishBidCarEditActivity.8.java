package com.welnora.youcar.ctob.publish_car_edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnora.youcar.R;
import com.welnora.youcar.widget.DrawableTextView;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

/**
 * Screen for editing a published bid car. The presenter pushes data in through the view callbacks,
 * and each callback restyles or shows and hides widgets.
 */
public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView>
        implements PublishBidCarEditContract.IPublishBidCarEditView {

    /**
     * Starts at 4, so before any change tvAddress3 is the highlighted address option. It is
     * compared by unboxing, so it must never be set to null before changeShowType runs.
     */
    private Integer showType = 4;

    /**
     * Only 20, 1, 5, 10 and 99 map to a time option. It has no default, so changeGoodsType must
     * not run until it has been set.
     */
    private Integer goodsType;

    /**
     * Kept even when null or not 2, so later code sees the last level the presenter sent.
     */
    private Integer storeLevel;

    LinearLayout linearCarOwnerPhone;
    LinearLayout llCooperation;
    Button carBrandBtn;
    private StateView mStateView;

    private String seriesName;
    private String brandName;
    private String modelName;
    private String indexDesImg;


    @Override
    public void showIndexDesImg(String indexDesImg) {
        // Only stored here; nothing is shown until other code reads it.
        this.indexDesImg = indexDesImg;
    }

    /**
     * Joins brand, series and model with no separator. The brand is dropped when the series
     * already begins with it. For example, brand "Audi", series "Audi A4" and model "35TFSI" give
     * "Audi A435TFSI", not "AudiAudi A435TFSI".
     */
    private void setCarModelName() {
        // A local copy, so blanking the prefix does not clear the brandName field.
        String brandName = this.brandName;
        // seriesName and brandName must both be non-null here, because startsWith throws on a null
        // receiver or a null argument.
        if (this.seriesName.startsWith(brandName))
            brandName = "";
        // A null modelName is not rejected. String.format renders it as the text "null".
        String carModel = String.format("%s%s%s", brandName, this.seriesName, this.modelName);
        this.carBrandBtn.setText(carModel);
    }

    @Override
    public void showGoodsInfoError(String showGoodsInfoError) {
        // Switches the page to its retry state before the message appears, so the user gets both
        // the retry option and the reason.
        mStateView.showRetry();
        ToastUtil.shortToast(showGoodsInfoError);
    }

    @Override
    public void userIsCircle(Integer userIsCircle) {
        // Null or any value other than 1 hides tvAddress2 and makes it unclickable. That keeps a
        // hidden option from being picked.
        if (userIsCircle != null && userIsCircle == 1) {
            tvAddress2.setClickable(true);
            tvAddress2.setVisibility(View.VISIBLE);
        } else {
            tvAddress2.setClickable(false);
            tvAddress2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStoreLevel(Integer showStoreLevel) {
        this.storeLevel = showStoreLevel;
        // Only level 2 shows the owner phone and cooperation rows. Null or any other level hides
        // both.
        if (showStoreLevel != null && showStoreLevel == 2) {
            linearCarOwnerPhone.setVisibility(View.VISIBLE);
            llCooperation.setVisibility(View.VISIBLE);
        } else {
            linearCarOwnerPhone.setVisibility(View.GONE);
            llCooperation.setVisibility(View.GONE);
        }
    }

    DrawableTextView tvAddress1;

    DrawableTextView tvAddress2;

    DrawableTextView tvAddress3;

    DrawableTextView tvAddress4;

    DrawableTextView tvTime1;
    DrawableTextView tvTime2;
    DrawableTextView tvTime3;
    DrawableTextView tvTime4;
    TextView tvTime0;

    // Highlights the address options for the current showType; tag 1 marks a highlighted option, 2 a plain one
    public void changeShowType() {
        // Values outside 1 to 5 restyle nothing and skip setShowType, so the views keep their
        // previous look.
        if (showType == 1) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26, 0, 0, 0);
            tvAddress1.setTag(1);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
            tvAddress2.setTag(2);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            // Runs only after all four options are restyled, so whatever it does sees the final
            // tags.
            setShowType();
        }
        else if (showType == 2) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
            tvAddress1.setTag(2);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27, 0, 0, 0);
            tvAddress2.setTag(1);


            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 3) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26, 0, 0, 0);
            tvAddress1.setTag(1);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27, 0, 0, 0);
            tvAddress2.setTag(1);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 4) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
            tvAddress1.setTag(2);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
            tvAddress2.setTag(2);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_28, 0, 0, 0);
            tvAddress3.setTag(1);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 5) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
            tvAddress1.setTag(2);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
            tvAddress2.setTag(2);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_blue, 0, 0, 0);
            tvAddress3.setTag(1);
            setShowType();
        }

    }


    // Highlights the time option that matches goodsType
    public void changeGoodsType() {
        // Unboxing goodsType throws NullPointerException if it is null. The mapping is 20 to
        // tvTime0, 1 to tvTime1, 5 to tvTime2, 10 to tvTime3 and 99 to tvTime4. Every branch
        // restyles all five views, so exactly one ends up blue whatever was highlighted before.
        if (goodsType == 20) {
            // The selected option uses fb_icon_222 with a blue border and text. The others fall
            // back to fb_icon_21 in grey.
            tvTime0.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvTime0.setTextColor(getResources().getColor(R.color.share_blue));
            tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

            tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
            goodsType = 20;

        } else if (goodsType == 1) {
            tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvTime1.setTextColor(getResources().getColor(R.color.share_blue));
            tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

            tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
            goodsType = 1;
        }
        else if (goodsType == 5) {
            tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            // tvTime2 is styled before tvTime1 here. The order does not matter, because each view
            // is set once per branch.
            tvTime2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvTime2.setTextColor(getResources().getColor(R.color.share_blue));
            tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

            tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
            goodsType = 5;
        } else if (goodsType == 10) {
            tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvTime3.setTextColor(getResources().getColor(R.color.share_blue));
            tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

            tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
            goodsType = 10;
        } else if (goodsType == 99) {
            tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvTime4.setTextColor(getResources().getColor(R.color.share_blue));
            tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

            tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
            goodsType = 99;
        }
        // Logged for every call, including values that matched no branch and left the views
        // unchanged.
        LogUtil.e("goodsType2:" + goodsType);

    }
}
