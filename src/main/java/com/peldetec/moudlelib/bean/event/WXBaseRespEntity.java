/*
 * Immutable event carrying the code and state from a WeChat authorization result, both set once in
 * the constructor.
 */
package com.peldetec.moudlelib.bean.event;

/**
 * 微信授权结果事件 (EventBus)
 */
public class WXBaseRespEntity {

    private String code;
    private String state;

    public WXBaseRespEntity(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
