/*
 * Pairs the presenter's invite-by-phone call for a circle with the view callback fired when it
 * succeeds.
 */
package com.welnora.youcar.ctob.invite_member;

public class InviteMemberContract {
    interface IInviteMemberContractPresenter{
         void addPerson(Integer circleId, String phone);
    }

    interface IInviteMemberContractView{
        void inviteSuccess(String msg);
    }
}
