/*
 * Holds a point's kind and its X and Y position as three ints, and is Serializable so instances
 * can be passed in serialized form.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 * 模板图上标记的点：类别和位置（像素）
 */
public class Points implements Serializable {
    /**
     * All three fields default to 0 when never set.
     */
    private int pointKind;
    private int startX;
    private int startY;

    public int getPointKind() {
        return pointKind;
    }

    public void setPointKind(int pointKind) {
        this.pointKind = pointKind;
    }

    public int getStartX() {
        return startX;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public int getStartY() {
        return startY;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }
}
