/*
 * Notice list screen built on BaseBackActivity. It only supplies its presenter through MVPFactory,
 * its layout and its title string resource, and it adds no behaviour of its own.
 */
package com.welnora.youcar.btob.notice;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;

public class NoticeListActivity extends BaseBackActivity<NoticePresenter, NoticeContract.INoticeView>
        implements NoticeContract.INoticeView{
    @Override
    protected NoticePresenter createPresenter() {
        return MVPFactory.createPresenter(NoticePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.notice_title;
    }
}
