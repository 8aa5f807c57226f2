/*
 * A Parcelable city entry with a selection flag. Android writes an instance into a Parcel through
 * writeToParcel and rebuilds it through CREATOR, which calls the Parcel constructor. selected is
 * carried along, so the selection state survives the round trip.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个城市；cityId 为 null 的是"全部""全省"这类选项。
 */
public class CityInfo implements Parcelable {

    private Integer cityId;
    private String cityName;
    private boolean selected;

    public CityInfo() {
    }

    public CityInfo(Integer cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them: cityId, cityName,
     * selected. Reordering either side corrupts every field after the change.
     */
    protected CityInfo(Parcel in) {
        // readValue and writeValue are used instead of readInt and writeInt, so a null cityId
        // survives the round trip.
        cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        cityName = in.readString();
        // A boolean is stored as one byte, 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        selected = in.readByte() != 0;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cityId);
        dest.writeString(cityName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel source) {
            return new CityInfo(source);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };
}
