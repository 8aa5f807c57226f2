/*
 * Holds a single contract URL string, set and read without any checking.
 */
package com.peldetec.moudlelib.bean.btob;

public class ContractBean {

    private String h5ContractUrl;

    public String getH5ContractUrl() {
        return h5ContractUrl;
    }

    public void setH5ContractUrl(String h5ContractUrl) {
        this.h5ContractUrl = h5ContractUrl;
    }
}
