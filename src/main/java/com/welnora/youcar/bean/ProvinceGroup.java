/*
 * One row of a province list that can be passed between Android components as a Parcelable. Rows
 * are built with the five-argument constructor, while the selected and loadingAddress flags are
 * toggled later by setters as the list is used. writeToParcel and the Parcel constructor must
 * handle the same seven fields in the same order, and CREATOR rebuilds rows from a parcel by
 * calling that constructor.
 */
package com.welnora.youcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 省份列表的一行：type 1 是分组标题(title，如首字母)，type 2 是一个省(provinceId 为 null 的是"全国"或定位城市)。
 */
public class ProvinceGroup implements Parcelable {

    private int type;
    private String title;
    private Integer provinceId;
    private String provinceName;
    private String firstLetter;
    private boolean selected;
    /**
     * The row of the located city, shown while the location is looked up.
     */
    private boolean loadingAddress;

    public ProvinceGroup(int type, String title, Integer provinceId, String provinceName, String firstLetter) {
        this.type = type;
        this.title = title;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.firstLetter = firstLetter;
    }

    /**
     * Leaves every field at its default: type 0, no strings, null provinceId and both flags false.
     */
    public ProvinceGroup() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only would shift every later value.
     */
    protected ProvinceGroup(Parcel in) {
        type = in.readInt();
        title = in.readString();
        // readValue is used so a null provinceId, as in the "全国" or located-city rows, survives
        // the round trip where readInt could not carry null.
        provinceId = (Integer) in.readValue(Integer.class.getClassLoader());
        provinceName = in.readString();
        firstLetter = in.readString();
        // Booleans travel as one byte each: any non-zero byte reads back as true, and
        // writeToParcel writes only 0 or 1.
        selected = in.readByte() != 0;
        loadingAddress = in.readByte() != 0;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(boolean loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        // writeValue, paired with readValue above, keeps a null Integer null instead of failing on
        // unboxing.
        dest.writeValue(provinceId);
        dest.writeString(provinceName);
        dest.writeString(firstLetter);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (loadingAddress ? 1 : 0));
    }

    /**
     * Required by the Parcelable contract; Android uses it to recreate rows and arrays of rows
     * from a parcel.
     */
    public static final Creator<ProvinceGroup> CREATOR = new Creator<ProvinceGroup>() {
        @Override
        public ProvinceGroup createFromParcel(Parcel source) {
            return new ProvinceGroup(source);
        }

        @Override
        public ProvinceGroup[] newArray(int size) {
            return new ProvinceGroup[size];
        }
    };
}
