/*
 * Parcelable carrier of four values: two strings named converUrl and rongCloudToken, a wholesale
 * price and a car title. It can be built empty and filled by setters, or built whole by the
 * four-argument constructor, then passed through a Parcel. writeToParcel and the Parcel
 * constructor move the fields in one fixed order, which both must keep.
 */
package com.welnora.youcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatObjectBean implements Parcelable {

    private String converUrl;
    private String rongCloudToken;
    //车商
    private double wholesalePrice;
    private String carTitle;

    public ChatObjectBean() {
    }

    public ChatObjectBean(String converUrl, String rongCloudToken, double wholesalePrice, String carTitle) {
        this.converUrl = converUrl;
        this.rongCloudToken = rongCloudToken;
        this.wholesalePrice = wholesalePrice;
        this.carTitle = carTitle;
    }

    public String getConverUrl() {
        return converUrl;
    }

    public void setConverUrl(String converUrl) {
        this.converUrl = converUrl;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(String carTitle) {
        this.carTitle = carTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.converUrl);
        dest.writeString(this.rongCloudToken);
        // The price is a primitive double, so it always has a value; an unset price travels as
        // 0.0.
        dest.writeDouble(this.wholesalePrice);
        dest.writeString(this.carTitle);
    }

    /**
     * Reads back in write order: two strings, the double, then the title; reordering either side
     * makes every later field read the wrong bytes.
     */
    protected ChatObjectBean(Parcel in) {
        this.converUrl = in.readString();
        this.rongCloudToken = in.readString();
        this.wholesalePrice = in.readDouble();
        this.carTitle = in.readString();
    }

    public static final Parcelable.Creator<ChatObjectBean> CREATOR = new Parcelable.Creator<ChatObjectBean>() {
        @Override
        public ChatObjectBean createFromParcel(Parcel source) {
            return new ChatObjectBean(source);
        }

        @Override
        public ChatObjectBean[] newArray(int size) {
            return new ChatObjectBean[size];
        }
    };
}
