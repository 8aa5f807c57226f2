/*
 * Shows one active filter condition as a small white tag with a close icon on the right, and
 * reports the tag's FilterParams to a delete listener when tapped. FilterParams carries a tag type
 * constant, an id and a display name. Callers bind the params with setFilterParams and register
 * the listener with setOnDeleteLinstener; a tap does nothing until both are set.
 */
package com.welnora.youcar.btob.wholesale.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.welnora.youcar.R;

public class FilterTagTextView extends AppCompatTextView{

    private FilterParams params;

    private OnDeleteLinstener mListener;
    public FilterTagTextView(Context context) {
        this(context,null);
    }

    public FilterTagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All styling is applied in code, so XML attributes for color, text size, padding or drawables
     * are overridden here. The padding values of 10 are in pixels, not dp.
     */
    public FilterTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setBackgroundColor(Color.WHITE);
        setTextColor(getResources().getColor(R.color.text_color666));
        setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_close,0);
        setCompoundDrawablePadding(10);
        setPadding(10,10,10,10);
        // The click listener covers the whole view, not just the close icon, so a tap anywhere on
        // the tag asks for deletion.
        setOnClickListener(v -> {
            if (mListener != null && params != null) {
                mListener.onDelete(params);
            }
        });
    }

    public FilterParams getParams() {
        return params;
    }

    /**
     * Params are stored even when null, which disables the click callback. A null object, or a
     * null or empty codeName, leaves the view showing whatever text it had before.
     */
    public void setFilterParams(FilterParams params) {
        this.params = params;
        if (params == null) return;
        if (!TextUtils.isEmpty(params.getCodeName())) {
            setText(params.getCodeName());
        }
    }



    public void setOnDeleteLinstener(OnDeleteLinstener deleteLinstener) {
        this.mListener = deleteLinstener;
    }

    /**
     * Declared without an access modifier, so it can only be implemented by classes in this
     * package.
     */
    interface OnDeleteLinstener{
        void onDelete(FilterParams params);
    }

    /**
     * Holds one filter condition. The trailing comments on the constants say which of codeId and
     * codeName carry meaning for each type.
     */
    public static class FilterParams{
        public static final int BRAND = 1;//品牌 codeId 品牌ID  codeName 品牌名
        public static final int CARSERIES = 2;//车系 codeId 车系ID  codeName 车系名
        public static final int CARYEAR = 3;//车款 codeId 车款ID  codeName 车款名
        public static final int CUSTOMCARYEAR = 4;//车系年款自定义条件 codeId,codeName
        public static final int PRICE = 5;//销售价格筛选条件
        public static final int CUSTOMPRICE = 6;//销售价格自定义条件 codeName
        public static final int MILEAGE = 7; //公里数
        public static final int CUSTOMMILEAGE = 8; //自定义公里数
        public static final int APPEARANCE = 9; //外观颜色
        public static final int INTERIOR = 10; //内饰颜色
        public static final int CONDITION = 11; //车辆状况
        public static final int DISCHARGELEVELS = 12; //排放标准
        public static final int KEYWORD = 13;// 搜索关键词
        public static final int PROVINCE = 14; //省份
        public static final int CITYS = 15; //城市

        /**
         * Expected to be one of the constants above; nothing here checks the value.
         */
        private int tagType;
        private String codeId;
        private String codeName;

        public FilterParams() {
        }

        public FilterParams(int tagType, String codeId, String codeName) {
            this.tagType = tagType;
            this.codeId = codeId;
            this.codeName = codeName;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }
    }

}
