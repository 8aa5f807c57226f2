/*
 * Pairs the view callbacks StaffActivity implements with the requests StaffPresenter serves, so
 * each load or delete request is answered later by one of the view methods, or by fail.
 */
package com.welnora.youcar.ctob.staff;

import com.peldetec.moudlelib.bean.btob.Staff;

import java.util.List;

public class StaffContract {
    public interface IStaffView {
        void showStaffs(List<Staff.StaffBean> staffs);

        void shoRefreshStaffs(List<Staff.StaffBean> staffs);

        void showMoreStaffs(List<Staff.StaffBean> staffs);

        void fail();

        void showDelMsg(String data);

        void showScanShareEmpUrl(String path);
    }

    public interface IStaffPresenter {
        void loadStaffs(Integer pageNum);

        void loadRefreshStaffs(Integer pageNum);

        void loadMoreStaffs(Integer pageNum);

        void delStaff(Integer id);
    }
}
