/*
 * Declares the brand-picking view and presenter interfaces. The presenter runs an initial load or
 * a refresh, each taking an int and the hiddenNoLimit flag. The view receives the result through
 * loadCarBrands, refreshCarBrands or loadFail with an error message.
 */
package com.welnora.youcar.btob.car_bands;

import com.welnora.youcar.bean.BrandsBean;

import java.util.List;

public class CarBrandsContract {

    /**
     * ICarBrandsView
     */
    interface ICarBrandsView {

        /**
         * 发生错误
         *
         * @param msg 错误信息
         * **/
        void loadFail(String msg);

        /**
         * 加载品牌信息
         *
         * @param data 品牌数据
         */
        void loadCarBrands(List<BrandsBean> data);

        /**
         * 刷新品牌信息
         *
         * @param data 品牌数据
         */
        void refreshCarBrands(List<BrandsBean> data);
    }


    /**
     * CarBrandsPresenter
     */
    interface ICarBrandsPresenter {

        /**
         * 加载品牌信息
         */
        void initCarBandsFilter(int studentId, boolean hiddenNoLimit);

        /**
         * 刷新品牌信息
         */
        void refreshCarBands(int studentId, boolean hiddenNoLimit);
    }
}
