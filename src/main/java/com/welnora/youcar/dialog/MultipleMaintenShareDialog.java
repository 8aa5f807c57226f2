/*
 * Shows a bottom-sheet dialog that shares a web page to one of two WeChat scenes. setShareInfo
 * stores the texts, the cover image URL and the page URL. Each share button checks that the WeChat
 * client is installed and then calls shareWeixin with its scene. shareWeixin builds a webpage
 * message and loads the cover, or a bundled drawable, through Glide as a 100×100 thumbnail. The
 * request is sent from the load callback, while the dialog dismisses itself right away.
 */
package com.welnora.youcar.dialog;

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
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

public class MultipleMaintenShareDialog extends BottomSheetDialogFragment {

    private String mContent;
    private String mDescription;
    private String mCoverUrl;
    private String mShareUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taps outside the sheet do not dismiss it; the cancel button or a share closes it.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.multiple_maintain_share_dialog,container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The title argument is stored in mContent and later sent as the message description, while
     * the content argument becomes the message title.
     */
    public void setShareInfo(String title,String content,String cover,String shareUrl){
        this.mContent = title;
        this.mDescription = content;
        this.mCoverUrl = cover;
        this.mShareUrl = shareUrl;
    }
    @OnClick(R.id.share_tv_cancel)
    public void cancel(View view){
        if(getDialog().isShowing()){
            dismiss();
        }
    }

    @OnClick({R.id.share_wx,R.id.share_lineTime})
    public void shareClicked(View view){
        switch (view.getId()) {
            case R.id.share_wx:
                // Each case repeats the installed-client check, so a missing client shows a toast
                // and returns before any share begins.
                if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                shareWeixin(0); //微信会话
                break;
            case R.id.share_lineTime:
                if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                shareWeixin(1); //朋友圈
                break;
            default:
                break;
        }
    }

    /**
     * scene is passed straight into SendMessageToWX.Req; the calls above use 0 and 1.
     */
    private void shareWeixin(int scene){
        String webpageUrl = this.mShareUrl;
        String title = this.mDescription;
        String description = this.mContent;
        String url = this.mCoverUrl;
        LogUtil.e("webpageUrl:" + webpageUrl);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        final WXMediaMessage finalMsg = msg;
        // A null or empty cover URL falls back to the bundled drawable. If the image load fails,
        // onResourceReady never runs and no request is sent.
        if(!TextUtils.isEmpty(url)){
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>(100,100){
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            finalMsg.setThumbImage(bitmap);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = finalMsg;
                            req.scene = scene;
                            wxapi.sendReq(req);
                        }
                    });
        }else {
            Glide.with(getContext())
                    .asBitmap()
                    .load(R.drawable.wb_share_pic)
                    .into(new SimpleTarget<Bitmap>(100,100){
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            finalMsg.setThumbImage(bitmap);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = finalMsg;
                            req.scene = scene;
                            wxapi.sendReq(req);
                        }
                    });
        }
        // Runs before the image load completes; the callback only uses finalMsg, wxapi and scene,
        // which were captured earlier, so sending does not depend on the dialog still being shown.
        this.dismiss();
    }
}
