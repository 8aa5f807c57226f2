package com.welnora.youcar.ctob.publish_car;

import com.peldetec.moudlelib.api.Api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Bid cars for the tests, put on the backend stand-in through the app's own ApiService.saveBuyGoods
 * (the call PublishBidCarActivity makes), with the fields a car on sale carries.
 */
public final class TestCars {

    private TestCars() {
    }

    /** A car in bidding (goodsStatus 101) that went on sale an hour ago for 72 hours (goodsType 5). */
    public static Map<String, String> form(String carModelName) {
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", carModelName);
        car.put("goodsType", "5");
        car.put("goodsStatus", "101");
        car.put("price", "250000");
        car.put("shootPrice", "200000");
        car.put("mileage", "3.6");
        car.put("dischargeLevel", "1");
        car.put("bidCount", "0");
        car.put("userBidCount", "0");
        car.put("izCanBid", "0");
        car.put("showType", "1");
        car.put("markUp", "200");
        car.put("bidType", "0");
        car.put("circleId", "0");
        car.put("inPreview", "0");
        car.put("storeLevel", "1");
        car.put("carCityName", "南京市");
        car.put("platecity", "苏A");
        car.put("registerTime", "2018-06");
        car.put("inSellTime", time(-3600 * 1000L));
        car.put("systemTime", time(0));
        return car;
    }

    /** "yyyy-MM-dd HH:mm:ss" of now plus offset milliseconds. */
    public static String time(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + offset));
    }

    /** Saves the car as the signed-in user and gives its goodsId. */
    public static int publish(String token, Map<String, String> car) {
        return Api.getInstance().getApi().saveBuyGoods(car, token).blockingFirst().getContent().getGoodsId();
    }
}
