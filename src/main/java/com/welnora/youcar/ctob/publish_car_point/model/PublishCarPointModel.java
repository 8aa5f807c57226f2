/*
 * Builds a fixed, in-memory list of car body entries and hands it to the listener, with
 * `pointType` choosing which list. `load` has no failure path and calls `onSuccess` before it
 * returns.
 */
package com.welnora.youcar.ctob.publish_car_point.model;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.CarModulePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加车型数据
 */

public class PublishCarPointModel implements IModel {
    /**
     * Set to 1, this gives five entries. Any other value, including the default 0, gives two
     * entries with different second images.
     */
    @Param(1)
    int pointType;

    @Override
    public void load(OnCompleteListener listener) {
        List<CarModulePoint> carModulePointList = new ArrayList<>();



        if (pointType == 1) {
            // In each branch only the first entry passes 1 as its first argument; the rest pass 0.
            // The last argument is 1 throughout this branch and 0 in the other.
            CarModulePoint points1 = new CarModulePoint(1, 1, "三厢车", R.drawable.mb_sanxiang, R.drawable.waiguan_3,  "", 1);
            CarModulePoint points2 = new CarModulePoint(0, 2, "二厢车", R.drawable.mb_liangxiang, R.drawable.waiguan_2,  "", 1);
            CarModulePoint points3 = new CarModulePoint(0, 3, "越野SUV", R.drawable.mb_suv, R.drawable.waiguan_suv,  "", 1);
            CarModulePoint points4 = new CarModulePoint(0, 4, "商务MVP", R.drawable.mb_mvp, R.drawable.waiguan_mpv,  "", 1);
            CarModulePoint points5 = new CarModulePoint(0, 5, "小客车", R.drawable.mb_kc, R.drawable.waiguan_keche,  "", 1);

            carModulePointList.add(points1);
            carModulePointList.add(points2);
            carModulePointList.add(points3);
            carModulePointList.add(points4);
            carModulePointList.add(points5);
        } else {
            CarModulePoint points1 = new CarModulePoint(1, 1, "三厢车", R.drawable.mb_sanxiang, R.drawable.gujia_3,  "", 0);
            CarModulePoint points2 = new CarModulePoint(0, 2, "二厢车", R.drawable.mb_liangxiang, R.drawable.gujia_2,  "", 0);

            carModulePointList.add(points1);
            carModulePointList.add(points2);
        }


        // The listener runs synchronously, on the same thread that called `load`.
        listener.onSuccess(carModulePointList);
    }
}
