/*
 * Shows the bottom-sheet share dialog used for consumer car listings. It prefills the share text
 * with a suffix that depends on store level, lets the user edit it, and shares a web page to
 * WeChat chat or timeline or opens CarShareActivity with a CarShareInfo. After a bid sale
 * (setBidCarPublish with show false), cancelling also finishes the current activity and opens the
 * garage or the selling hall. setShareInfo must run before the view is created, because
 * onViewCreated unboxes storeLevel.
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
import com.welnora.youcar.ctob.car_share.CarShareActivity;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.ctob.hall_selling.HallSellingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.bean.btob.CarShareInfo;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;

public class MultipleShareForCtbDialog extends BottomSheetDialogFragment {
    ImageView carImage;
    TextView editTv;
    EditText contentEt;
    private String mContent;
    private String mDescription;
    private String mCoverUrl;
    private String mShareUrl;
    private String wholesalePriceShare;//批发价 售价 分享文案
    private String detailInfo;
    private ArrayList<String> mList;
    LinearLayout linearPingtu;

    /**
     * Level 2 selects the first suffix and description text. Any other value selects the second.
     */
    private Integer storeLevel;
    private CarShareInfo carShareInfo;

    /**
     * When false, the puzzle row is hidden and cancel also navigates away from the current screen.
     */
    private boolean showPt = true;
    private int showType = 0;//4:返回车库 其他:返回出售大厅


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.multiple_share_dialog, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Appends a fixed slogan to mContent. A null mContent is concatenated as the text "null".
        if (storeLevel == 2){
            contentEt.setText(mContent + " 我在有个车等你");
        }else{
            contentEt.setText(mContent + " 4S好车零距离");
        }
        if (!TextUtils.isEmpty(mCoverUrl))
            GlideUtil.loadImg(getContext(), mCoverUrl, carImage);

        // Hides the puzzle row only after a bid publish, per setBidCarPublish.
        if (!showPt)
            linearPingtu.setVisibility(View.GONE);
    }

    /**
     * carShareInfo and storeLevel are needed later by share_image, which writes into carShareInfo
     * before sending it.
     */
    public void setShareInfo(String mContent, String mDescription, String mCoverUrl, String mShareUrl,
                             ArrayList<String> mList, String wholesalePriceShare, String detailInfo, CarShareInfo carShareInfo,
                             Integer storeLevel) {
        this.mContent = mContent;
        this.mDescription = mDescription;
        this.mCoverUrl = mCoverUrl;
        this.mShareUrl = mShareUrl;
        this.mList = mList;
        this.wholesalePriceShare = wholesalePriceShare;
        this.detailInfo = detailInfo;
        this.carShareInfo = carShareInfo;
        this.storeLevel = storeLevel;
    }

    /**
     * 竞价出售后跳转
     */
    public void setBidCarPublish(boolean show, int type) {
        // type is used only when show is false; 4 opens the garage and any other value opens the
        // selling hall.
        this.showPt = show;
        this.showType = type;
    }

    @OnClick(R.id.edit_tv)
    public void editClicked(View v) {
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
        if (!TextUtils.isEmpty(contentEt.getText()))
            contentEt.setSelection(contentEt.getText().toString().length());
    }

    @OnClick(R.id.share_tv_cancel)
    public void cancel(View v) {
        // Navigation happens only if the dialog was showing, so a second cancel does nothing.
        if (getDialog().isShowing()) {
            dismiss();
            // 不显示拼图时关闭当前页面并跳转
            if (!showPt) {
                // Finishes the top activity before starting the next screen, so back does not
                // return to it. For example, showPt false with showType 4 leaves
                // CarWarehouseActivity on top.
                AppManager.finishActivity(AppManager.currentActivity());
                if (showType == 4)
                    startActivity(new Intent(getActivity(), CarWarehouseActivity.class));
                else
                    startActivity(new Intent(getActivity(), HallSellingActivity.class));
            }
        }
    }

    /**
     * Unlike MultipleShareDialog, share_multiple_image is not listed here, so this class adds no
     * handler for that view.
     */
    @OnClick({R.id.share_wx, R.id.share_lineTime, R.id.share_image})
    public void shareClicked(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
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
                Intent intent = new Intent(getActivity(), CarShareActivity.class);
                // Mutates the caller's CarShareInfo with the store level and share URL before it
                // is put in the intent.
                carShareInfo.setStoreLevel(storeLevel);
                carShareInfo.setShareUrl(mShareUrl);
                intent.putExtra("carShareInfo", carShareInfo);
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
        String title = contentEt.getText().toString();
        String description = mDescription;
        String imageUrl = mCoverUrl;
        // The description from setShareInfo is always replaced by one of two fixed texts, chosen
        // by storeLevel the same way as the suffix.
        if (storeLevel == 2)
            description = "我在有个车等你!";
        else
            description = "4S好车零距离!";
        // An empty URL keeps the dialog open and shows a toast instead of sharing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.shortToast("分享链接不能为空");
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", true);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // The send happens only once the 100x100 cover bitmap arrives, so a failed image load
            // sends nothing.
            Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>(100, 100) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    msg.setThumbImage(resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = scene;
                    api.sendReq(req);
                }
            });
            // Dismisses at once. Unlike cancel, this path never runs the bid-publish navigation.
            dismiss();
        }
    }
}
