/*
 * Contract between the invitation-record screen and its presenter: three load requests carrying
 * the record type, answered by three list callbacks and one failure callback.
 */
package com.welnora.youcar.ctob.invitation_record;

import com.peldetec.moudlelib.bean.btob.InvitationRecordBean;

import java.util.List;

public class InvitationRecordContract {

    public interface IInvitationRecordView{
        void showList(List<InvitationRecordBean.BuyRecommendVo> list);

        void showRefreshList(List<InvitationRecordBean.BuyRecommendVo> list);

        void showMoreList(List<InvitationRecordBean.BuyRecommendVo> list);

        void fail();
    }

    /**
     * Each request takes type so the presenter keeps no record kind of its own; the screen passes
     * it on every call.
     */
    public interface IInvitationRecordPresenter{
        void loadList(Integer type);

        void refreshList(Integer type);

        void loadMoreList(Integer type);
    }
}
