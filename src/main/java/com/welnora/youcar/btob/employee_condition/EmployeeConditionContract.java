/*
 * Declares both sides of the employee list screen: three presenter load requests, each answered by
 * the matching view method, with showMessage for failures.
 */
package com.welnora.youcar.btob.employee_condition;

import com.peldetec.moudlelib.bean.btob.EmployeeCondition;

import java.util.List;

public class EmployeeConditionContract {
	interface IEmployeeConditionView{
		void showMessage(String message);
		void showEmployee(List<EmployeeCondition.EmployeeConditionListBean> data);
		void showRefreshEmployee(List<EmployeeCondition.EmployeeConditionListBean> data);
		void showMoreEmployee(List<EmployeeCondition.EmployeeConditionListBean> data);
	}

	interface IEmployeeConditionPresenter{
		void loadEmployee();
		void loadMoreEmployee();
		void refreshEmployee();
	}
}
