/*
 * Pairs the presenter and view interfaces of the part-time job screen: the presenter fetches or
 * updates the store's job info, and the view receives each successful result.
 */
package com.welnora.youcar.btob.job_info;

import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PartTimeJobInfo;

public class JobInfoContract {
    interface IJobInfoPresenter{
        void getStoreJobInfo();
        /**
         * The activity passes jobStatus as 1 when the switch is on and 0 otherwise.
         */
        void modifyJob(int jobStatus,String jobContent);
    }

    interface IJobInfoView{
        void loadStoreJobInfo(PartTimeJobInfo partTimeJobInfo);
        void loadModifyJobReturnMsg(String result);
    }
}
