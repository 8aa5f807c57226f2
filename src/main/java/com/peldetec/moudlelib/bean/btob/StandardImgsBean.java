/*
 * Describes one image with an id, file URL, description and an isFirst value, and implements
 * Android's Parcelable so it can be passed in a Bundle or Intent. writeToParcel and the Parcel
 * constructor must handle fields in the same order, and CREATOR is the static entry point the
 * framework uses to rebuild instances.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

public class StandardImgsBean implements Parcelable {

    private int imgId;
    private String fileUrl;//图片地址
    private String des;//名称
    private Integer isFirst;

    public Integer getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(Integer isFirst) {
        this.isFirst = isFirst;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is imgId, fileUrl, des; the protected constructor reads them back in exactly this
        // order, so adding or reordering a write without the matching read shifts every later
        // field.
        dest.writeInt(this.imgId);
        dest.writeString(this.fileUrl);
        dest.writeString(this.des);
    }

    public StandardImgsBean() {
    }

    protected StandardImgsBean(Parcel in) {
        this.imgId = in.readInt();
        this.fileUrl = in.readString();
        this.des = in.readString();
    }

    /**
     * Parcelable requires this public static field to be named CREATOR; newArray builds a typed
     * array of the requested size when an array of these is unparcelled.
     */
    public static final Parcelable.Creator<StandardImgsBean> CREATOR = new Parcelable.Creator<StandardImgsBean>() {
        @Override
        public StandardImgsBean createFromParcel(Parcel source) {
            return new StandardImgsBean(source);
        }

        @Override
        public StandardImgsBean[] newArray(int size) {
            return new StandardImgsBean[size];
        }
    };
}
