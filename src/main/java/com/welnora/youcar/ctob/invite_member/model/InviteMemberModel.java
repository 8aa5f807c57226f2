/*
 * Sends one invite: getObservable passes token, circleId and invitePhone, in their @Param order 1
 * to 3, to mBtoBService.inviteCirclePerson and returns the Observable of Content it gives.
 */
package com.welnora.youcar.ctob.invite_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class InviteMemberModel extends ContentModel {

	@Param(1)
	String token;
	@Param(2)
	Integer circleId;
	@Param(3)
	String invitePhone;

	@Override
	protected Observable<Content> getObservable() {
		return mBtoBService.inviteCirclePerson(token, circleId, invitePhone);
	}
}
