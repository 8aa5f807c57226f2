/*
 * Builds a fixed, in-memory list of ten CarConfig entries, each offering two CarCongfigItem
 * choices, and hands it to the caller's listener. Nothing is read from outside: load creates every
 * object fresh on each call and reports through onSuccess before it returns, so the callback runs
 * on the caller's thread. Each block repeats four steps: construct the CarConfig, build its item
 * list, attach it with setItemList, then append the entry. The delivered order therefore follows
 * the order of the blocks below.
 */
package com.welnora.youcar.ctob.publish_car_config.model;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.CarCongfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so nothing carries over between calls and each load returns a new list.
 */
public class PublishCarConfigHaohuaModel implements IModel {

    /**
     * The third constructor argument runs 18 to 27 here, continuing after the 1 to 17 used by
     * PublishCarConfigModel, so the two models never share a value there; the fifth argument is 2
     * in every entry of this method.
     */
    @Override
    public void load(final OnCompleteListener onCompleteListener) {
        //车辆配置
        final List<CarConfig> carConfigList = new ArrayList<>();
        //360全景影像系统
        CarConfig carConfig_360 = new CarConfig(1, 1, 18, "360全景影像系统", 2);
        // Choice id 1 is always "无" (none) and id 2 repeats the feature name, so every entry here
        // is a present-or-absent switch.
        List<CarCongfigItem> carCongfigItemList_360 = new ArrayList<>();
        carCongfigItemList_360.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_360.add(new CarCongfigItem(2, "360全景影像系统"));
        // The items are attached before onSuccess runs, since the listener receives these same
        // CarConfig objects.
        carConfig_360.setItemList(carCongfigItemList_360);
        // Appended first, so the 360 imaging entry is index 0 of the delivered list and the last
        // block below, third argument 27, is index 9.
        carConfigList.add(carConfig_360);

        //按摩座椅
        CarConfig carConfig_anmo = new CarConfig(1, 1, 19, "按摩座椅", 2);
        List<CarCongfigItem> carCongfigItemList_anmo = new ArrayList<>();
        carCongfigItemList_anmo.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_anmo.add(new CarCongfigItem(2, "按摩座椅"));
        carConfig_anmo.setItemList(carCongfigItemList_anmo);
        carConfigList.add(carConfig_anmo);

        //车内气氛灯
        CarConfig carConfig_ligtht = new CarConfig(1, 1, 20, "车内气氛灯", 2);
        List<CarCongfigItem> carCongfigItemList_light = new ArrayList<>();
        carCongfigItemList_light.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_light.add(new CarCongfigItem(2, "车内气氛灯"));
        carConfig_ligtht.setItemList(carCongfigItemList_light);
        carConfigList.add(carConfig_ligtht);

        //底盘升降
        CarConfig carConfig_under = new CarConfig(1, 1, 21, "底盘升降", 2);
        List<CarCongfigItem> carCongfigItemList_under = new ArrayList<>();
        carCongfigItemList_under.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_under.add(new CarCongfigItem(2, "底盘升降"));
        carConfig_under.setItemList(carCongfigItemList_under);
        carConfigList.add(carConfig_under);

        //抬头显示
        CarConfig carConfig_baotou = new CarConfig(1, 1, 22, "抬头显示", 2);
        List<CarCongfigItem> carCongfigItemList_baotou = new ArrayList<>();
        carCongfigItemList_baotou.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_baotou.add(new CarCongfigItem(2, "抬头显示"));
        carConfig_baotou.setItemList(carCongfigItemList_baotou);
        carConfigList.add(carConfig_baotou);

        //一体化液晶仪表盘
        CarConfig carConfig_quanjing = new CarConfig(1, 1, 23, "一体化液晶仪表盘", 2);
        List<CarCongfigItem> carCongfigItemList_quanjing = new ArrayList<>();
        carCongfigItemList_quanjing.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_quanjing.add(new CarCongfigItem(2, "一体化液晶仪表盘"));
        carConfig_quanjing.setItemList(carCongfigItemList_quanjing);
        carConfigList.add(carConfig_quanjing);

        //中央触控液晶屏
        CarConfig carConfig_touch_liquid_crystal_screen = new CarConfig(1, 1, 24, "中央触控液晶屏", 2);
        List<CarCongfigItem> carCongfigItemList_touch_liquid_crystal_screen = new ArrayList<>();
        carCongfigItemList_touch_liquid_crystal_screen.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_touch_liquid_crystal_screen.add(new CarCongfigItem(2, "中央触控液晶屏"));
        carConfig_touch_liquid_crystal_screen.setItemList(carCongfigItemList_touch_liquid_crystal_screen);
        carConfigList.add(carConfig_touch_liquid_crystal_screen);

        //触控液晶屏钥匙
        CarConfig carConfig_touch_key = new CarConfig(1, 1, 25, "触控液晶屏钥匙", 2);
        List<CarCongfigItem> carCongfigItemList_touch_key = new ArrayList<>();
        carCongfigItemList_touch_key.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_touch_key.add(new CarCongfigItem(2, "触控液晶屏钥匙"));
        carConfig_touch_key.setItemList(carCongfigItemList_touch_key);
        carConfigList.add(carConfig_touch_key);

        //车内星空顶
        CarConfig carConfig_space = new CarConfig(1, 1, 26, "车内星空顶", 2);
        List<CarCongfigItem> carCongfigItemList_space = new ArrayList<>();
        carCongfigItemList_space.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_space.add(new CarCongfigItem(2, "车内星空顶"));
        carConfig_space.setItemList(carCongfigItemList_space);
        carConfigList.add(carConfig_space);

        //弹射起步装置
        CarConfig carConfig_emit = new CarConfig(1, 1, 27, "弹射起步装置", 2);
        List<CarCongfigItem> carCongfigItemList_emit = new ArrayList<>();
        carCongfigItemList_emit.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_emit.add(new CarCongfigItem(2, "弹射起步装置"));
        carConfig_emit.setItemList(carCongfigItemList_emit);
        carConfigList.add(carConfig_emit);

        // Called once with all ten entries; there is no failure path, and a null listener raises
        // NullPointerException only after the whole list has been built.
        onCompleteListener.onSuccess(carConfigList);
    }
}
