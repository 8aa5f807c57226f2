/*
 * Serializable record of a point: a boxed pointKind that can be null, and two int offsets, totop
 * and toleft, that default to 0.
 */
package com.welnora.youcar.bean;

import java.io.Serializable;

public class ModelPoint implements Serializable {

    private Integer pointKind;
    private int totop;
    private int toleft;

    public Integer getPointKind() {
        return pointKind;
    }

    public void setPointKind(Integer pointKind) {
        this.pointKind = pointKind;
    }

    public int getTotop() {
        return totop;
    }

    public void setTotop(int totop) {
        this.totop = totop;
    }

    public int getToleft() {
        return toleft;
    }

    public void setToleft(int toleft) {
        this.toleft = toleft;
    }
}
