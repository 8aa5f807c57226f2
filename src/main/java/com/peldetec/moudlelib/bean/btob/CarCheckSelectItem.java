/*
 * Records one chosen check item, where it sits in the item tree, and the photo taken for it.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * 选中的检测项：id、父id、名称、对应照片（本地路径和上传key）、选中的描述
 */
public class CarCheckSelectItem implements Serializable {
    private Integer id;
    /**
     * parentId links this item to its parent item by id. It is boxed, so it is null for an item
     * whose parent was never set.
     */
    private Integer parentId;
    private String checkName;
    /**
     * photoPath and uploadId are set separately. An item can therefore have a local photo path
     * while uploadId is still null.
     */
    private String photoPath;
    private String uploadId;
    /**
     * This list is null until set. The setter stores the caller's list itself rather than a copy,
     * so later changes to that list show up here.
     */
    private List<CarCheckSelectItemMiaoshu> miaoshuList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public List<CarCheckSelectItemMiaoshu> getMiaoshuList() {
        return miaoshuList;
    }

    public void setMiaoshuList(List<CarCheckSelectItemMiaoshu> miaoshuList) {
        this.miaoshuList = miaoshuList;
    }
}
