/*
 * Shows a bottom-sheet share dialog for one car listing. It lets the user edit the share text,
 * send a web-page card to WeChat chat or timeline, or open a screen that builds a share image. The
 * caller fills in data with setShareInfo, setOther and setIsFromStore before the dialog is shown,
 * because onViewCreated and the click handlers read those fields. ButterKnife binding fills the
 * view fields in onCreateView. Every share or cancel path ends in dismiss().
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class MultipleShareDialog extends BottomSheetDialogFragment {
    ImageView carImage;
    TextView editTv;
    EditText contentEt;


    LinearLayout linearPingtu;
    /**
     * Stored by setShareInfo but never read in this class.
     */
    private ArrayList<String> mList;
    private boolean fromStore = false;//是否来自门店

    private String mContent;
    private String mDescription;
    private String mCoverUrl;
    private String mShareUrl;
    private String wholesalePriceShare;//批发价 售价 分享文案
    private String detailInfo;
    private int goodsId;//商品Id
    private boolean isShowWholesalePrice;//是否显示批发价 true 显示 false不显示
    private int goodsIsUser;//商品列表类型


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the cancel button or back press can close the sheet; taps outside it are ignored.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.multiple_share_dialog, container);
        // Must run before onViewCreated, which dereferences contentEt, linearPingtu and carImage
        // that the binding assigns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContent is whatever setShareInfo last set, so calling it after the view exists does not
        // update the text shown.
        contentEt.setText(mContent);
        // Store shares hide the row holding the puzzle-image option.
        if (fromStore)
            linearPingtu.setVisibility(View.GONE);

        // With no cover URL the image view keeps its layout default. The WeChat thumbnail still
        // uses mCoverUrl later.
        if (!TextUtils.isEmpty(mCoverUrl))
            GlideUtil.loadImg(getContext(), mCoverUrl, carImage);
    }

    /**
     * Plain setter with no checks. Values are read in onViewCreated and when a share button is
     * clicked, so it must be called before show().
     */
    public void setShareInfo(String mContent, String mDescription, String mCoverUrl, String mShareUrl,
                             ArrayList<String> mList, String wholesalePriceShare, String detailInfo) {
        this.mContent = mContent;
        this.mDescription = mDescription;
        this.mCoverUrl = mCoverUrl;
        this.mShareUrl = mShareUrl;
        this.mList = mList;
        this.wholesalePriceShare = wholesalePriceShare;
        this.detailInfo = detailInfo;
    }

    /**
     * 其他信息
     */
    public void setOther(int goodsId, boolean isShowWholesalePrice, int goodsIsUser) {
        // These three values are only passed on as extras when share_image opens the share-image
        // screen.
        this.goodsId = goodsId;
        this.isShowWholesalePrice = isShowWholesalePrice;
        this.goodsIsUser = goodsIsUser;
    }

    //来自门店
    public void setIsFromStore(boolean isFromStore) {
        this.fromStore = isFromStore;
    }

    @OnClick(R.id.edit_tv)
    public void editClicked(View v) {
        // The enabled flag doubles as the edit-mode state. While enabled, a click ends editing and
        // restores the edit icon. While disabled, a click enters editing and shows the confirm
        // icon.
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
        // Flipped after the branch so the branch reads the old state. For example, enabled true
        // runs the first branch and then becomes false.
        contentEt.setEnabled(!contentEt.isEnabled());
        // Moves the cursor to the end of the text. With "abc" the selection becomes 3.
        if (!TextUtils.isEmpty(contentEt.getText()))
            contentEt.setSelection(contentEt.getText().toString().length());
    }

    @OnClick(R.id.share_tv_cancel)
    public void cancel(View v) {
        // The guard keeps dismiss from running when the dialog is not showing.
        if (getDialog().isShowing())
            dismiss();
    }

    @OnClick({R.id.share_wx, R.id.share_lineTime, R.id.share_multiple_image, R.id.share_image})
    public void shareClicked(View v) {
        // share_multiple_image is bound to this handler but has no case, so its clicks fall
        // through the switch.
        switch (v.getId()) {
            case R.id.share_wx:
                // Checks for the installed WeChat package before building a request. If it is
                // missing, a toast says the client is not installed.
                if (Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    shareWeixin(0);
                } else
                    ToastUtil.shortToast("您未安装微信客户端");
                break;
            case R.id.share_lineTime:
                if (Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    shareWeixin(1);
                } else
                    ToastUtil.shortToast("您未安装微信客户端");
                break;
            case R.id.share_image:
                //生成分享图片
                Intent intent = new Intent(getActivity(), MarketingCarSingleShareActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("fromtype", 5);
                intent.putExtra("isShowWholesalePrice", isShowWholesalePrice);
                intent.putExtra("goodsIsUser", goodsIsUser);
                startActivity(intent);
                dismiss();
                break;
        }
    }

    /**
     * 微信分享
     *
     * @param scene 聊天界面0，朋友圈1
     */
    private void shareWeixin(int scene) {
        String url = mShareUrl;
        // The title is the current, possibly edited, text of contentEt rather than the original
        // mContent.
        String title = contentEt.getText().toString();
        String description = mDescription;
        String imageUrl = mCoverUrl;
        // An empty or null share URL stops here with a toast, and the dialog stays open.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.shortToast("分享链接不能为空");
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", true);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // Loads the cover as a 100x100 bitmap for the thumbnail. The request is sent only from
            // onResourceReady, so nothing goes to WeChat unless the image loads.
            Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>(100, 100) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    msg.setThumbImage(resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Uses the current time in milliseconds as the transaction string that tags
                    // this request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = scene;
                    api.sendReq(req);
                }
            });
            // Closes the sheet right after starting the image load, without waiting for the send.
            dismiss();
        }
    }
}
