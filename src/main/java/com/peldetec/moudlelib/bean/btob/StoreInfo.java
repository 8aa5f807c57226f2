package com.peldetec.moudlelib.bean.btob;

public class StoreInfo {

    public static class StoreVideoBean {
    }

    public static class StoreHeadImgBean {
    }
}
