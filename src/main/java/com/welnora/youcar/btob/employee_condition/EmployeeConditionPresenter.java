/*
 * Fetches employee pages for the view. Each request builds an EmployeeConditionModel from pageNum,
 * pageSize and the stored token, then sends the result list to the view method that matches the
 * request, or a failure message. pageNum is the only paging state: load and refresh reset it to 1,
 * and load more advances it.
 */
package com.welnora.youcar.btob.employee_condition;

import com.welnora.youcar.btob.employee_condition.model.EmployeeConditionModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class EmployeeConditionPresenter extends BasePresenter<EmployeeConditionContract.IEmployeeConditionView> implements EmployeeConditionContract.IEmployeeConditionPresenter {
	/**
	 * Page to request; after loadEmployee it is 1, and two following load-more calls ask for pages
	 * 2 and 3.
	 */
	private int pageNum = 1;
	/**
	 * Fixed page size sent with every request.
	 */
	private int pageSize = 10;

	@Override
	public void loadEmployee() {
		// the view clears its list before this call, so start again from the first page
		pageNum = 1;

		MVPFactory.createModel(EmployeeConditionModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<EmployeeCondition>() {
			@Override
			public void onSuccess(EmployeeCondition data) {
				if (data != null) {
					// A null result, not only onFail, is reported to the view as a load failure.
					if (isRef()) {
						mViewRef.get().showEmployee(data.getEmployeeConditionList());
					}
				} else {
					if (isRef()) {
						mViewRef.get().showMessage("加载失败");
					}
				}

			}

			@Override
			public void onFail(String msg) {
				if (isRef()) {
					mViewRef.get().showMessage(msg);
				}
			}
		});
	}

	@Override
	public void refreshEmployee() {
		// Refresh also restarts at page 1 but answers through showRefreshEmployee, which replaces
		// the rows instead of appending them.
		pageNum = 1;

		MVPFactory.createModel(EmployeeConditionModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<EmployeeCondition>() {
			@Override
			public void onSuccess(EmployeeCondition data) {
				if (data != null) {
					if (isRef()) {
						mViewRef.get().showRefreshEmployee(data.getEmployeeConditionList());
					}
				} else {
					if (isRef()) {
						mViewRef.get().showMessage("加载失败");
					}
				}

			}

			@Override
			public void onFail(String msg) {
				if (isRef()) {
					mViewRef.get().showMessage(msg);
				}
			}
		});
	}

	@Override
	public void loadMoreEmployee() {
		// Advanced before the request, so after the first page a load-more asks for page 2 with
		// size 10.
		pageNum ++;

		MVPFactory.createModel(EmployeeConditionModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<EmployeeCondition>() {
			@Override
			public void onSuccess(EmployeeCondition data) {
				if (data != null) {
					if (isRef()) {
						mViewRef.get().showMoreEmployee(data.getEmployeeConditionList());
					}
				} else {
					if (isRef()) {
						mViewRef.get().showMessage("加载失败");
					}
				}
			}

			@Override
			public void onFail(String msg) {
				if (isRef()) {
					mViewRef.get().showMessage(msg);
				}
			}
		});
	}


}
