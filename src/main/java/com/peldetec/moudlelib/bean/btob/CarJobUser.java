package com.peldetec.moudlelib.bean.btob;

public class CarJobUser {

    public static class JobUserBase {
    }
}
