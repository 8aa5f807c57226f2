/*
 * Result of a payment attempt: a pay type, a success flag and a result string, all set by the one
 * constructor.
 */
package com.welnora.youcar.bean;

public class PayResponseEvent {
    /**
     * The initializer 1 is always overwritten, because the three-argument constructor is the only
     * way to build this class.
     */
    private int payTpye = 1;
    private boolean success;
    private String payResult;

    public PayResponseEvent(int payTpye, boolean success, String payResult) {
        this.payTpye = payTpye;
        this.success = success;
        this.payResult = payResult;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getPayTpye() {
        return payTpye;
    }

    public void setPayTpye(int payTpye) {
        this.payTpye = payTpye;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
