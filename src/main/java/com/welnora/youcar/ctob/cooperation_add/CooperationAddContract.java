/*
 * The view receives a verification code and a message signal; the presenter requests a code for a
 * store and phone, then adds a staff member from name, phone, code and Integer flags and types.
 */
package com.welnora.youcar.ctob.cooperation_add;

/**
 * Contract between the add-cooperation screen and its presenter.
 */
public class CooperationAddContract {

    public interface ICooperationAddView {
        void showVerifyCode(String code);

        void showMsg();
    }

    public interface ICooperationAddPresenter {
        void getVerifyCode(Integer buyStoreId, String phoneNum);

        void addStaff(String employeeName, String phone, String verifyCode, Integer isCircleCreate, Integer isGoods, Integer isLobbyTrade,
                      Integer isInSell, Integer isWarehouse, Integer isOutSell, Integer isCircle, Integer isCircleTrade, Integer storeType,
                      Integer staffType);
    }
}
