/*
 * Pairs the view and presenter interfaces for a member's car list. Each presenter load method has
 * a matching view callback, and load-more alone also has an error callback.
 */
package com.welnora.youcar.btob.job_member_detail;

import com.peldetec.moudlelib.bean.btob.PartUserCarCotent.PartUserCar;

import java.util.List;

public class JobMemberDetailContract {
    interface IJobMemberDetailView {
        void showJobMember(List<PartUserCar> dataList);

        void showRefreshJobMember(List<PartUserCar> dataList);

        void showMoreJobMember(List<PartUserCar> dataList);

        void showMoreJobMemberError();
    }

    interface IJobMemberDetailPresenter {
        void loadJobMember(int jobId);

        void loadRefreshJobMember(int jobId);

        void loadMoreJobMember(int jobId);
    }
}
