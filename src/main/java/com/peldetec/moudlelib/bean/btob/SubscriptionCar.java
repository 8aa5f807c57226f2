package com.peldetec.moudlelib.bean.btob;

public class SubscriptionCar {
}
