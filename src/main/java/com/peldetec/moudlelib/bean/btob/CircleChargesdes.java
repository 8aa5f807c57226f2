/*
 * Holds one String value, chargesDes, with a plain getter and setter.
 */
package com.peldetec.moudlelib.bean.btob;

public class CircleChargesdes {

    private String chargesDes;

    public String getChargesDes() {
        return chargesDes;
    }

    public void setChargesDes(String chargesDes) {
        this.chargesDes = chargesDes;
    }
}
