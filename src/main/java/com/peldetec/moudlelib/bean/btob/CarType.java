/*
 * Holds one selectable option as an id, a display name and a code string.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 车辆信息查询可选的车辆类型
 */
public class CarType {
    /**
     * id is boxed and may be null. code is a separate field from id, so a lookup must use
     * whichever of the two it was keyed on.
     */
    private Integer id;
    private String name;
    private String code;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
