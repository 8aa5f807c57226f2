/*
 * Pairs the presenter's member-list load for a circle and tab source with the view callback that
 * receives the loaded list.
 */
package com.welnora.youcar.ctob.invite_member;

import com.peldetec.moudlelib.bean.btob.InviteBean;

import java.util.List;

public class InviteMemberListContract {
    interface IInviteMemberListContractView{
        void showList(List<InviteBean> data);
    }
    
    interface IInviteMemberListContractPresenter{
        void loadList(Integer circleId,Integer source);
    }
}
