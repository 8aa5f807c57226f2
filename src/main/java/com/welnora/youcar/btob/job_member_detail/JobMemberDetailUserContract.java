/*
 * Pairs the view and presenter interfaces of this screen. Each presenter load method (first load,
 * refresh, load more) has a matching show method on the view.
 */
package com.welnora.youcar.btob.job_member_detail;

import com.peldetec.moudlelib.bean.btob.PartUserCarCotent;

import java.util.List;

public class JobMemberDetailUserContract {

    interface IJobMemberDetailUserView {
        void showUser(List<PartUserCarCotent.PartUser> list);

        void showRefreshUser(List<PartUserCarCotent.PartUser> list);

        void showMoreUser(List<PartUserCarCotent.PartUser> list);
    }

    interface IJobMemberDetailUserPresenter{
        void loadUser(Integer goodsId, Integer jobUserId);

        void loadRefreshUser(Integer goodsId, Integer jobUserId);

        void loadMoreUser(Integer goodsId, Integer jobUserId);
    }
}
