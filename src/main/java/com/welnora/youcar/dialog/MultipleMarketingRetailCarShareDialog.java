/*
 * Shows a bottom sheet for sharing a retail car, with a label filled from setShareInfo and two
 * actions. The chat button shares a WeChat mini program card: its page path comes from setOther,
 * its title is the stored content, and the cover URL becomes its thumbnail. The second button
 * opens the single-share screen for the goods id. setShareInfo and setOther only store values, so
 * they must be called before the view is created and before a share click. A web-page share method
 * is also defined; it builds a link message from the share URL and description for a given scene.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.marketing_car_single.MarketingCarSingleShareActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;

public class MultipleMarketingRetailCarShareDialog extends BottomSheetDialogFragment {

    TextView tvShareLabel;

    private String mContent;
    private String mDescription;
    private String mCoverUrl;
    private String mShareUrl;
    private ArrayList<String> mList;

    private String wholesalePriceShare;
    private String detailInfo;
    private String miniGoodsDetailPath;
    private Integer goodsId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside the sheet do not close it.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.multiple_retail_share_dialog, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the label is filled here; the other stored values are read when a share button is
        // clicked.
        tvShareLabel.setText(detailInfo);
    }


    /**
     * Stores the mini program page path; if this is never called, the path sent by shareWxMini is
     * null.
     */
    public void setOther(String miniGoodsDetailPath) {
        this.miniGoodsDetailPath = miniGoodsDetailPath;
    }

    public void setShareInfo(Integer goodsId, String content, String description, String coverUrl, String shareUrl, ArrayList<String> list, String wholesalePriceShare, String detailInfo) {
        this.mContent = content;
        this.mDescription = description;
        this.mCoverUrl = coverUrl;
        this.mShareUrl = shareUrl;
        this.mList = list;

        this.wholesalePriceShare = wholesalePriceShare;
        this.detailInfo = detailInfo;
        this.goodsId = goodsId;
    }


    public void cancel(View view) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Only the chat branch checks for the WeChat client. The other branch opens the single-share
     * screen with fromtype 2 instead of the car dialog's 1, then closes the sheet.
     */
    public void shareClicked(View v) {
        if (v.getId() == R.id.share_wx) {
            if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                ToastUtil.shortToast("您未安装微信客户端");
                return;
            }
            shareWxMini();
        } else if (v.getId() == R.id.share_lineTime) {
            Intent intent = new Intent(getActivity(), MarketingCarSingleShareActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("fromtype", 2);
            startActivity(intent);
            dismiss();
        }
    }

    private void shareWxMini() {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // The SDK uses webpageUrl as the fallback page for clients that cannot open mini programs.
        miniProgramObj.webpageUrl = "http://www.carshop.example/";
        // 0 is the SDK's release mini program type.
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = miniGoodsDetailPath;
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mContent;
        msg.description = "";
        // The request is sent only once the 100 by 100 bitmap is ready, so a null or failing cover
        // URL means nothing is sent.
        Glide.with(getContext()).asBitmap().load(mCoverUrl).into(new SimpleTarget<Bitmap>(100, 100) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Mini program cards from this dialog always go to a chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        });
        // Closes at once; the send happens later from the Glide callback.
        dismiss();
    }

    private void shareWeixin(int scene) {
        String url = this.mShareUrl;
        String des = this.mDescription;
        String logo = this.mCoverUrl;
        // An empty URL stops with a toast before any SDK object is created.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        // The title is empty here, and only the description carries text.
        msg.title = "";
        msg.description = des;
        Glide.with(getContext()).asBitmap().load(logo).into(new SimpleTarget<Bitmap>(100, 100) {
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
        dismiss();
    }

}
