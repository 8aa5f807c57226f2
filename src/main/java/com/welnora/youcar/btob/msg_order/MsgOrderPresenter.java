/*
 * Loads order push messages page by page and turns each raw record into display text before
 * handing it to the view. loadMsg and loadRefreshMsg both reset pageNum to 1, while loadMoreMsg
 * advances it. The three share one page counter, so the page requested depends on the order of
 * calls. Each request builds an OrderMsgModel from pageNum, pageSize and the stored token.
 * formatData then rewrites each record's time, title and content in place from its templateCode
 * and args.
 */
package com.welnora.youcar.btob.msg_order;

import android.text.TextUtils;

import com.welnora.youcar.btob.msg_order.model.OrderMsgModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.OrderMsgBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

/**
 * @Description 获取订单信息
 */
public class MsgOrderPresenter extends BasePresenter<MsgOrderContract.IMsgOrderView> implements MsgOrderContract.IMsgOrderPresenter{

    /**
     * The page index starts at 1 and is shared by all three loaders. For example, loadMsg followed
     * by two loadMoreMsg calls requests pages 1, 2 and 3.
     */
    private int pageNum = 1;
    /**
     * Fixed page size of 10 records per request.
     */
    private int pageSize = 10;

    @Override
    public void loadMsg() {
        pageNum = 1;
        MVPFactory.createModel(OrderMsgModel.class,
                pageNum,pageSize,SpUtil.getToken()).load(new IModel.OnCompleteListener<OrderMsgBean>() {
            @Override
            public void onSuccess(OrderMsgBean result) {
                // A null result still calls showMsg(null), so the view leaves its loading state
                // for content or the empty layout.
                if (result != null){
                    // View calls here and in the other callbacks run only when isRef() returns
                    // true.
                    if (isRef()){
                        mViewRef.get().showMsg(formatData(result.getPushes()));
                    }
                }else {
                    if (isRef()){
                        mViewRef.get().showMsg(null);
                    }
                }

            }

            @Override
            public void onFail(String errMsg) {
                // Errors from any loader go to showMessage, which shows the retry layout.
                if (isRef()){
                    mViewRef.get().showMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void loadRefreshMsg() {
        // Sends the same page-one request as loadMsg but answers through showRefreshMsg, so the
        // view replaces its list and ends the pull-down animation.
        pageNum = 1;
        MVPFactory.createModel(OrderMsgModel.class,
                pageNum,pageSize,SpUtil.getToken()).load(new IModel.OnCompleteListener<OrderMsgBean>() {
            @Override
            public void onSuccess(OrderMsgBean result) {
                if (result != null){
                    if (isRef()){
                        mViewRef.get().showRefreshMsg(formatData(result.getPushes()));
                    }
                }else {
                    if (isRef()){
                        mViewRef.get().showRefreshMsg(null);
                    }
                }

            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()){
                    mViewRef.get().showMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void loadMoreMsg() {
        // Advances the counter before the request, so this call fetches the page after the last
        // one asked for.
        pageNum = pageNum + 1;
        MVPFactory.createModel(OrderMsgModel.class,
                pageNum,pageSize,SpUtil.getToken()).load(new IModel.OnCompleteListener<OrderMsgBean>() {
            @Override
            public void onSuccess(OrderMsgBean result) {
                if (result != null){
                    if (isRef()){
                        mViewRef.get().showMoreMsg(formatData(result.getPushes()));
                    }
                }else {
                    if (isRef()){
                        // A null result is forwarded as null, which showMoreMsg treats as no new
                        // items.
                        mViewRef.get().showMoreMsg(null);
                    }
                }

            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()){
                    mViewRef.get().showMessage(errMsg);
                }
            }
        });
    }

    /**
     * Mutates the given beans in place and returns the same list, so null or empty input comes
     * back unchanged. For each bean it formats pushTime into time, then picks a title and a
     * content template by templateCode. Codes not listed keep whatever title and content they
     * already had.
     */
    private List<OrderMsgBean.PushesBean> formatData(List<OrderMsgBean.PushesBean>list){
        if (list != null && !list.isEmpty()){
            for (OrderMsgBean.PushesBean pushBean:list){
                pushBean.setTime(DateUtils.getLongToDate(pushBean.getPushTime()));
                String temp_code = pushBean.getTemplateCode();
                // templateCode must not be null, because a switch on a null String throws
                // NullPointerException.
                switch (temp_code){
                    case "TIME_OUT" :
                        pushBean.setTitle("订单超时通知");
                        // Single-argument templates insert the whole args string into their one %s
                        // placeholder.
                        pushBean.setContent(String.format("抱歉,您交易的[%s]由于双方未在3小时内签订合同或支付担保金,该交易超时,已支付的担保金已退回您的账户,交易车辆已重新上架,如需重新交易,请联系对方重新发起交易！",pushBean.getArgs()));
                        break;
                    case "WAIT_PAY" :
                        pushBean.setTitle("待付款通知");
                        pushBean.setContent(String.format("亲，您正在交易的[%s]已经签完合同，需要支付诚信担保金，请在3小时内完成支付，速到APP中查看并支付！",pushBean.getArgs()));
                        break;
                    case "OPPONENT_PAYED":
                        pushBean.setTitle("未付款通知");
                        pushBean.setContent(String.format("亲，您正在交易的[%s]，对方已经支付诚信担保金，请您速到APP中查看并支付！",pushBean.getArgs()));
                        break;

                    case "WAIT_SIGN_CONTRACT":
                        pushBean.setTitle("未签订合同通知");
                        pushBean.setContent(String.format("亲，您正在交易的[%s]，对方已经签完合同,请您在3小时内完成签订合同和支付诚信担保金,速到APP中查看并签订合同！",pushBean.getArgs()));
                        break;

                    case "START_EXCHANGE":
                        pushBean.setTitle("发起交易通知");
                        pushBean.setContent(String.format("亲！您出价的[%s]卖家已经发起交易，请在3小时内完成签合同和支付诚信担保金,请速到APP中查看并签订合同！",pushBean.getArgs()));
                        break;

                    case "MODIFY_CONTRACT":
                        pushBean.setTitle("修改电子合同通知");
                        pushBean.setContent(String.format("老板，您正在交易的[%s]，买方需要您修改电子合同的双方约定，请速到APP中查看并修改！",pushBean.getArgs()));
                        break;

                    case "MODIFY_CONTRACT_COMPLETED":
                        pushBean.setTitle("合同修改完通知");
                        pushBean.setContent(String.format("亲，您正在交易的[%s]，卖方已经修改完合同，请速到APP中查看并签订合同！",pushBean.getArgs()));
                        break;

                    case "TIME_UPCOMING":
                        pushBean.setTitle("订单即将超时通知");
                        pushBean.setContent(String.format("亲，您正在交易的[%s]尚未完成签订合同与支付诚信担保金流程，该订单状态保留时间还剩60分钟，请您速到APP中查看并完成交易流程！",pushBean.getArgs()));
                        break;

                    // Two-part templates need args of the form "first,second". For example, "X,Y"
                    // splits into ["X", "Y"] and fills both placeholders in order. With no comma,
                    // or with more than two parts, only the title is set.
                    case  "PUNISH":
                        pushBean.setTitle("交易失败通知");
                        // split is declared in this case but stays in scope for the QUOTA and
                        // DIRECT_QUOTA cases, which share the same switch block.
                        String[] split ;
                        if (pushBean.getArgs().contains(",")){
                            split = TextUtils.split(pushBean.getArgs(),",");
                            if (split != null && split.length == 2){
                                pushBean.setContent(String.format("抱歉,您交易的[%s]由于您[%s]导致交易失败,您被判定为违约方,平台扣除您的担保诚信金赔付给守约方,请遵守示例平台的交易规定！",split[0],split[1]));
                            }
                        }
                        break;

                    case  "PUNISH_START":
                        pushBean.setTitle("交易失败通知");
                        pushBean.setContent(String.format("抱歉,您交易的[%s]车型,经平台核查,判定您为违约方,平台扣除您的诚信担保金赔付给守约方,请遵守示例平台的交易规定,祝您下次交易成功！",pushBean.getArgs()));
                        break;

                    case  "NO_PUNISH":
                        pushBean.setTitle("交易失败通知");
                        pushBean.setContent(String.format("亲,您交易的[%s]由于对方违约导致交易失败,平台全额退还您的担保诚信金,并赔付您补偿金,请进入APP中查看。",pushBean.getArgs()));
                        break;

                    case "QUOTA":
                        pushBean.setTitle("出价通知");
                        if (pushBean.getArgs().contains(",")){
                            split = TextUtils.split(pushBean.getArgs(),",");
                            if (split != null && split.length == 2){
                                // The first part fills the bidder slot and the second fills the
                                // item slot of the template.
                                pushBean.setContent(String.format("老板，[%s]对您的[%s]出了价，请速到APP中查看。",split[0],split[1]));
                            }
                        }
                        break;

                    case "DIRECT_QUOTA":
                        pushBean.setTitle("直接定车通知");
                        if (pushBean.getArgs().contains(",")){
                            split = TextUtils.split(pushBean.getArgs(),",");
                            if (split != null && split.length == 2){
                                pushBean.setContent(String.format("老板，[%s]对您的[%s]直接出了一口价，请速到APP中查看并发起交易！",split[0],split[1]));
                            }
                        }
                        break;

                    case "WAIT_ALLOW":
                        pushBean.setTitle("待成交通知");
                        pushBean.setContent(String.format("亲！您交易的[%s]对方已点击成交，请速到APP中查看并点击成交，才可退还担保金！",pushBean.getArgs()));
                        break;

                    case "CANCEL_DISPUTE":
                        pushBean.setTitle("争议取消通知");
                        pushBean.setContent(String.format("亲，您正在交易的[%s]，对方已取消争议，请您速到APP中查看！",pushBean.getArgs()));
                        break;

                    case "DISPUTE":
                        pushBean.setTitle("争议通知");
                        pushBean.setContent(String.format("亲！您交易的[%s]对方已发起争议，请速到APP中查看。",pushBean.getArgs()));
                        break;
                }

            }
        }

        return list;
    }
}
