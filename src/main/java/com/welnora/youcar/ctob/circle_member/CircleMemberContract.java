/*
 * Declares the package-private view and presenter interfaces for the circle member screen: paged
 * loading by circle id, member deletion, and the callbacks that deliver pages, errors and delete
 * results.
 */
package com.welnora.youcar.ctob.circle_member;

import com.peldetec.moudlelib.bean.btob.CircleMember;

import java.util.List;

public class CircleMemberContract {
    interface ICircleMemberView {
        void showRefreshList(List<CircleMember.MemberBean> list);
        void showMoreList(List<CircleMember.MemberBean> list);
        void showList(List<CircleMember.MemberBean> list);
        void fail(String error);
        void delMsg(String t);
    }

    interface ICircleMemberPresenter {
        void loadRefreshList(Integer circleId);

        void loadMoreList(Integer circleId);

        void loadList(Integer circleId);

        /**
         * The activity passes the member's buyCircleUserId as memberId.
         */
        void delMember(Integer circleId, Integer memberId);
    }
}
