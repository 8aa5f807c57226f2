/*
 * Wraps one service call: getObservable hands the token, circleId and type fields to
 * mBtoBService.getInviteCirclePersons and returns its Observable of a Result holding a list of
 * InviteBean.
 */
package com.welnora.youcar.ctob.invite_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.InviteBean;

import io.reactivex.Observable;

import java.util.List;

public class InviteMemberListModel extends ResultModel<List<InviteBean>> {

	@Param(1)
	String token;

	@Param(2)
	Integer circleId;

	@Param(3)
	Integer type;

	@Override
	protected Observable<Result<List<InviteBean>>> getObservable() {
		return mBtoBService.getInviteCirclePersons(token, circleId, type);
	}
}
