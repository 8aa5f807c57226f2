package com.welnora.youcar.btob.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.YouCarApp;
import com.welnora.youcar.btob.msg_partuser.MsgPartUserListActivity;
import com.welnora.youcar.btob.msg_sys.MsgSystemListActivity;
import com.welnora.youcar.btob.msg_willcustomer.MsgWillCustomerListActivity;
import com.welnora.youcar.ctob.msg_ctb.MsgCtbActivity;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.RongCloudUserBean;
import com.peldetec.moudlelib.bean.btob.UserPushInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import io.rong.imlib.RongIMClient;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MsgFragment extends BaseFragment<MsgContract.IMsgView, MsgPresenter> implements MsgContract.IMsgView {


    @BindView(R.id.mineNumTv)
    TextView mineNumTv;
    @BindView(R.id.bidNumTv)
    TextView bidNumTv;
    @BindView(R.id.lmqTv)
    TextView lmqTv;
    @BindView(R.id.circleNumTv)
    TextView circleNumTv;
    @BindView(R.id.recommendNumTv)
    TextView recommendNumTv;

    private boolean isVisibleToUser;
    private HomePageDateInfo homePageDateInfo;
    RadioButton msgRb;


    @Override
    protected MsgPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgPresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View rootView) {
        super.initOnCreateView(inflater, rootView);
        msgRb = getActivity().findViewById(R.id.rd_msg);




    }

    @Override
    protected int getResId() {
        return R.layout.fragment_msg_list;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isAdded()) {
            ShortcutBadger.applyCount(getContext(), 0);
        }


        if (isVisibleToUser && isAdded() && !TextUtils.isEmpty(SpUtil.getToken())) {
            mPresenter.getUserPushMsgNum();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SpUtil.getToken())) {
            mPresenter.getUserPushMsgNum();
        }
        ShortcutBadger.applyCount(BaseApp.getContext(), 0);
    }

    private void enterFragment() {
    }

    @Override
    public void showUserHomePageDate(HomePageDateInfo homePageDateInfo) {
        this.homePageDateInfo = homePageDateInfo;
        if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
            SpUtil.saveRongyunUnredUnm(homePageDateInfo.getNoReadCount());
        }
        getMsgUnReadNum();

    }

    /**
     * 获取消息未读数量
     */
    public void getMsgUnReadNum() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                int chatNum = 0;
                if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
                    chatNum = homePageDateInfo.getNoReadCount();
                }
                if (integer != null) {
                    chatNum = chatNum + integer;
                }
                if (chatNum == 0) {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_selector, 0, 0);

                } else {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_new_selector, 0, 0);

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void loadRongCloudToken(String token) {
        YouCarApp.getInstance().connectRongIM(token);
    }

    @Override
    public void showRongCloudUserInfo(String rongCloudUserId, RongCloudUserBean bean) {

    }

    @Override
    public void showUserPushMsgNum(UserPushInfo userPushInfo) {

        mineNumTv.setVisibility(View.GONE);
        bidNumTv.setVisibility(View.GONE);
        circleNumTv.setVisibility(View.GONE);
        recommendNumTv.setVisibility(View.GONE);

        lmqTv.setVisibility(View.GONE);


        if (userPushInfo != null) {
            List<UserPushInfo.UserPushInfoVo> pushInfoVos = userPushInfo.getUserPushInfoVos();

            if (pushInfoVos != null && !pushInfoVos.isEmpty()) {

                for (UserPushInfo.UserPushInfoVo info : pushInfoVos) {
                    if (info.getPushType() != null && info.getNoReadNum() != null && info.getNoReadNum() > 0) {
                        if (info.getPushType() == 1) {
                            //竞价
                            bidNumTv.setVisibility(View.VISIBLE);
                            if (info.getNoReadNum() < 99) {
                                bidNumTv.setText(info.getNoReadNum() + "");
                            } else {
                                bidNumTv.setText("99+");

                            }

                        } else if (info.getPushType() == 2) {
                            //竞价圈子
                            circleNumTv.setVisibility(View.VISIBLE);
                            if (info.getNoReadNum() < 99) {
                                circleNumTv.setText(info.getNoReadNum() + "");
                            } else {
                                circleNumTv.setText("99+");

                            }
                        } else if (info.getPushType() == 9) {
                            //我的消息
                            mineNumTv.setVisibility(View.VISIBLE);
                            if (info.getNoReadNum() < 99) {
                                mineNumTv.setText(info.getNoReadNum() + "");
                            } else {
                                mineNumTv.setText("99+");
                            }
                        } else if (info.getPushType() == 7) {
                            //推荐消息
                            recommendNumTv.setVisibility(View.VISIBLE);
                            if (info.getNoReadNum() < 99) {
                                recommendNumTv.setText(info.getNoReadNum() + "");
                            } else {
                                recommendNumTv.setText("99+");
                            }
                        }
                       else if (info.getPushType() == 10) {
                            lmqTv.setVisibility(View.VISIBLE);
                            if (info.getNoReadNum() < 99) {
                                lmqTv.setText(info.getNoReadNum() + "");
                            } else {
                                lmqTv.setText("99+");
                            }
                        }
                    }


                }
            }
        }
    }

    @OnClick({R.id.system_layout, R.id.partuser_layout, R.id.will_customer_layout, R.id.enquiry_layout, R.id.bid_layout, R.id.circle_layout, R.id.mine_layout, R.id.recommend_layout,R.id.lmq_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.system_layout:
                //系统消息
                skipTo(MsgSystemListActivity.class);
                break;
            case R.id.partuser_layout:
                //兼职用户消息
                Intent intent_partuser = new Intent(getActivity(), MsgPartUserListActivity.class);
                intent_partuser.putExtra("msg_type", "JOB");
                intent_partuser.putExtra("msg_title", "兼职消息");
                startActivity(intent_partuser);
                break;
            case R.id.will_customer_layout:
                //潜在客户


                skipTo(MsgWillCustomerListActivity.class);
                break;
            case R.id.enquiry_layout:
                //询价消息
                Intent intent_enquiry = new Intent(getActivity(), MsgPartUserListActivity.class);
                intent_enquiry.putExtra("msg_type", "ENQUIRY");
                intent_enquiry.putExtra("msg_title", "询价消息");
                startActivity(intent_enquiry);
                break;
            case R.id.bid_layout:
                Bundle bundle = new Bundle();
                bundle.putInt("pushType", 1);
                skipWithExtra(MsgCtbActivity.class,bundle);

                break;
            case R.id.circle_layout:
                Bundle bundle1= new Bundle();
                bundle1.putInt("pushType", 2);
                skipWithExtra(MsgCtbActivity.class,bundle1);

                break;
            case R.id.mine_layout:
                Bundle bundle2= new Bundle();
                bundle2.putInt("pushType", 9);
                skipWithExtra(MsgCtbActivity.class,bundle2);

                break;
            case R.id.recommend_layout:
                Bundle bundle3= new Bundle();
                bundle3.putInt("pushType", 7);
                skipWithExtra(MsgCtbActivity.class,bundle3);

                break;
            case R.id.lmq_layout:
                Bundle bundle4= new Bundle();
                bundle4.putInt("pushType", 10);
                skipWithExtra(MsgCtbActivity.class,bundle4);

                break;

        }
    }
}
