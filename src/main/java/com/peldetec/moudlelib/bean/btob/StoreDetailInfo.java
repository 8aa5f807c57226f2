package com.peldetec.moudlelib.bean.btob;

public class StoreDetailInfo {

    public static class StoreDetailEvaluateVoBean {
    }

    public static class MainCarTypesBean {
    }

    public static class GoodsVoBean {
    }
}
