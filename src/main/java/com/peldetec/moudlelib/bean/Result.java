package com.peldetec.moudlelib.bean;

/**
 * 接口返回对象: errcode, message and content, mapped by field name.
 *
 * @param <T> content 实体类
 */
public class Result<T> {

    private int errcode;
    private String message;
    private T content;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
