/*
 * Defines the contracts of the part-time member screen. The presenter loads or changes data by
 * source and apply id, and the view receives the resulting member lists or result strings.
 */
package com.welnora.youcar.btob.job_member;

import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.JobMember;

import java.util.List;

public class JobMemberView {

    interface IJobMemberView {

        void showJob(List<JobMember.JobUserBase> data);

        void showRefreshJob(List<JobMember.JobUserBase> data);

        void showMoreJob(List<JobMember.JobUserBase> data);

        void showHideStoreJob(String data);

        void showUnbindStoreJob(String data);

    }

    interface IJobMemberPresenter {

        void loadJob(int source);

        void loadRefreshJob(int source);

        void loadMoreJob(int source);

        void loadHideStoreJob(String applyId);

        void loadUnbindStoreJob(long applyId);
	}

}
