/*
 * Holds a template id, its store id and a template URL as a Serializable value; with no
 * serialVersionUID declared, the JVM derives one from the class layout, so adding or changing
 * fields alters it.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class CircleTempBean implements Serializable{
    private Integer templateId;
    private Integer storeId;
    private String templateUrl;

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }
}
