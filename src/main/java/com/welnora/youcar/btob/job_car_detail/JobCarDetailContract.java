/*
 * Pairs the callbacks the detail screen implements with the requests its presenter serves. Each
 * load method, when it succeeds, leads to the show method of the same kind.
 */
package com.welnora.youcar.btob.job_car_detail;

import com.peldetec.moudlelib.bean.btob.CarJobUser.JobUserBase;
import com.peldetec.moudlelib.bean.btob.JobCar.CarBase;

import java.util.List;

public class JobCarDetailContract {
    interface IJobCarDetailView {
        void showCustomers(List<JobUserBase> customerList);

        void showRefreshCustomers(List<JobUserBase> customerList);

        void showMoreCustomers(List<JobUserBase> customerList);
        void showJobCarInfo(CarBase carBase);

    }

    interface IJobCarDetailPresenter {
        /**
         * carId is the goods id the activity currently holds.
         */
        void loadCustomer(int carId);

        void loadRrefreshCustomer(int carId);

        void loadMoreCustomer(int carId);
        void loadJobCarInfo(int carId);

    }
}
