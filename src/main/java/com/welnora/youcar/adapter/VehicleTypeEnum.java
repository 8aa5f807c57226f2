/*
 * Maps numeric vehicle-type codes to display labels; of scans every constant in declaration order
 * and returns the label of the first one whose code matches.
 */
package com.welnora.youcar.adapter;

/**
 * 车型枚举
 */
public enum VehicleTypeEnum {
    NO1(1, "两厢车"),
    NO2(2, "三厢车"),
    NO3(3, "SUV(越野车)"),
    NO4(4, "MPV(商务车)"),
    NO5(5, "掀背车"),
    NO6(6, "旅行车"),
    NO7(7, "敞篷车"),
    NO8(8, "客车"),
    NO9(9, "皮卡"),
    NO10(10, "房车"),
    NO11(11, "货车"),
    OTHER(99, "其他车型");

    private int code;
    private String text;

    VehicleTypeEnum(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Returns null for any code with no constant, such as 12; the Integer is unboxed for the
     * comparison, so a null code throws NullPointerException.
     */
    public static String of(Integer code) {
        for (VehicleTypeEnum status : VehicleTypeEnum.values()) {
            if (status.getCode() == code) {
                return status.getText();
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
