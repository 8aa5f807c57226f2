/*
 * Parcelable row model for a brand list: type holds one of TYPE_ONE to TYPE_THREE, and title is
 * text kept apart from the brand fields. Both constructors leave selected false, and the flag
 * travels with the rest through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel stores no field names.
 */
package com.welnora.youcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandsBean implements Parcelable {
    /**
     * Values for type; the empty constructor leaves type at 0, which matches none of them.
     */
    public static final int TYPE_ONE = 0x01;
    public static final int TYPE_TWO = 0x02;
    public static final int TYPE_THREE = 0x03;

    private int type;
    private String title;

    /**
     * Boxed, so it can be null; it is parceled with writeValue, which writes a type tag first and
     * so can carry null, unlike writeInt.
     */
    private Integer brandId;
    private String brandName;
    private String firstLetter;
    private String logoUrl;
    private int isHot;
    private boolean selected;

    public BrandsBean() {
    }

    public BrandsBean(int type, String title, Integer brandId, String brandName, String firstLetter, String logoUrl, int isHot) {
        this.type = type;
        this.title = title;
        this.brandId = brandId;
        this.brandName = brandName;
        this.firstLetter = firstLetter;
        this.logoUrl = logoUrl;
        this.isHot = isHot;
        this.selected = false;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeValue(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.firstLetter);
        dest.writeString(this.logoUrl);
        dest.writeInt(this.isHot);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; moving or adding a field on
     * one side only shifts every later read.
     */
    protected BrandsBean(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        // readValue returns Object, so the result is cast back; the class loader lets it resolve
        // the written Integer.
        this.brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brandName = in.readString();
        this.firstLetter = in.readString();
        this.logoUrl = in.readString();
        this.isHot = in.readInt();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BrandsBean> CREATOR = new Parcelable.Creator<BrandsBean>() {
        @Override
        public BrandsBean createFromParcel(Parcel source) {
            return new BrandsBean(source);
        }

        @Override
        public BrandsBean[] newArray(int size) {
            return new BrandsBean[size];
        }
    };
}
