/*
 * Shows a bottom sheet for sharing a cooperation link, with title, description and URL stored by
 * setShareInfo before any click. The chat and timeline buttons each check for the WeChat client,
 * then send a web-page message with a bundled picture as its thumbnail. The image button passes
 * the URL to the circle share template screen with fromType 4. The sheet closes once a share is
 * started or that screen is opened.
 */
package com.welnora.youcar.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.circle_share_temp.CircleShareTempActivity;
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

public class MultipleShareCooperationDialog extends BottomSheetDialogFragment {
    private String mTitle;
    private String mDescription;
    private String mScanBindingEmployeeUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside the sheet do not close it.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.multiple_share_dialog_peer, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The share URL is stored as mScanBindingEmployeeUrl and used both for the web-page share and
     * as the extra passed to the template screen.
     */
    public void setShareInfo(String title, String description, String shareUrl) {
        this.mTitle = title;
        this.mDescription = description;
        this.mScanBindingEmployeeUrl = shareUrl;
    }

    public void cancel(View view) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Scene 0 is a chat session and 1 the timeline; if the WeChat client is missing, a toast
     * appears and nothing is sent.
     */
    public void shareClicked(View v) {
        if (v.getId() == R.id.share_wx) {
            if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                ToastUtil.shortToast("您未安装微信客户端");
                return;
            }
            shareWeixin(0);
        } else if (v.getId() == R.id.share_lineTime) {
            if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                ToastUtil.shortToast("您未安装微信客户端");
                return;
            }
            shareWeixin(1);
        } else if (v.getId() == R.id.share_image) {
            Intent intent = new Intent(getActivity(), CircleShareTempActivity.class);
            // The screen receives fromType 4 and the URL; a null URL is passed through as it is.
            intent.putExtra("fromType", 4);
            intent.putExtra("shareUrl", mScanBindingEmployeeUrl);
            startActivity(intent);
            dismiss();
        }
    }

    private void shareWeixin(int scene) {
        String url = this.mScanBindingEmployeeUrl;
        String title = mTitle;
        String des = this.mDescription;
        // An empty or null URL shows a toast and returns, leaving the sheet open.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = des;
        // The thumbnail is a bundled drawable scaled to 100 by 100, so unlike the car dialogs this
        // share needs no cover URL. The request is sent from the callback once the bitmap is
        // ready.
        Glide.with(getContext()).asBitmap().load(R.drawable.wb_share_pic).into(new SimpleTarget<Bitmap>(100, 100) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = scene;
                api.sendReq(req);
            }
        });
        // Closes right away; the send follows from the callback.
        dismiss();
    }
}
