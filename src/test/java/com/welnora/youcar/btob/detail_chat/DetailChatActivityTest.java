/*
 * Launches the chat screen from a conversation URI whose query carries the target id and the
 * title, with the car's title, cover and order id as extras. It checks that the title bar comes
 * from the URI, that a car card message was sent into the private conversation with that target,
 * and that the user-info button opens the profile screen for the same target. No TestBackend is
 * started here.
 */
package com.welnora.youcar.btob.detail_chat;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.peldetec.moudlelib.rongCloud_message.SendCarMessage;
import com.welnora.youcar.R;
import com.welnora.youcar.btob.chat_userinfo.ChatUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 聊天页:会话对象和标题来自融云的会话地址;从车辆页进来时先发出车辆卡片;右上角打开对方资料
 */
@RunWith(RobolectricTestRunner.class)
public class DetailChatActivityTest {

    @Test
    public void opensConversationSendsCarCardAndShowsPartnerInfo() {
        // targetId and title in the query set the conversation and the title bar; the title extra
        // goes into the car card instead.
        Uri uri = Uri.parse("rong://com.welnora.youcar/conversation/private?targetId=rc-user-610&title=张先生");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .putExtra("title", "宝马X5 2018款")
                .putExtra("converUrl", "http://img.example/x5.jpg")
                .putExtra("orderId", "610");
        DetailChatActivity activity = Robolectric.buildActivity(DetailChatActivity.class, intent).setup().get();

        assertEquals("张先生", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The card is read back from the IM client's stored conversation, whose latest message
        // must be the car card that was sent on open.
        Message card = RongIMClient.getInstance()
                .getConversation(Conversation.ConversationType.PRIVATE, "rc-user-610").getLatestMessage();
        assertTrue(card.getContent() instanceof SendCarMessage);
        assertEquals("宝马X5 2018款", ((SendCarMessage) card.getContent()).getTitle());

        TextView info = activity.findViewById(R.id.title_back_tv_right);
        assertEquals("用户资料", info.getText().toString());
        info.performClick();
        // The profile screen gets the conversation's target id, not the order id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rc-user-610", next.getStringExtra("targetId"));
    }
}
