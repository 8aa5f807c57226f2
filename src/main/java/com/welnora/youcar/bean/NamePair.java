/*
 * Mutable name/info row for a details list. The constructor sets only name and info, so blue
 * starts false and the info shows without highlight until setBlue(true) is called.
 */
package com.welnora.youcar.bean;

/**
 * 详情里的一行:名称和内容;blue为true时内容用高亮色显示
 */
public class NamePair {
    private String name;
    private String info;
    /**
     * Not set by the constructor; only setBlue changes it.
     */
    private boolean blue;

    public NamePair(String name, String info) {
        this.name = name;
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isBlue() {
        return blue;
    }

    public void setBlue(boolean blue) {
        this.blue = blue;
    }
}
