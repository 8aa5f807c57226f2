/*
 * Holds one name/value row of a report plus a highlight flag. The three-argument constructor fills
 * all fields in one step.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 查询报告里的一行:名称、内容,showColor为true时高亮显示
 */
public class DataFindDetailItem {
    private String dataName;
    private String dataValue;
    private boolean showColor;

    /**
     * Leaves both strings null and showColor false, so a row built this way is unhighlighted until
     * setShowColor(true) is called.
     */
    public DataFindDetailItem() {
    }

    public DataFindDetailItem(String dataName, String dataValue, boolean showColor) {
        this.dataName = dataName;
        this.dataValue = dataValue;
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

    public boolean isShowColor() {
        return showColor;
    }

    public void setShowColor(boolean showColor) {
        this.showColor = showColor;
    }
}
