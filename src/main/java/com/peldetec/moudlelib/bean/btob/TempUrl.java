/*
 * Identifies a share template image by imgId and tempId, with a position number, an optional
 * circle id, and store and circle names plus a circle image URL. The class is Serializable, as are
 * its two nested layout classes. ImgPositon places a picture by width, height, left and top.
 * SinglePosition places a text line by left, top, width, font size and colour. No TempUrl field
 * holds either nested type, so layouts are built and passed around apart from this object.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class TempUrl implements Serializable {

    private int imgId;
    private int tempId;
    /**
     * A primitive int, so an unset position reads as 0.
     */
    private int postion;
    /**
     * The only Integer here, so it alone can be null, which marks the absence of a circle. The int
     * ids default to 0 instead.
     */
    private Integer circleId;
    private String storeName;
    /**
     * circleName and circleImgUrl are plain strings. Nothing ties them to circleId, so they can be
     * set while circleId is null.
     */
    private String circleName;
    private String circleImgUrl;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public Integer getCircleId() {
        return circleId;
    }

    public void setCircleId(Integer circleId) {
        this.circleId = circleId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleImgUrl() {
        return circleImgUrl;
    }

    public void setCircleImgUrl(String circleImgUrl) {
        this.circleImgUrl = circleImgUrl;
    }

    /** Where a picture goes on a share template (in template pixels); circle 1 draws it round. */
    public static class ImgPositon implements Serializable {
        private int width;
        private int height;
        private int left;
        /**
         * top and left set the picture's top-left corner, so the picture covers left to left+width
         * across and top to top+height down.
         */
        private int top;
        /**
         * An int and not a boolean, so a check should compare it with 1. Any other value,
         * including the default 0, gives a normal rectangle.
         */
        private int circle;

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

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getCircle() {
            return circle;
        }

        public void setCircle(int circle) {
            this.circle = circle;
        }
    }

    /** Where a line of text goes on a share template, with its colour and font size. */
    public static class SinglePosition implements Serializable {
        private int left;
        /**
         * Measured from the top like ImgPositon, unlike TempContent, which uses bottom.
         */
        private int top;
        /**
         * There is no height field, so only the width bounds the line.
         */
        private int width;
        private int font;
        /**
         * A String; this class does not fix whether it carries a leading #.
         */
        private String color;

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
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
}
