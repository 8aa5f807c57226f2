/*
 * Describes one inspection result: the body area as kind, the item ids, the display name, an
 * uploaded image key and the list of chosen descriptions. It is a plain mutable holder with no
 * checks, so kind can hold values outside 1 to 5, and descItemList stays null until it is set.
 */
package com.welnora.youcar.bean;

import java.util.List;

/**
 * 车辆检测项：部位（1 骨架 2 外观 3 内饰 4 工况 5 电器）、检测项id（"父id,id"）、名称、图片key、描述项
 */
public class GoodsCheckItems {
    private int kind;
    /**
     * Example: "3,12" is child item 12 under parent 3.
     */
    private String checkIds;
    private String checkName;
    private String imgUrl;
    private List<DescItem> descItemList;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(String checkIds) {
        this.checkIds = checkIds;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<DescItem> getDescItemList() {
        return descItemList;
    }

    public void setDescItemList(List<DescItem> descItemList) {
        this.descItemList = descItemList;
    }
}
