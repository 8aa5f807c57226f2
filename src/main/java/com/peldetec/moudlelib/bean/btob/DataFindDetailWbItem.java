/*
 * Carries one display row as a Serializable value: a name and value pair, an int image id, an int
 * status code and a flag for showing colored text.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 * 车辆信息、外表内容
 */
public class DataFindDetailWbItem implements Serializable {

    //名字
    private String dataName;
    //值
    private String dataValue;
    //图片
    private int drawImgId;
    //是否正常
    private int isNomal;

    private boolean showColor;//是否显示字体颜色


    public boolean isShowColor() {
        return showColor;
    }

    public void setShowColor(boolean showColor) {
        this.showColor = showColor;
    }

    public DataFindDetailWbItem() {
    }

    /**
     * Sets all five fields at once, in parameter order. The no-argument constructor instead leaves
     * both strings null, both ints 0 and showColor false.
     */
    public DataFindDetailWbItem(String dataName, String dataValue, int drawImgId, int isNomal, boolean showColor) {
        this.dataName = dataName;
        this.dataValue = dataValue;
        this.drawImgId = drawImgId;
        this.isNomal = isNomal;
        this.showColor = showColor;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public int getDrawImgId() {
        return drawImgId;
    }

    public void setDrawImgId(int drawImgId) {
        this.drawImgId = drawImgId;
    }

    /**
     * Returns the status code as a raw int; this class attaches no meaning to particular values
     * and checks no range.
     */
    public int getIsNomal() {
        return isNomal;
    }

    public void setIsNomal(int isNomal) {
        this.isNomal = isNomal;
    }
}
