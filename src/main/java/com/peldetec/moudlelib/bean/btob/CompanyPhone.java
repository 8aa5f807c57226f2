/*
 * Holds a single phone number as a String, with a getter and a setter.
 */
package com.peldetec.moudlelib.bean.btob;

public class CompanyPhone {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
