/*
 * Holds one item with an id, a second id checkDescId, a name, an Integer score, a Date and a
 * selected flag, all through plain getters and setters.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.Date;

public class CarCheckItemDesc implements Serializable{

    private Integer id;
    private Date cutime;
    private Integer checkDescId;
    private String itemName;
    private Integer score;
    private boolean izSelect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCheckDescId() {
        return checkDescId;
    }

    public void setCheckDescId(Integer checkDescId) {
        this.checkDescId = checkDescId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the stored Date object itself, and the setter stores the caller's object, so
     * changing either Date later changes this item's value too.
     */
    public Date getCutime() {
        return cutime;
    }

    public void setCutime(Date cutime) {
        this.cutime = cutime;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public boolean isIzSelect() {
        return izSelect;
    }

    public void setIzSelect(boolean izSelect) {
        this.izSelect = izSelect;
    }
}
