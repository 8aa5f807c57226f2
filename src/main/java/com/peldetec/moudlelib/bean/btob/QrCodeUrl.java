/*
 * Wraps a single QR code URL string with a getter and a setter.
 */
package com.peldetec.moudlelib.bean.btob;

public class QrCodeUrl {

    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
