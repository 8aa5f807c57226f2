/*
 * Holds one image entry, an int id plus two strings, and moves it between Android components
 * through Parcel.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

public class DefectImgsBean implements Parcelable {

    private int imgId;
    private String fileUrl;
    private String des;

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
        // Writes the int first, then the two strings. The Parcel constructor reads them back in
        // exactly this order, so adding or reordering a field means changing both places together,
        // or values will be read into the wrong fields.
        dest.writeInt(this.imgId);
        dest.writeString(this.fileUrl);
        dest.writeString(this.des);
    }

    public DefectImgsBean() {
    }

    protected DefectImgsBean(Parcel in) {
        this.imgId = in.readInt();
        this.fileUrl = in.readString();
        this.des = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<DefectImgsBean> CREATOR = new Parcelable.Creator<DefectImgsBean>() {
        @Override
        public DefectImgsBean createFromParcel(Parcel source) {
            return new DefectImgsBean(source);
        }

        @Override
        public DefectImgsBean[] newArray(int size) {
            return new DefectImgsBean[size];
        }
    };
}
