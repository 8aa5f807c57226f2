/*
 * Bottom-sheet dialog that offers ways to share a car listing. A caller stores the model name,
 * description, note, phone and link through setShareInfo before the user clicks. shareClicked then
 * either opens PeerShareActivity with the text values as extras, or, when WeChat is installed,
 * sends the link as a webpage card to a chat or to the timeline. The generated binding routes the
 * cancel button to cancel and four share buttons to shareClicked. The WeChat send itself finishes
 * later, once the thumbnail has loaded.
 */
package com.welnora.youcar.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.buy_item.PeerShareActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

public class MultipleSharePeerBuyDialog extends BottomSheetDialogFragment  {
    private String mAskInfoShareUrl;
    private String mCarModelName;
    private String mDescription;
    private String mBak;
    private String mTel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only outside touches are blocked here; cancelling with the back button is left at the
        // dialog default.
        getDialog().setCanceledOnTouchOutside(false);
        View mView = inflater.inflate(R.layout.multiple_share_dialog_peer, container);
        // Binding attaches the click listeners that call cancel and shareClicked; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this, mView);
        return mView;
    }

    public MultipleSharePeerBuyDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Stores the values that shareClicked and shareWeixin read. Call it before the user can click,
     * since the fields stay null until set.
     */
    public void setShareInfo(String mCarModelName, String mDescription, String mBak, String mTel, String mAskInfoShareUrl) {
        this.mCarModelName = mCarModelName;
        this.mDescription = mDescription;
        this.mBak = mBak;
        this.mTel = mTel;
        this.mAskInfoShareUrl = mAskInfoShareUrl;
    }

    public void cancel(View view) {
        // The isShowing check skips dismiss when the dialog is already hidden.
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    public void shareClicked(View view) {
        // Branches on the clicked view's id. An id with no case, such as share_multiple_image,
        // does nothing and leaves the dialog open.
        switch (view.getId()) {
            case R.id.share_image:
                // The link is not passed to the image-share screen; only the four text values
                // travel as extras, under keys equal to the field names.
                Intent intent = new Intent(getActivity(), PeerShareActivity.class);
                intent.putExtra("mCarModelName", mCarModelName);
                intent.putExtra("mDescription", mDescription);
                intent.putExtra("mBak", mBak);
                intent.putExtra("mTel", mTel);
                startActivity(intent);

                dismiss();
                break;
            case R.id.share_wx:
                // Both WeChat buttons check the package name first; when it is not installed they
                // show a toast and keep the dialog open.
                if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                shareWeixin(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.share_lineTime:
                if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                shareWeixin(SendMessageToWX.Req.WXSceneTimeline);
                break;
        }
    }
    /**
     * Builds a webpage message from the link, model name and description and sends it to the given
     * scene. An empty or null link shows a toast and returns before anything is sent or dismissed.
     */
    private void shareWeixin(int scene) {
        final String url = mAskInfoShareUrl;
        String titile = mCarModelName;
        String desc = mDescription;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = titile;
        msg.description = desc;
        // The 100 by 100 bitmap loads asynchronously and the request is sent only from
        // onResourceReady, so if the drawable never loads, no request goes out.
        Glide.with(getContext())
                .asBitmap()
                .load(R.drawable.wb_share_pic)
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        msg.setThumbImage(resource);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction tag is the current time in milliseconds, so each request
                        // gets its own tag.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = scene;
                        api.sendReq(req);
                    }
                });
        // Dismiss runs right after the load is queued, before the callback fires; the callback
        // uses only the captured api, msg and scene.
        dismiss();
    }
}
