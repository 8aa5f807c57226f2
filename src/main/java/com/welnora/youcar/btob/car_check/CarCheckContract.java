/*
 * Connects the check-option screen to its presenter: after initCheckData, the view receives three
 * option lists, one per group. Both interfaces are package-private, so only this package can
 * implement them.
 */
package com.welnora.youcar.btob.car_check;

import java.util.List;

/**
 * 检测信息筛选:外观、内饰、车况三组选项
 */
public class CarCheckContract {
    interface ICarCheckView {
        void loadAppearance(List<String> list);

        void loadInterior(List<String> list);

        void loadWorkingCondition(List<String> list);
    }

    interface ICarCheckPresenter {
        void initCheckData();
    }
}
