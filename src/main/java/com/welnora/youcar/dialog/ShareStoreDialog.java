/*
 * Bottom-sheet dialog that shares a store page to a WeChat chat. setShareInfoBean supplies the
 * store details, and the binding's WeChat button calls shareWx. shareWx builds a webpage message
 * from the store's share link and name, loads the first door image as a 100 by 100 thumbnail, and
 * sends the request once that image arrives. The cancel button just closes the dialog.
 */
package com.welnora.youcar.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;

public class ShareStoreDialog extends BottomSheetDialogFragment {
    /**
     * Set through setShareInfoBean. shareWx dereferences it with no null check, so it must be set
     * before the user can click.
     */
    private StoreDetailInfo mShareInfoBean;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View mView = inflater.inflate(R.layout.share_dialog, container);
        ButterKnife.bind(this, mView);
        return mView;
    }

    public ShareStoreDialog() {
    }

    public void setShareInfoBean(StoreDetailInfo shareInfoBean) {
        this.mShareInfoBean = shareInfoBean;
    }

    /**
     * The store's door image list must hold at least one entry, since get(0) reads its first item
     * for the thumbnail.
     */
    public void shareWx(View view) {
        final String appId = "YOUR_WECHAT_APP_ID";
        // 通过appId得到IWXAPI这个对象
        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId, true);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mShareInfoBean.getStoreShareUrl();

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mShareInfoBean.getStoreName();
        // Nothing is sent until the thumbnail loads; if the image URL never loads, onResourceReady
        // never runs and no request goes out.
        Glide.with(getContext())
                .asBitmap()
                .load(mShareInfoBean.getStoreDoorHearImg().get(0).getStoreImgUrl())
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        msg.setThumbImage(resource);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // This dialog always targets the chat-session scene and offers no timeline
                        // option.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }
                });

        // The dialog closes at once, before the thumbnail callback; the callback relies only on
        // the captured api and msg.
        dismiss();
    }

    public void cancel(View view) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Appends the current millisecond time to type, or returns the time alone when type is null;
     * for example, type "webpage" at time 123 gives "webpage123".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
