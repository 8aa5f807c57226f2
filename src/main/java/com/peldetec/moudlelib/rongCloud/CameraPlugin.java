/*
 * Adds a camera button to the Rong IM conversation input bar and sends the photo it takes as an
 * image message. A click stores the conversation type and target id. It then either starts
 * TakePictureActivity for a result or asks for storage and camera permissions, and the permission
 * callback starts the activity or shows an alert. When the activity returns a "photoUrl" extra,
 * onActivityResult wraps that path in an ImageMessage and sends it to the stored target, so
 * onClick must have run first on the same plugin instance.
 */
package com.peldetec.moudlelib.rongCloud;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * 自定义的会话界面扩展底部拍照的Plugin
 */
public class CameraPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Request code that links the launch of TakePictureActivity to the check in onActivityResult;
     * both launch paths use it.
     */
    private static final int TABLE_PICTURE = 23;
    /**
     * Set on each click and read when the photo comes back, so the message goes to the
     * conversation that was open when the button was tapped.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_camera_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍照";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,};
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
            extension.startActivityForPluginResult(new Intent(currentFragment.getActivity(), TakePictureActivity.class), TABLE_PICTURE, this);
        } else {
            extension.requestPermissionForPluginResult(permissions, 0xFF, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and results for other request codes are ignored.
        if (requestCode == TABLE_PICTURE && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("photoUrl")) {
                String photoUrl = data.getStringExtra("photoUrl");
                try {
                    ImageMessage imageMessage = ImageMessage.obtain(Uri.parse("file://" + photoUrl), Uri.parse("file://" + photoUrl), false);
                    Message myMessage = Message.obtain(targetId, conversationType, imageMessage);
                    RongIM.getInstance().sendImageMessage(myMessage, "图片", null, (RongIMClient.SendImageMessageCallback) null);
                } catch (Exception e) {
                    // An exception here is only printed; nothing is sent and the user is not told.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the permissions again after the system dialog and opens the camera only if they
        // are now held.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            rongExtension.startActivityForPluginResult(new Intent(fragment.getActivity(), TakePictureActivity.class), TABLE_PICTURE, this);
        } else {
            rongExtension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }

}
