/*
 * Serializable bean pairing a factory id and name with a selected flag; selected is a primitive
 * that starts false, while the Integer id stays null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class CarFactory implements Serializable {

    private Integer carFactoryId;
    private String carFactoryName;
    private boolean selected;
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public Integer getCarFactoryId() {
        return carFactoryId;
    }

    public void setCarFactoryId(Integer carFactoryId) {
        this.carFactoryId = carFactoryId;
    }

    public String getCarFactoryName() {
        return carFactoryName;
    }

    public void setCarFactoryName(String carFactoryName) {
        this.carFactoryName = carFactoryName;
    }

}
