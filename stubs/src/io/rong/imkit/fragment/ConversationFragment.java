// Stand-in for RongCloud IM kit (io.rong.imkit.fragment.ConversationFragment): shows one in-memory conversation.
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * A list of the conversation's messages over the extension bar. The conversation comes from
 * {@link #setUri(Uri)}, or else from the hosting activity's intent data
 * (rong://PACKAGE/conversation/TYPE?targetId=ID).
 */
public class ConversationFragment extends Fragment implements RongIMClient.OnConversationChangedListener {

    private ListView listView;
    private RongExtension extension;
    private ArrayAdapter<String> adapter;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(inflater.getContext());
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // This bar is an empty row with no input box, emoji board or plugins, unlike the kit's
        // extension, which holds all of these.
        extension = new RongExtension(inflater.getContext());
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RongIMClient.getInstance().addOnConversationChangedListener(this);
        if (conversationType == null && getActivity() != null && getActivity().getIntent() != null
                && getActivity().getIntent().getData() != null) {
            setUri(getActivity().getIntent().getData());
        } else {
            showConversation();
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnConversationChangedListener(this);
        super.onDestroyView();
    }

    public void setUri(Uri uri) {
        String type = uri.getLastPathSegment();
        String target = uri.getQueryParameter("targetId");
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(target)) return;
        try {
            conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return;
        }
        targetId = target;
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        showConversation();
    }

    @Override
    public void onChanged(Conversation conversation) {
        if (conversation.getConversationType() == conversationType && TextUtils.equals(conversation.getTargetId(), targetId)) {
            showConversation();
        }
    }

    private void showConversation() {
        if (adapter == null || conversationType == null) return;
        extension.bind(this, conversationType, targetId);
        List<String> rows = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        for (Message message : RongIMClient.getInstance().getConversation(conversationType, targetId).getMessages()) {
            UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            String name = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
            // Each message becomes one text row of sender, time and push content (or else the
            // object name); the kit's fragment draws each message through its own view template
            // instead.
            String text = !TextUtils.isEmpty(message.getPushContent()) ? message.getPushContent() : message.getObjectName();
            String row = (name == null ? "" : name + "  ") + format.format(new Date(message.getSentTime())) + "\n" + text;
            if (message.getSentStatus() == Message.SentStatus.FAILED) row += "（发送失败）";
            rows.add(row);
        }
        adapter.clear();
        adapter.addAll(rows);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (extension == null || !extension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (extension == null || !extension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
