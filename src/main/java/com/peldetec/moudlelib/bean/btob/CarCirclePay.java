/*
 * Wraps a reply in an envelope: an int errcode, a message, and a ContentBean payload that holds a
 * level and a fee.
 */
package com.peldetec.moudlelib.bean.btob;

public class CarCirclePay {

    /**
     * errcode is a primitive int, so a missing value reads as 0, just like an explicit 0.
     */
    private int errcode;
    private String message;
    private ContentBean content;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private Integer circleLevel;
        /**
         * circleFee is kept as a String. Any arithmetic needs it parsed first, and a null or
         * non-numeric value must be handled before that.
         */
        private String circleFee;

        public Integer getCircleLevel() {
            return circleLevel;
        }

        public void setCircleLevel(Integer circleLevel) {
            this.circleLevel = circleLevel;
        }

        public String getCircleFee() {
            return circleFee;
        }

        public void setCircleFee(String circleFee) {
            this.circleFee = circleFee;
        }
    }
}
