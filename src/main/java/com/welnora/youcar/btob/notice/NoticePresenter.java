/*
 * Presenter for the notice screen, with no loading logic yet.
 */
package com.welnora.youcar.btob.notice;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class NoticePresenter extends BasePresenter<NoticeContract.INoticeView>
        implements NoticeContract.INoticePresenter{
}
