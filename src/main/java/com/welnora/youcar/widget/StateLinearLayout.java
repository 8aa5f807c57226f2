/*
 * Holds a filter panel's current choice in public fields that callers write directly.
 * getFilterItemValue copies those fields into a FilterValue, which writes and reads them through a
 * Parcel in one fixed order so the choice can travel in intents.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 筛选面板(年限、价格、里程)的容器，同时记着面板当前选的值：
 * type 1 是选了预设项，2 是拖动了范围条，0 是没选；minValue/maxValue 是上下限(null 为不限)，
 * showLabel 是显示的文字，leftValue/rightValue 是范围条的两端。
 */
public class StateLinearLayout extends LinearLayout {

    public int type;
    public Integer minValue;
    public Integer maxValue;
    public String showLabel;
    public float leftValue;
    public float rightValue;

    public StateLinearLayout(Context context) {
        super(context);
    }

    public StateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A copy of the chosen value, or null when neither bound is set (不限).
     */
    public FilterValue getFilterItemValue() {
        // Only when both bounds are null is the result null; a range with one open end, such as
        // minValue 5 and maxValue null, still yields a value.
        if (minValue == null && maxValue == null) {
            return null;
        }
        // The copy is separate from the layout, so later changes to the layout's fields do not
        // alter a value already handed out.
        FilterValue value = new FilterValue();
        value.type = type;
        value.minValue = minValue;
        value.maxValue = maxValue;
        value.showLabel = showLabel;
        value.leftValue = leftValue;
        value.rightValue = rightValue;
        return value;
    }

    /**
     * One chosen range, handed between screens in intents.
     */
    public static class FilterValue implements Parcelable {

        public int type;
        public Integer minValue;
        public Integer maxValue;
        public String showLabel;
        public float leftValue;
        public float rightValue;

        public FilterValue() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one order
         * without the other shifts every later field.
         */
        protected FilterValue(Parcel in) {
            type = in.readInt();
            minValue = (Integer) in.readValue(Integer.class.getClassLoader());
            maxValue = (Integer) in.readValue(Integer.class.getClassLoader());
            showLabel = in.readString();
            leftValue = in.readFloat();
            rightValue = in.readFloat();
        }

        public int getType() {
            return type;
        }

        public Integer getMinValue() {
            return minValue;
        }

        public Integer getMaxValue() {
            return maxValue;
        }

        public String getShowLabel() {
            return showLabel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            // writeValue writes a type tag before the value, so a null bound comes back as null,
            // which writeInt could not carry.
            dest.writeValue(minValue);
            dest.writeValue(maxValue);
            dest.writeString(showLabel);
            dest.writeFloat(leftValue);
            dest.writeFloat(rightValue);
        }

        /**
         * Lets Android rebuild FilterValue objects and arrays from a Parcel, as intent extras
         * need.
         */
        public static final Creator<FilterValue> CREATOR = new Creator<FilterValue>() {
            @Override
            public FilterValue createFromParcel(Parcel source) {
                return new FilterValue(source);
            }

            @Override
            public FilterValue[] newArray(int size) {
                return new FilterValue[size];
            }
        };
    }
}
