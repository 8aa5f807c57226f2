/*
 * Maps numeric video slot codes 1, 2, 3 and 99 to display labels.
 */
package com.welnora.youcar.btob.video;

public enum ManyEnum {
    NO1(1, "第一个视频"),
    NO2(2, "第二个视频"),
    NO3(3, "第三个视频"),
    OTHER(99, "其他"),
    ;

    private int code;
    private String text;

    ManyEnum(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Scans every constant in turn. The Integer code is unboxed for the == test, so a null code
     * throws NullPointerException. A code with no constant, such as 4, returns null.
     */
    public static String of(Integer code) {
        for (ManyEnum tv : values()) {
            if (tv.getCode() == code) {
                return tv.getText();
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
