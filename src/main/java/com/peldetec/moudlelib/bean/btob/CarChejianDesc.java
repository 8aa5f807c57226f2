/*
 * Groups a title, a String level, an int count numBad and a list of CarChejianDescItem entries;
 * numBad is stored as given and never computed from itemList, so the two can disagree unless the
 * caller keeps them in step.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class CarChejianDesc implements Serializable{
    private String descTitle;
    private int numBad;
    private String level;
    private List<CarChejianDescItem> itemList;

    public String getDescTitle() {
        return descTitle;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    public int getNumBad() {
        return numBad;
    }

    public void setNumBad(int numBad) {
        this.numBad = numBad;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<CarChejianDescItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<CarChejianDescItem> itemList) {
        this.itemList = itemList;
    }
}
