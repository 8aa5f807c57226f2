package com.peldetec.moudlelib.bean.btob;

public class PartUserCarCotent {

    public static class PartUserCar {
    }
}
