/*
 * Screen for entering the retail terms of one goods item. init reads goodsId and wholesalePrice
 * from the intent extras and asks the presenter for any saved terms, which come back through
 * showRetailGoods. onViewClicked checks the typed values, turns them into a RetailGoodsInfo and
 * hands it to the presenter to save. Prices are typed in units of ten thousand and stored as ints
 * multiplied by 10000. On a successful save the screen closes; on an error only a toast is shown.
 */
package com.welnora.youcar.btob.goods_direct;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.RetailGoodsInfo;
import com.welnora.youcar.util.InputFilterPriceMinMax;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.RetailGoodsInfoBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.Locale;

public class GoodsDirectActivity extends BaseBackActivity<GoodsDirectPresenter, GoodsDirectContract.IGoodsDirectView> implements GoodsDirectContract.IGoodsDirectView {
    /**
     * These views are assigned by GoodsDirectActivity_ViewBinding and set back to null by its
     * unbind.
     */
    TextView tvTip;
    EditText etRetailPrice;
    EditText etTotalPrice;
    RadioGroup rgBuyType;
    LinearLayout downPaymentLayout;
    EditText etDownPayment;
    /**
     * Stays 0 if the extra is missing.
     */
    private int goodsId;
    /**
     * Same base unit as the ×10000 converted input it is compared with in onViewClicked.
     */
    private double wholesalePrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_direct;
    }

    @Override
    protected int getStrRes() {
        return R.string.retail_direct_guest;
    }

    @Override
    protected GoodsDirectPresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsDirectPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("goodsId")) {
                goodsId = extras.getInt("goodsId", 0);
            }
            if (extras.containsKey("wholesalePrice")) {
                wholesalePrice = extras.getDouble("wholesalePrice");
            }
        }

        // Colours characters 0–10 and 13 of the layout's tip text red; span ends are exclusive.
        // The text must be at least 14 characters long, or setSpan throws.
        SpannableString spannableString =new SpannableString(tvTip.getText());
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(colorSpan,0,11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1=new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(colorSpan1,13,14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);

        // The default is checked before the listener is set, so this first check does not run the
        // listener.
        rgBuyType.check(R.id.rb_buyType_yes);
        rgBuyType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_buyType_yes) {
                downPaymentLayout.setVisibility(View.VISIBLE);
            } else {
                downPaymentLayout.setVisibility(View.GONE);
            }
        });

        // Loads saved values. When they arrive, showRetailGoods may change the checked button and
        // fill the fields.
        mPresenter.initRetailGoodsInfo(goodsId);
        // Each price field accepts 0 to 9999.99 and at most seven characters, e.g. "9999.99".
        etRetailPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0.0f,9999.99f),new InputFilter.LengthFilter(7)});
        etTotalPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0.0f,9999.99f),new InputFilter.LengthFilter(7)});
        etDownPayment.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0.0f,9999.99f),new InputFilter.LengthFilter(7)});
    }

    public void onViewClicked() {
        // Checks run in order, and the first one that fails shows a toast and stops the save.
        if(TextUtils.isEmpty(etRetailPrice.getText())){
            ToastUtil.shortToast("零售价不能为空");
            return;
        }

        if(Float.parseFloat(etRetailPrice.getText().toString()) <= 0){
            ToastUtil.shortToast("输入的零售价必须大于0");
            return;
        }

        if(Float.parseFloat(etRetailPrice.getText().toString()) >= 10000){
            ToastUtil.shortToast("输入的零售价不可大于9999.99");
            return;
        }

        // Input is in ten-thousands and becomes an int in base units, so 12.5 becomes 125000. The
        // retail price must be strictly above the wholesale price.
        if(wholesalePrice>=(int)(Double.parseDouble(etRetailPrice.getText().toString())*10000)){
            ToastUtil.shortToast("批发价不能高于零售价");
            return;
        }

        // The retail price must be at least 2000 above wholesale. With wholesale 120000, typing
        // 12.1 gives 121000, a gap of 1000, so it is rejected. Typing 12.2 gives a gap of exactly
        // 2000, which passes.
        if((int)(Double.parseDouble(etRetailPrice.getText().toString())*10000)-wholesalePrice<2000){
            ToastUtil.shortToast("零售价需高于批发价2000元");
            return;
        }

        RetailGoodsInfo retailGoodsInfo =new RetailGoodsInfo();
        retailGoodsInfo.setGoodsId(goodsId);
        retailGoodsInfo.setRetailPrice((int)(Double.parseDouble(etRetailPrice.getText().toString())*10000));
        // The total price is optional. If it is filled in, it must be in (0, 10000) and, once
        // converted, strictly above the retail price.
        if(!TextUtils.isEmpty(etTotalPrice.getText())){
            try {
                if(Float.parseFloat(etTotalPrice.getText().toString()) <= 0){
                    ToastUtil.shortToast("输入的新车完税总价必须大于0");
                    return;
                }

                if(Float.parseFloat(etTotalPrice.getText().toString()) >= 10000){
                    ToastUtil.shortToast("输入的新车完税总价不可大于9999.99");
                    return;
                }
                retailGoodsInfo.setTotalPrice((int)(Double.parseDouble(etTotalPrice.getText().toString())*10000));
                if(retailGoodsInfo.getTotalPrice()<=retailGoodsInfo.getRetailPrice()){
                    ToastUtil.shortToast("新车完税总价必须高于零售价");
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Buy type is 2 when the yes button is checked and 1 otherwise; showRetailGoods maps it
        // back the same way.
        retailGoodsInfo.setBuyType(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes ? 2 : 1);
        // A down payment is required only for buy type 2. There is no lower bound, so 0 passes,
        // and it may equal the retail price but not go above it.
        if(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes){
            if(TextUtils.isEmpty(etDownPayment.getText())){
                ToastUtil.shortToast("贷款首付不能为空");
                return;
            }
            try {
                if(Float.parseFloat(etDownPayment.getText().toString()) >= 10000){
                    ToastUtil.shortToast("输入的贷款首付不可大于9999.99");
                    return;
                }
                retailGoodsInfo.setDownPayment((int)(Double.parseDouble(etDownPayment.getText().toString())*10000));
            }catch (Exception e){
                e.printStackTrace();
            }
            if(retailGoodsInfo.getDownPayment()>retailGoodsInfo.getRetailPrice()){
                ToastUtil.shortToast("贷款首付不能高于零售价");
                return;
            }
        }
        // The result comes back through saveSuccess or saveError.
        mPresenter.saveRetailGoodsInfo(retailGoodsInfo);
    }

    @Override
    public void showRetailGoods(RetailGoodsInfoBean retailGoodsInfo) {
        // A null bean leaves the form as it is. A zero value counts as not set and leaves its
        // field empty; any other value is shown with two decimals.
        if (null != retailGoodsInfo) {
            if(retailGoodsInfo.getRetailPrice()!= 0){
                etRetailPrice.setText(String.format(Locale.CHINA,"%.2f",retailGoodsInfo.getRetailPrice()));
            }
            if(retailGoodsInfo.getTotalPrice()!=0){
                etTotalPrice.setText(String.format(Locale.CHINA,"%.2f",retailGoodsInfo.getTotalPrice()));
            }

            // Any buy type other than 2 checks the no button. The change listener then shows or
            // hides the down-payment layout to match.
            rgBuyType.check(retailGoodsInfo.getBuyType() == 2 ? R.id.rb_buyType_yes:R.id.rb_buyType_no);
            if(retailGoodsInfo.getDownPayment()!=0){
                etDownPayment.setText(String.format(Locale.CHINA,"%.2f",retailGoodsInfo.getDownPayment()));
            }

        }
    }

    @Override
    public void saveSuccess(String msg) {
        // Only success closes the screen. saveError keeps the form open so it can be corrected.
        ToastUtil.shortToast(msg);
        finish();
    }

    @Override
    public void saveError(String msg) {
        ToastUtil.shortToast(msg);

    }

}
