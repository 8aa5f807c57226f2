/*
 * Opens a RongCloud chat with one target and can first post a car card into it. init reads the
 * conversation type, target id and title from the launch URI. If the extras hold a "title", it
 * sends a SendCarMessage built from them. isReconnect then either reconnects to RongIM with the
 * stored token or points the embedded ConversationFragment at the conversation. The mTargetId and
 * mConversationType fields must be set before isReconnect runs, because enterFragment and the
 * connect callback both read them. The right title button opens the target's user info screen.
 */
package com.welnora.youcar.btob.detail_chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.YouCarApp;
import com.welnora.youcar.btob.chat_userinfo.ChatUserInfoActivity;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.rongCloud_message.SendCarMessage;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Locale;

public class DetailChatActivity extends BaseBackActivity<DetailChatPresenter, DetailChatContract.IDetailChatView>
      implements DetailChatContract.IDetailChatView{

  /**
   * Conversation fragment declared in the layout under R.id.conversation; it shows messages only
   * after enterFragment gives it a URI.
   */
  private ConversationFragment fragment;

  private Conversation.ConversationType mConversationType;//会话类型
  private String mTargetId;//会话目标ID
  private String title;//会话名称
  /**
   * Filled by DetailChatActivity_ViewBinding from title_back_tv_center; it shows the title from
   * the launch URI.
   */
  TextView centerTv;

  @Override protected DetailChatPresenter createPresenter() {
    return MVPFactory.createPresenter(DetailChatPresenter.class);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_detail_chat;
  }

  @Override protected int getStrRes() {
    return 0;
  }

  @Override protected void init() {
    super.init();
    fragment =
        ((ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation));

    // Stays null unless the extras contain a "title" key; the image URL and order id are optional
    // and pass as null when their keys are absent.
    SendCarMessage sendCarMessage = null;

    Intent intent = getIntent();

    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        String carImg = (bundle.containsKey("converUrl")) ? bundle.getString("converUrl") : null;
        String orderNo = (bundle.containsKey("orderId")) ? bundle.getString("orderId") : null;
        if(bundle.containsKey("title")){
          sendCarMessage = SendCarMessage.obtain(carImg, (bundle.getString("title")), orderNo,null);
        }
      }
    }
    // Query parameters come from the launch URI, so
    // ".../conversation/private?targetId=42&title=Bob" gives targetId "42" and title "Bob". The
    // last segment "private" is uppercased to "PRIVATE", and valueOf maps it to
    // ConversationType.PRIVATE; an unknown name makes valueOf throw IllegalArgumentException.
    mTargetId = intent.getData().getQueryParameter("targetId");
    title = intent.getData().getQueryParameter("title");
    mConversationType = Conversation.ConversationType.valueOf(
        intent.getData().getLastPathSegment().toUpperCase(Locale.getDefault()));
    if(!TextUtils.isEmpty(title)){
      centerTv.setText(title);
    }
    // The card is sent on every init that carries a "title" extra, before the fragment is
    // connected. Its title becomes the push content, and with a null callback the send result is
    // never observed.
    if(sendCarMessage != null){
      Message myMessage = Message.obtain(mTargetId, mConversationType, sendCarMessage);
      RongIM.getInstance().sendMessage(myMessage, sendCarMessage.getTitle(), null, (RongIMClient.SendImageMessageCallback) null);

    }

    // Runs last because enterFragment and the reconnect callback rely on the fields set above.
    isReconnect(intent);
  }

  @Override protected String getCenterStr() {
    return title;
  }

  private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
    Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
        .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
        .appendQueryParameter("targetId", mTargetId).build();

    fragment.setUri(uri);
  }

  /**
   * Connects only when the current process name equals the package name, which is the main
   * process; in any other process nothing happens. On success the conversation is opened, and on
   * failure the error is only logged.
   */
  private void reconnect(String token) {

    if (getApplicationInfo().packageName.equals(YouCarApp.getCurProcessName(getApplicationContext()))) {

      RongIM.connect(token, new RongIMClient.ConnectCallback() {

        /**
         * Token 错误。可以从下面两点检查
         * 1.  Token 是否过期，如果过期您需要向 App Server 重新请求一个新的 Token
         * 2.  token 对应的 appKey 和工程里设置的 appKey 是否一致
         */
        @Override
        public void onTokenIncorrect() {
          LogUtil.e("连接失败");
        }

        /**
         * 连接融云成功
         * @param userid 当前用户 ID
         */
        @Override
        public void onSuccess(String userid) {
          enterFragment(mConversationType, mTargetId);
        }

        /**
         * 连接融云失败
         * @param errorCode 错误码
         */
        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
          LogUtil.e("连接失败—————>" + errorCode);
        }
      });
    }
  }

  /**
   * Set to true whenever the launch URI carries an isFromPush parameter, whatever its value.
   */
  boolean isFromPush = false;
  /**
   * 从推送或通知打开时，根据 isFromPush 参数决定重新连接还是直接进入会话
   **/
  private void isReconnect(Intent intent) {

    String token;

    //push或通知打开
    if (intent != null && intent.getData() != null && intent.getData().getScheme().equals(
        "rong")) {
      //通过intent.getData().getQueryParameter("isFromPush") 判断是否是push消息
      if (intent.getData().getQueryParameter("isFromPush") != null) {
        isFromPush = true;
        LogUtil.d("isFromPush");
        // "true" always reconnects with the stored token. Any other value reconnects only when the
        // RongIM instance or its client is missing, and otherwise opens the conversation at once.
        if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
          token = SpUtil.getRongToken();
          reconnect(token);
        } else {
          if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
            token = SpUtil.getRongToken();
            reconnect(token);
          } else {
            enterFragment(mConversationType, mTargetId);
          }
        }

      }
    }
  }

  @Override protected String getRightStr() {
    return getResources().getString(R.string.chat_user_info);
  }

  /**
   * Forwards the current target id under "targetId" to ChatUserInfoActivity.
   */
  @Override protected void rightClick(View view) {
    super.rightClick(view);
    Bundle bundle = new Bundle();

    bundle.putString("targetId",mTargetId);

    skipWithExtra(ChatUserInfoActivity.class,bundle);
  }
}
