/*
 * Response carrying only an error code and a message; it has getters only.
 */
package com.peldetec.moudlelib.bean.login;

/**
 * 只带状态码和提示信息的返回对象
 */
public class Content {

    private int errcode;
    private String message;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }
}
