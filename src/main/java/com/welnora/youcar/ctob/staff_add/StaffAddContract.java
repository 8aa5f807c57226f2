package com.welnora.youcar.ctob.staff_add;

import com.peldetec.moudlelib.bean.btob.StorePermission;

/**
 * Contract between the add-staff screens and their presenter.
 */
public class StaffAddContract {

    public interface IStaffAddView {
        void showStorePermission(StorePermission storePermission);

        void showVerifyCode(String code);

        void showMsg();
    }

    public interface IStaffAddPresenter {
        void loadStorePermission();

        void getVerifyCode(String phone);

        /**
         * The ten flags are forwarded in order after name, phone and code.
         */
        void addStaff(String empName, String empPhone, String verifyCode, Integer pro1, Integer pro2, Integer pro3, Integer pro4, Integer pro5,
                      Integer pro6, Integer pro7, Integer pro8, Integer pro9, Integer pro10);
    }
}
