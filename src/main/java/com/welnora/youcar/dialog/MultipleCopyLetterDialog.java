/*
 * Bottom-sheet dialog that shows a marketing copy text and shares an image to WeChat. The caller
 * supplies the text list, image, target scene and store data through setShareInfo before the view
 * is created. onViewCreated turns the first copy entry into display text, and getContent also
 * keeps that text in contentCopy. Tapping tv_copy puts the text on the clipboard and then shares
 * the image; ty_no_copy shares the image only; iv_close dismisses the sheet.
 */
package com.welnora.youcar.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.util.ScreenShotUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.bean.btob.CopyWriterContent;
import com.peldetec.moudlelib.bean.btob.MarketingShare;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class MultipleCopyLetterDialog extends BottomSheetDialogFragment {

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ty_no_copy)
    TextView tyNoCopy;
    private String mDescription;
    /**
     * The WeChat destination, passed unchanged into SendMessageToWX.Req.scene; it is set only by
     * setShareInfo.
     */
    private int scene;
    private List<MarketingShare.CopyWriter> copyWriterList;
    /**
     * The last text built by getContent; it stays null if onViewCreated found no copy entry, and
     * in that case tv_copy skips the clipboard.
     */
    private String contentCopy;
    private MarketingShare marketingShare;
    private Bitmap imgBitmap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Outside taps do not close the sheet; iv_close dismisses it through cancel.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.multiple_share_copyletter_dialog, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list, or a missing setShareInfo call, is replaced by an empty list so the size
        // check can run; the content text then keeps its layout value.
        if(copyWriterList==null){
            copyWriterList=new ArrayList<>();
        }
        // Only the first copy entry is used, even when the list holds several.
        if (copyWriterList.size()>0) {
            String content = copyWriterList.get(0).getContent();
            String copyContentStr = getContent(content);
            contentTv.setText(copyContentStr);
        }
    }

    /**
     * Turns a JSON copy entry into display text. The entry is parsed into CopyWriterContent, and
     * its content field is used as is when non-empty. Otherwise a block is composed from the
     * title, the store name, the optional buy and service lines, the phone and the address. Empty
     * input, or JSON that parses to null, gives an empty string.
     */
    private String getContent(String content) {
        String copyContentStr = "";
        if (content != null && !"".equals(content)) {
            CopyWriterContent contentBean = (CopyWriterContent) JsonUtils.GsonJSONToObject(content, CopyWriterContent.class);
            if (contentBean != null) {
                // A null title falls back to the template name, and either is wrapped in 《》 plus a
                // newline; for example, the title "Spring sale" becomes "《Spring sale》\n".
                String title = "《" + (contentBean.getTitle() == null ? marketingShare.getTemplateInfoVo().getTemplateName() : contentBean.getTitle()) + "》\n";
                String text = contentBean.getContent();
                if (!TextUtils.isEmpty(text)) {
                    copyContentStr = text;
                } else {
                    // The buy and service lines appear only when those fields are non-null, and
                    // each ends with a newline; the address line comes last and has none.
                    copyContentStr = title
                            + "【诚信车商】 " + marketingShare.getStoreInfoVo().getStoreName() + "\n"
                            + (contentBean.getBuy() == null ? "" : "【放心购买】 " + contentBean.getBuy() + "\n")
                            + (contentBean.getService() == null ? "" : "【贴心服务】 " + contentBean.getService() + "\n")
                            + "【联系方式】 " + marketingShare.getStoreInfoVo().getStorePhone() + "\n"
                            + "【店铺地址】 " + marketingShare.getStoreInfoVo().getStoreAddress();
                }
            }
        }

        contentCopy = copyContentStr;
        return copyContentStr;
    }

    /**
     * Must be called before the dialog's view is created, because onViewCreated reads
     * copyWriterList and getContent reads marketingShare.
     */
    public void setShareInfo(String description, Bitmap imgBitmap, int scene, List<MarketingShare.CopyWriter> copyWriterList, MarketingShare marketingShare) {
        this.mDescription = description;
        this.imgBitmap = imgBitmap;
        this.scene = scene;
        this.copyWriterList = copyWriterList;
        this.marketingShare = marketingShare;
    }

    @OnClick({R.id.iv_close})
    public void cancel(View view) {
        if (this.getDialog().isShowing()) {
            this.dismiss();
        }
    }

    @OnClick({R.id.tv_copy, R.id.ty_no_copy})
    public void shareClicked(View view) {
        // Both share buttons stop here with a toast when the com.tencent.mm package is not
        // installed, so nothing is copied either.
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            ToastUtil.shortToast("您未安装微信客户端");

            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:

                // An empty or null contentCopy is not put on the clipboard, but the image is still
                // shared.
                if (!TextUtils.isEmpty(contentCopy)) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", contentCopy));
                }
                compressBitmap();

                break;
            case R.id.ty_no_copy:
                compressBitmap();
                break;
            default:
                break;
        }
    }

    private void compressBitmap() {
        // imgBitmap from setShareInfo is run through ScreenShotUtil.compressImage, and that result
        // is what gets shared.
        Bitmap compressImage = ScreenShotUtil.compressImage(imgBitmap);
        shareWeixin(compressImage);
    }

    private void shareWeixin(Bitmap bitmap) {
        // The full image reaches WeChat by the file path from saveBitmap, while a smaller
        // thumbnail travels inline in thumbData.
        String path = ScreenShotUtil.saveBitmap(getContext(), bitmap);
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The thumbnail is half of each dimension with integer division; for example, 1081x721
        // gives 540x360. It must be made before bitmap.recycle below, which releases the source's
        // pixels.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width / 2, height / 2, true);
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(thumb);
        //回收bitmap
        bitmap.recycle();

        // The transaction is the current time in milliseconds, so each request gets its own id;
        // the scene comes from setShareInfo.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private void shareWeixin(int wxScene) {
        String description = mDescription;
        String webpageUrl = "";
        if (TextUtils.isEmpty(webpageUrl)) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        //创建WXWebpageObject对象
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "";
        msg.description = description;

        Glide.with(getContext()).asBitmap()
                .load("")
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        msg.setThumbImage(resource);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = wxScene;
                        api.sendReq(req);
                    }
                });

        dismiss();
    }
}
