/*
 * Shows a bottom sheet for sharing one marketing car. It fills the share text, the cover image and
 * a label from values stored earlier by setShareInfo, then reacts to clicks. The chat and timeline
 * buttons build a WeChat web-page message from the current text, the description and the share
 * URL, load the cover as a small bitmap, and send the request once the bitmap arrives. The picture
 * button instead opens the single-share screen for the goods id. setShareInfo must run before the
 * view is created, because onViewCreated reads the stored fields.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.marketing_car_single.MarketingCarSingleShareActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;

public class MultipleMarketingCarShareDialog extends BottomSheetDialogFragment {

    ImageView carImage;
    TextView editTv;
    EditText contentEt;
    TextView tvShareLabel;
    TextView shareImage;

    private String mContent;
    private String mDescription;
    private String mCoverUrl;
    private String mShareUrl;
    private ArrayList<String> mList;

    private String wholesalePriceShare;
    private String detailInfo;
    private Integer goodsId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside the sheet do not close it; it closes through cancel or after a share
        // action.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.multiple_share_dialog, container);
        // Fills the view fields and hooks up the click methods through the matching binding class,
        // so the view fields stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the content stored by setShareInfo; if it is null, the field stays empty.
        contentEt.setText(mContent);
        if (!TextUtils.isEmpty(mCoverUrl)) {
            GlideUtil.loadImg(getContext(), mCoverUrl, carImage);
        }
        tvShareLabel.setText(detailInfo);
        shareImage.setText("拼图分享");
    }

    /**
     * Only stores values. onViewCreated later shows some of them, and shareWeixin reads the URL,
     * description and cover when a share button is clicked.
     */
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

    // Toggles the share text between read-only and editable
    public void editClicked(View view) {
        // The branch follows the state before the toggle. If the field is enabled (editing), it
        // shows the edit icon and drops focus. If it is disabled, it shows the OK state and takes
        // focus. The flip below then brings the field's state in line with the label.
        if (contentEt.isEnabled()) {
            editTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.share_edit, 0, 0, 0);
            editTv.setText(R.string.share_dialog_edit);
            editTv.setTextColor(getResources().getColor(R.color.text_color666));
            contentEt.setCursorVisible(false);
            contentEt.setFocusable(false);
            contentEt.setFocusableInTouchMode(false);
        } else {
            editTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.share_ok, 0, 0, 0);
            editTv.setText(R.string.share_dialog_ok);
            editTv.setTextColor(getResources().getColor(R.color.themeColor));
            contentEt.setFocusable(true);
            contentEt.setCursorVisible(true);
            contentEt.setFocusableInTouchMode(true);
            contentEt.requestFocus();
        }

        contentEt.setEnabled(!contentEt.isEnabled());

        // Puts the cursor after the last character, so a 12-character text gets selection index
        // 12; this is skipped when the text is empty.
        if (!TextUtils.isEmpty(contentEt.getText())) {
            contentEt.setSelection(contentEt.getText().toString().length());
        }
    }

    public void cancel(View view) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    public void shareClicked(View v) {
        // Scene 0 is the SDK's chat-session value and 1 its timeline value. Both branches first
        // check that the WeChat client package is installed and show a toast otherwise.
        if (v.getId() == R.id.share_wx) {
            if (!Tools.isAppAvilible(getContext(),"com.tencent.mm")) {
                ToastUtil.shortToast("您未安装微信客户端");
                return;
            }
            shareWeixin(0);
        } else if (v.getId() == R.id.share_lineTime) {
            if (!Tools.isAppAvilible(getContext(),"com.tencent.mm")) {
                ToastUtil.shortToast("您未安装微信客户端");
                return;
            }
            shareWeixin(1);
        } else if (v.getId() == R.id.share_image){
            // Hands the goods id to the single-share screen with fromtype 1, then closes the
            // sheet.
            Intent intent = new Intent(getActivity(), MarketingCarSingleShareActivity.class);
            intent.putExtra("goodsId",goodsId);
            intent.putExtra("fromtype",1);
            startActivity(intent);
            dismiss();
        }
    }

    private void shareWeixin(int scene){
        String url = this.mShareUrl;
        // The title is read from the edit field, so any edits the user made are what get shared.
        String title = contentEt.getText().toString();
        String des = this.mDescription;
        String logo = this.mCoverUrl;
        // An empty or null share URL stops the share with a toast and leaves the sheet open.
        if(TextUtils.isEmpty(url)){
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = des;
        // The 100 by 100 target asks Glide for a small thumbnail bitmap. The request is built and
        // sent only inside this callback, so if the cover fails to load, no message goes out.
        Glide.with(getContext()).asBitmap().load(logo).into(new SimpleTarget<Bitmap>(100,100) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the transaction id, which the SDK
                // returns with its response.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = scene;
                api.sendReq(req);
            }
        });
        // This runs right after the load starts, so the sheet closes before the callback sends the
        // request.
        dismiss();
    }
}
