/*
 * Declares the package-private view and presenter roles for the job-car list, with a separate
 * presenter method and view callback for the first load, pull-to-refresh and load-more.
 */
package com.welnora.youcar.btob.job_car;

import com.peldetec.moudlelib.bean.btob.JobCar;

import java.util.List;

public class JobCarContract {

    interface IJobCarView{
        void showJobCar(List<JobCar.CarBase> carBases);
        void showRefreshJobCar(List<JobCar.CarBase> carBases);
        void showMoreJobCar(List<JobCar.CarBase> carBases);
    }

    interface IJobCarPresenter{
        void loadJobCar();
        void loadRefreshJobCar();
        void loadMoreJobCar();
    }
}
