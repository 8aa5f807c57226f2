/*
 * Holds one entry with two image URLs, remarks, a kind code, two int fields named ...IsGood, two
 * sort values and two lists, one of select items and one of points. All accessors pass values
 * through unchanged; the int fields read 0 until set, while the lists stay null.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class CarChejian implements Serializable {
    /**
     * pointImgUrl and uploadImgUrl are separate strings; setting one never changes the other.
     */
    private String pointImgUrl;
    private String uploadImgUrl;
    private String remarks;
    private int kind;
    private List<CarCheckSelectItem> carCheckSelectItemList;
    private int jcxDescIsGood;
    private int mubanIsGood;

    /**
     * ponitSort and mubanSort are independent ints; nothing here orders pointList or
     * carCheckSelectItemList by them, so this class applies no ordering.
     */
    private int ponitSort;
    private int mubanSort;

    public List<Points> getPointList() {
        return pointList;
    }

    public void setPointList(List<Points> pointList) {
        this.pointList = pointList;
    }

    /**
     * Declared after its accessors, which is legal in Java since fields are visible throughout the
     * class body.
     */
    private List<Points> pointList;

    public int getMubanSort() {
        return mubanSort;
    }

    public void setMubanSort(int mubanSort) {
        this.mubanSort = mubanSort;
    }

    public int getPonitSort() {
        return ponitSort;
    }

    public void setPonitSort(int ponitSort) {
        this.ponitSort = ponitSort;
    }

    public int getMubanIsGood() {
        return mubanIsGood;
    }

    public void setMubanIsGood(int mubanIsGood) {
        this.mubanIsGood = mubanIsGood;
    }

    public int getJcxDescIsGood() {
        return jcxDescIsGood;
    }

    public void setJcxDescIsGood(int jcxDescIsGood) {
        this.jcxDescIsGood = jcxDescIsGood;
    }



    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public List<CarCheckSelectItem> getCarCheckSelectItemList() {
        return carCheckSelectItemList;
    }

    public void setCarCheckSelectItemList(List<CarCheckSelectItem> carCheckSelectItemList) {
        this.carCheckSelectItemList = carCheckSelectItemList;
    }


    public String getPointImgUrl() {
        return pointImgUrl;
    }

    public void setPointImgUrl(String pointImgUrl) {
        this.pointImgUrl = pointImgUrl;
    }

    public String getUploadImgUrl() {
        return uploadImgUrl;
    }

    public void setUploadImgUrl(String uploadImgUrl) {
        this.uploadImgUrl = uploadImgUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
