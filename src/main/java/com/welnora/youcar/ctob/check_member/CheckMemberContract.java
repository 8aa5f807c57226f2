/*
 * Pairs the presenter call that starts a phone lookup with the view callback that receives the
 * resulting bean.
 */
package com.welnora.youcar.ctob.check_member;

import com.peldetec.moudlelib.bean.btob.CheckMemberBean;

public class CheckMemberContract {
    public static interface ICheckMemberPresenter {
        public void loadCheck(String phone);
    }

    public static interface ICheckMemberView {
        public void showMsg(CheckMemberBean data);
    }
}
