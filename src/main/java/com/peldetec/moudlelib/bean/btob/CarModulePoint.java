/*
 * Describes one template entry, built in full through the constructor. Afterwards only izSelect,
 * title, remarks and pointType can be changed. sort, imgIconId and bgPhotoId stay as constructed.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 检测模板（车型外观/骨架示意图）：是否选中、序号、名称、图标、底图、备注、模板类别（1 外观 0 骨架）
 */
public class CarModulePoint {
    private int izSelect;
    private int sort;
    private String title;
    /**
     * imgIconId and bgPhotoId are int ids rather than paths or URLs, and both are fixed at
     * construction.
     */
    private int imgIconId;
    private int bgPhotoId;
    private String remarks;
    /**
     * pointType has a setter but no getter. It can be changed, but it is never read back through
     * this class.
     */
    private int pointType;

    public CarModulePoint(int izSelect, int sort, String title, int imgIconId, int bgPhotoId, String remarks, int pointType) {
        this.izSelect = izSelect;
        this.sort = sort;
        this.title = title;
        this.imgIconId = imgIconId;
        this.bgPhotoId = bgPhotoId;
        this.remarks = remarks;
        this.pointType = pointType;
    }

    public int getIzSelect() {
        return izSelect;
    }

    public void setIzSelect(int izSelect) {
        this.izSelect = izSelect;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgIconId() {
        return imgIconId;
    }

    public int getBgPhotoId() {
        return bgPhotoId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }
}
