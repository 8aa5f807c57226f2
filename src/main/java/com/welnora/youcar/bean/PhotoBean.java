/*
 * Parcelable state of one slot in a photo template: the template text and background, the upload
 * id and local path of any photo taken for it, and display flags. The two-argument constructor
 * starts a slot with no photo, no upload id and every flag false. setDetail ties the detail flag
 * to deletion, and writeToParcel pairs with the Parcel constructor in one fixed field order.
 */
package com.welnora.youcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拍照模版布局
 */
public class PhotoBean implements Parcelable {
    private int imgId;          // 图片ID
    private String description; // 照片描述
    private String title;       // 标题
    private int photoBg;        // 照片背景
    private String uploadId;    // UploadId
    private String photoPath;   // 拍照后的照片路径
    private boolean detail;     // 是否是大图展示
    private boolean canDelete;  // 是否可以删除。详情大图中不能删除
    /**
     * Parceled as an int after isFirst, so both sides must keep it last.
     */
    private int sort;
    private boolean isFirst;    // 是否是第一张照片
    private boolean isDefault;  // 是否是默认图片

    public PhotoBean() {

    }

    public PhotoBean(String description, int photoBg) {
        this.description = description;
        this.photoBg = photoBg;
        // These explicit nulls and falses equal the Java defaults; imgId, title and sort are left
        // at 0 or null.
        this.uploadId = null;
        this.photoPath = null;
        this.detail = false;
        this.canDelete = false;
        this.isFirst = false;
        this.isDefault = false;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPhotoBg() {
        return photoBg;
    }

    public void setPhotoBg(int photoBg) {
        this.photoBg = photoBg;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        // Setting detail, true or false, always clears canDelete, so a caller that wants deletion
        // must call setCanDelete after setDetail; calling them in the other order loses it.
        this.detail = detail;
        setCanDelete(false);
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imgId);
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeInt(this.photoBg);
        dest.writeString(this.uploadId);
        dest.writeString(this.photoPath);
        // Booleans go as single bytes, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.detail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort);
    }

    /**
     * Reads in the same order as writeToParcel: imgId, description, title, photoBg, uploadId,
     * photoPath, the three flag bytes, then sort; any mismatch shifts every later read.
     */
    protected PhotoBean(Parcel in) {
        this.imgId = in.readInt();
        this.description = in.readString();
        this.title = in.readString();
        this.photoBg = in.readInt();
        this.uploadId = in.readString();
        this.photoPath = in.readString();
        this.detail = in.readByte() != 0;
        this.canDelete = in.readByte() != 0;
        this.isFirst = in.readByte() != 0;
        this.sort = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a PhotoBean or allocate an array of
     * them.
     */
    public static final Parcelable.Creator<PhotoBean> CREATOR = new Parcelable.Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
