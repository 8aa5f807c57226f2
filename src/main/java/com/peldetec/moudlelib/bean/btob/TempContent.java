/*
 * Holds the layout numbers and the text colour for a template, as plain fields with getters and
 * setters.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 营销模板的版式(JSON,模板坐标):二维码框的位置与大小,店铺信息的字号和颜色(不带 # 的十六进制)
 */
public class TempContent {

    /**
     * Positions are measured from the left and the bottom, while TempUrl.ImgPositon uses left and
     * top. Mixing the two flips the vertical origin.
     */
    private int left;
    private int bottom;
    private int width;
    private int height;
    private int font;
    /**
     * Stored without a leading #, so a parser that expects one needs it added first: for example,
     * ff0000 becomes #ff0000.
     */
    private String color;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
