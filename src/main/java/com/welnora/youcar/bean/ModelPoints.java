/*
 * Plain holder pairing a template point type with its list of ModelPoint entries; both start unset
 * (0 and null) until the setters run.
 */
package com.welnora.youcar.bean;

import java.util.List;

/**
 * 检测模板上标记的点：模板类型和各个点
 */
public class ModelPoints {
    private int pointType;
    /**
     * The getter returns this same list reference, so a caller that edits the returned list edits
     * this object.
     */
    private List<ModelPoint> modelPointList;

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public List<ModelPoint> getModelPointList() {
        return modelPointList;
    }

    public void setModelPointList(List<ModelPoint> modelPointList) {
        this.modelPointList = modelPointList;
    }
}
