/*
 * Parcelable row model for a car-series list, where type is TYPE_TITLE or TYPE_CAR and title is
 * text kept apart from the series data in seriesId, seriesName and brandId. Both constructors
 * leave selected false, and the flag travels with the rest through a Parcel. writeToParcel and the
 * Parcel constructor walk the fields in one fixed order.
 */
package com.welnora.youcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSeriesInfo implements Parcelable {
    /**
     * Values for type; the empty constructor leaves type at 0, which is neither.
     */
    public static final int TYPE_TITLE = 0x01;
    public static final int TYPE_CAR = 0x02;

    private int type;
    private String title;

    private Integer seriesId;
    private String seriesName;
    private Integer brandId;
    private boolean selected;

    public CarSeriesInfo() {
    }

    public CarSeriesInfo(int type, String title, Integer seriesId, String seriesName, Integer brandId) {
        this.type = type;
        this.title = title;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.brandId = brandId;
        this.selected = false;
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

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        // The boxed ids use writeValue, which writes a type tag first and so can carry null;
        // writeInt could not.
        dest.writeValue(this.seriesId);
        dest.writeString(this.seriesName);
        dest.writeValue(this.brandId);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order: type, title, seriesId, seriesName, brandId, then the selected byte; a
     * change on one side only shifts every later read.
     */
    protected CarSeriesInfo(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.seriesId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seriesName = in.readString();
        this.brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any nonzero byte reads as true; the writer only sends 1 or 0.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CarSeriesInfo> CREATOR = new Parcelable.Creator<CarSeriesInfo>() {
        @Override
        public CarSeriesInfo createFromParcel(Parcel source) {
            return new CarSeriesInfo(source);
        }

        @Override
        public CarSeriesInfo[] newArray(int size) {
            return new CarSeriesInfo[size];
        }
    };
}
