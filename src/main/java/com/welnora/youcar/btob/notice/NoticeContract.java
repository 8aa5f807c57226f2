/*
 * Empty view and presenter interfaces that type the notice screen.
 */
package com.welnora.youcar.btob.notice;

public class NoticeContract {

    public interface INoticePresenter{

    }

    public interface INoticeView{

    }
}
