/*
 * Builds a fixed list of seventeen CarConfig entries and delivers it to the listener in one
 * synchronous onSuccess call before load returns. Each block creates a CarConfig, fills a fresh
 * list of CarCongfigItem choices, attaches it with setItemList and appends the entry, so entry
 * order in the result matches block order. Twelve entries offer two choices and five offer three.
 * Their third constructor arguments, 1 to 17, sit just below the 18 to 27 used by
 * PublishCarConfigHaohuaModel.
 */
package com.welnora.youcar.ctob.publish_car_config.model;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.CarCongfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every load call allocates new objects, so a caller can change the returned list
 * or its entries without affecting later calls.
 */
public class PublishCarConfigModel implements IModel {

    /**
     * Choice ids in every entry start at 1 for "无" (none) and rise by one per option, so a
     * two-option entry uses 1 and 2 and a three-option entry uses 1 to 3.
     */
    @Override
    public void load(final OnCompleteListener onCompleteListener) {
        //车辆配置
        final List<CarConfig> carConfigList = new ArrayList<>();
        //天窗
        CarConfig carConfig_heaven = new CarConfig(1, 1, 1, "天窗", 1);
        // The sunroof entry has three choices in this order: none (1), standard sunroof (2),
        // panoramic sunroof (3).
        List<CarCongfigItem> carCongfigItemList_heaven = new ArrayList<>();
        carCongfigItemList_heaven.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_heaven.add(new CarCongfigItem(2, "标准天窗"));
        carCongfigItemList_heaven.add(new CarCongfigItem(3, "全景天窗"));
        carConfig_heaven.setItemList(carCongfigItemList_heaven);
        // Appended first, so the sunroof is index 0 of the delivered list; each later block takes
        // the next index, ending with headlamp washing at index 16.
        carConfigList.add(carConfig_heaven);

        //真皮座椅
        CarConfig carConfig_seat = new CarConfig(1, 1, 2, "真皮座椅", 1);
        // A two-choice entry: id 2 simply repeats the feature name, making it a yes/no option.
        List<CarCongfigItem> carCongfigItemList_seat = new ArrayList<>();
        carCongfigItemList_seat.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_seat.add(new CarCongfigItem(2, "真皮座椅"));
        carConfig_seat.setItemList(carCongfigItemList_seat);
        carConfigList.add(carConfig_seat);

        //座椅电动调节
        CarConfig carConfig_under_seat = new CarConfig(1, 1, 3, "座椅电动调节", 1);
        List<CarCongfigItem> carCongfigItemList_under_seat = new ArrayList<>();
        carCongfigItemList_under_seat.add(new CarCongfigItem(1, "无"));
        // Electric seat adjustment tells driver seat only (2) apart from both front seats (3), so
        // the higher id covers more seats.
        carCongfigItemList_under_seat.add(new CarCongfigItem(2, "主驾驶座椅电动"));
        carCongfigItemList_under_seat.add(new CarCongfigItem(3, "前排双座椅电动"));
        carConfig_under_seat.setItemList(carCongfigItemList_under_seat);
        carConfigList.add(carConfig_under_seat);

        //座椅加热
        CarConfig carConfig_seat_heat = new CarConfig(1, 1, 4, "座椅加热", 1);
        List<CarCongfigItem> carCongfigItemList_seat_heat = new ArrayList<>();
        carCongfigItemList_seat_heat.add(new CarCongfigItem(1, "无"));
        // Heating follows the same pattern: 2 is driver and front passenger, 3 is every seat.
        carCongfigItemList_seat_heat.add(new CarCongfigItem(2, "主副驾驶座椅加热"));
        carCongfigItemList_seat_heat.add(new CarCongfigItem(3, "全车座椅加热"));
        carConfig_seat_heat.setItemList(carCongfigItemList_seat_heat);
        carConfigList.add(carConfig_seat_heat);

        //座椅调节记忆功能
        CarConfig carConfig_seat_memory = new CarConfig(1, 1, 5, "座椅调节记忆功能", 1);
        List<CarCongfigItem> carCongfigItemList_seat_memory = new ArrayList<>();
        carCongfigItemList_seat_memory.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_seat_memory.add(new CarCongfigItem(2, "座椅调节记忆功能"));
        carConfig_seat_memory.setItemList(carCongfigItemList_seat_memory);
        carConfigList.add(carConfig_seat_memory);

        //座椅通风功能
        CarConfig carConfig_seat_ventilation = new CarConfig(1, 1, 6, "座椅通风功能", 1);
        List<CarCongfigItem> carCongfigItemList_seat_ventilation = new ArrayList<>();
        carCongfigItemList_seat_ventilation.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_seat_ventilation.add(new CarCongfigItem(2, "座椅通风"));
        carConfig_seat_ventilation.setItemList(carCongfigItemList_seat_ventilation);
        carConfigList.add(carConfig_seat_ventilation);

        //方向盘多功能按键
        CarConfig carConfig_steering_keys = new CarConfig(1, 1, 7, "方向盘多功能按键", 1);
        List<CarCongfigItem> carCongfigItemList_steering_keys = new ArrayList<>();
        carCongfigItemList_steering_keys.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_steering_keys.add(new CarCongfigItem(2, "方向盘多功能按键"));
        carConfig_steering_keys.setItemList(carCongfigItemList_steering_keys);
        carConfigList.add(carConfig_steering_keys);

        //方向盘电动调节
        CarConfig carConfig_steering_adjust = new CarConfig(1, 1, 8, "方向盘电动调节", 1);
        List<CarCongfigItem> carCongfigItemList_steering_adjust = new ArrayList<>();
        carCongfigItemList_steering_adjust.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_steering_adjust.add(new CarCongfigItem(2, "方向盘电动调节"));
        carConfig_steering_adjust.setItemList(carCongfigItemList_steering_adjust);
        carConfigList.add(carConfig_steering_adjust);

        //电动后视镜调节
        CarConfig carConfig_mirror_adjust = new CarConfig(1, 1, 9, "电动后视镜调节", 1);
        List<CarCongfigItem> carCongfigItemList_mirror_adjust = new ArrayList<>();
        carCongfigItemList_mirror_adjust.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_mirror_adjust.add(new CarCongfigItem(2, "电动后视镜调节"));
        carConfig_mirror_adjust.setItemList(carCongfigItemList_mirror_adjust);
        carConfigList.add(carConfig_mirror_adjust);

        //后视镜电动折叠
        CarConfig carConfig_mirror_fold = new CarConfig(1, 1, 10, "后视镜电动折叠", 1);
        List<CarCongfigItem> carCongfigItemList_mirror_fold = new ArrayList<>();
        carCongfigItemList_mirror_fold.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_mirror_fold.add(new CarCongfigItem(2, "后视镜电动折叠"));
        carConfig_mirror_fold.setItemList(carCongfigItemList_mirror_fold);
        carConfigList.add(carConfig_mirror_fold);

        //空调
        CarConfig carConfig_av = new CarConfig(1, 1, 11, "空调", 1);
        // Air conditioning also has three choices: none, electric, and automatic
        // constant-temperature.
        List<CarCongfigItem> carCongfigItemList_av = new ArrayList<>();
        carCongfigItemList_av.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_av.add(new CarCongfigItem(2, "电动空调"));
        carCongfigItemList_av.add(new CarCongfigItem(3, "自动恒温空调"));
        carConfig_av.setItemList(carCongfigItemList_av);
        carConfigList.add(carConfig_av);

        //空调后排出风口
        CarConfig carConfig_behind_av = new CarConfig(1, 1, 12, "空调后排出风口", 1);
        List<CarCongfigItem> carCongfigItemList_behind_av = new ArrayList<>();
        carCongfigItemList_behind_av.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_behind_av.add(new CarCongfigItem(2, "空调后排出风口"));
        carConfig_behind_av.setItemList(carCongfigItemList_behind_av);
        carConfigList.add(carConfig_behind_av);

        //后遮阳帘
        CarConfig carConfig_shade = new CarConfig(1, 1, 13, "后遮阳帘", 1);
        List<CarCongfigItem> carCongfigItemList_shade = new ArrayList<>();
        carCongfigItemList_shade.add(new CarCongfigItem(1, "无"));
        // For the rear sunshade, manual is 2 and automatic is 3.
        carCongfigItemList_shade.add(new CarCongfigItem(2, "手动后遮阳帘"));
        carCongfigItemList_shade.add(new CarCongfigItem(3, "自动后遮阳帘"));
        carConfig_shade.setItemList(carCongfigItemList_shade);
        carConfigList.add(carConfig_shade);

        //电动尾门
        CarConfig carConfig_tail_door = new CarConfig(1, 1, 14, "电动尾门", 1);
        List<CarCongfigItem> carCongfigItemList_tail_door = new ArrayList<>();
        carCongfigItemList_tail_door.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_tail_door.add(new CarCongfigItem(2, "电动尾门"));
        carConfig_tail_door.setItemList(carCongfigItemList_tail_door);
        carConfigList.add(carConfig_tail_door);

        //电吸门
        CarConfig carConfig_soft_close_door = new CarConfig(1, 1, 15, "电吸门", 1);
        List<CarCongfigItem> carCongfigItemList_soft_close_door = new ArrayList<>();
        carCongfigItemList_soft_close_door.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_soft_close_door.add(new CarCongfigItem(2, "电吸门"));
        carConfig_soft_close_door.setItemList(carCongfigItemList_soft_close_door);
        carConfigList.add(carConfig_soft_close_door);

        //电动侧门
        CarConfig carConfig_side_door = new CarConfig(1, 1, 16, "电动侧门", 1);
        List<CarCongfigItem> carCongfigItemList_side_door = new ArrayList<>();
        carCongfigItemList_side_door.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_side_door.add(new CarCongfigItem(2, "电动侧门"));
        carConfig_side_door.setItemList(carCongfigItemList_side_door);
        carConfigList.add(carConfig_side_door);

        //大灯自动清洗
        CarConfig carConfig_headlamps = new CarConfig(1, 1, 17, "大灯自动清洗", 2);
        List<CarCongfigItem> carCongfigItemList_headlamps = new ArrayList<>();
        carCongfigItemList_headlamps.add(new CarCongfigItem(1, "无"));
        carCongfigItemList_headlamps.add(new CarCongfigItem(2, "大灯自动清洗"));
        carConfig_headlamps.setItemList(carCongfigItemList_headlamps);
        carConfigList.add(carConfig_headlamps);
        // Reports all seventeen entries at once before load returns. This method never calls
        // onFailure, and a null listener fails only after the list is complete.
        onCompleteListener.onSuccess(carConfigList);

    }
}
