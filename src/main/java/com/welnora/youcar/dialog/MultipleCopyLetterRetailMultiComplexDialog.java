/*
 * Shows a bottom-sheet dialog where the user picks one of several copywriting templates, previews
 * the text built from that template and the store's details, and shares a screenshot bitmap as a
 * WeChat image message. setShareInfo is expected before the view is created: with a non-empty
 * list, onViewCreated renders template 0, and that reads marketingRetailCarMulti. Each rendering
 * also stores its text in contentCopy. The copy button puts contentCopy on the clipboard and then
 * shares, while the other button only shares. The image can be swapped later through setBitmap or
 * getNewBitmap, and the switch posts its state on the EventBus.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ShareLetterRetailMultiAdapter;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.btob.marketing_car_share_single.MarketingCarShareSingleActivity;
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
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.bean.btob.CopyWriterContent;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultipleCopyLetterRetailMultiComplexDialog extends BottomSheetDialogFragment implements MarketingCarShareSingleActivity.BitmapChangeListener {
    public static final String SCREEN_BITMAP = "screen_jiequ_request";
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ty_no_copy)
    TextView tyNoCopy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sw_need)
    SwitchCompat swNeed;
    private String mDescription;
    private Bitmap imgBitmap;
    /**
     * WeChat scene value copied into every SendMessageToWX.Req sent by shareWeixin(Bitmap).
     */
    private int scene;
    /**
     * Templates shown in the horizontal list; the hasSelect flags set on its items mark the one
     * chosen template.
     */
    private List<MarketingRetailCarMulti.CopyWriter> copyWriterList;
    private MarketingRetailCarMulti marketingRetailCarMulti;
    private ShareLetterRetailMultiAdapter shareLetterAdapter;
    /**
     * Index of the last tapped template; starts at 0 to match the first item, which is preselected
     * in onViewCreated.
     */
    private int currentPostion = 0;
    /**
     * Text most recently built by getContent, which is what the copy button puts on the clipboard;
     * while it is empty, copying is skipped.
     */
    private String contentCopy = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taps outside the sheet do not dismiss it, so it is closed through the close icon rather
        // than by a stray tap.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.multiple_share_copyletter_complex_dialog_retail, container);
        // Binding must follow inflation so the @BindView fields are filled before onViewCreated
        // uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preview is cleared first, so an empty template list leaves it blank.
        contentTv.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A null list is replaced with an empty one so that the adapter and the click handler can
        // iterate it without checks.
        if (copyWriterList == null)
            copyWriterList = new ArrayList<>();

        // Preselects and renders the first template and clears every other flag, so exactly one
        // item is selected; with an empty list nothing is rendered and contentCopy keeps its
        // value.
        if (copyWriterList.size() > 0) {
            for (int i = 0; i < copyWriterList.size(); i++) {
                if (i == 0) {
                    copyWriterList.get(0).setHasSelect(true);
                    String content = getContent(i, copyWriterList.get(0).getContent());
                    contentTv.setText(content);
                } else {
                    copyWriterList.get(i).setHasSelect(false);
                }
            }
        }


        shareLetterAdapter = new ShareLetterRetailMultiAdapter(getContext(), copyWriterList, R.layout.item_marketing_share_letter_title);
        recyclerView.setAdapter(shareLetterAdapter);
        // Stops the horizontal list from dispatching its scrolls as nested scrolls to the
        // enclosing bottom sheet.
        recyclerView.setNestedScrollingEnabled(false);

        shareLetterAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener<MarketingRetailCarMulti.CopyWriter>() {
            @Override
            public void onItemClick(View view, List<MarketingRetailCarMulti.CopyWriter> copyWriterLists, int position) {
                for (int i = 0; i < copyWriterList.size(); i++) {
                    if (i == position) {
                        copyWriterList.get(i).setHasSelect(true);
                    } else {
                        copyWriterList.get(i).setHasSelect(false);
                    }
                }
                String content = getContent(position, copyWriterList.get(position).getContent());
                contentTv.setText(content);
                currentPostion = position;
                shareLetterAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Parses the template's JSON into CopyWriterContent and builds the share text; the position,
     * not the data, picks the format. Position 0 mixes labelled template and store lines.
     * Positions 1 and 2 put the body first, followed by the store lines with short prefixes. Any
     * other position uses only the template's title, body, buy and service. Null parts become
     * empty strings, and non-null parts end with a newline except the final service part.
     */
    private String getContent(int position, String model) {
        String shareContent = "";
        String modelTitle = "";
        String modelBuy = "";
        String modelService = "";
        CopyWriterContent content = null;
        // Null or empty JSON leaves content null. Positions 0 to 2 still produce the store lines,
        // but later positions then return an empty string.
        if (model != null && !"".equals(model)) {
            content = JsonUtils.GsonJSONToObject(model, CopyWriterContent.class);
        }
        if (position == 0) {
            if (content != null) {
                // Example: title "A", buy null, service "S", store name "N", phone null and
                // address "D" give "A\n", then the labelled name line for N, the labelled service
                // line for S and the labelled address line for D, in that order.
                modelTitle = content.getTitle() == null ? "" : content.getTitle() + "\n";
                modelBuy = content.getBuy() == null ? "" : "【放心购买】 " + content.getBuy() + "\n";
                modelService = content.getService() == null ? "" : "【贴心服务】 " + content.getService() + "\n";
            }
            // getStoreInfoVo() is dereferenced without checks, so both it and
            // marketingRetailCarMulti must be non-null for positions 0 to 2.
            String carName = marketingRetailCarMulti.getStoreInfoVo().getStoreName() == null ? "" : ("【车行名称】 " + marketingRetailCarMulti.getStoreInfoVo().getStoreName() + "\n");
            String carPhone = marketingRetailCarMulti.getStoreInfoVo().getStorePhone() == null ? "" : ("【联系方式】 " + marketingRetailCarMulti.getStoreInfoVo().getStorePhone() + "\n");
            String carAdress = marketingRetailCarMulti.getStoreInfoVo().getStoreAddress() == null ? "" : ("【店铺地址】 " + marketingRetailCarMulti.getStoreInfoVo().getStoreAddress() + "\n");
            shareContent = modelTitle + carName + modelBuy + modelService + carPhone + carAdress;
        } else if (position == 1) {
            // Here the phone line comes before the store name, the reverse of position 0.
            String modelContent = content == null || content.getContent() == null ? "" : content.getContent() + "\n";
            String carName = marketingRetailCarMulti.getStoreInfoVo().getStoreName() == null ? "" : ("车行：" + marketingRetailCarMulti.getStoreInfoVo().getStoreName() + "\n");
            String carPhone = marketingRetailCarMulti.getStoreInfoVo().getStorePhone() == null ? "" : ("电话：" + marketingRetailCarMulti.getStoreInfoVo().getStorePhone() + "\n");
            String carAdress = marketingRetailCarMulti.getStoreInfoVo().getStoreAddress() == null ? "" : ("地址：" + marketingRetailCarMulti.getStoreInfoVo().getStoreAddress() + "\n");
            shareContent = modelContent + carPhone + carName + carAdress;
        } else if (position == 2) {
            // Position 2 builds exactly the same text as position 1.
            String modelContent = content == null || content.getContent() == null ? "" : content.getContent() + "\n";
            String carName = marketingRetailCarMulti.getStoreInfoVo().getStoreName() == null ? "" : ("车行：" + marketingRetailCarMulti.getStoreInfoVo().getStoreName() + "\n");
            String carPhone = marketingRetailCarMulti.getStoreInfoVo().getStorePhone() == null ? "" : ("电话：" + marketingRetailCarMulti.getStoreInfoVo().getStorePhone() + "\n");
            String carAdress = marketingRetailCarMulti.getStoreInfoVo().getStoreAddress() == null ? "" : ("地址：" + marketingRetailCarMulti.getStoreInfoVo().getStoreAddress() + "\n");
            shareContent = modelContent + carPhone + carName + carAdress;

        } else {
            // Later positions ignore the store entirely.
            if(content != null){
                modelTitle = content.getTitle() == null ? "" : content.getTitle() + "\n";
                String modelContent = content.getContent() == null ? "" : content.getContent() + "\n";
                modelBuy = content.getBuy() == null ? "" : content.getBuy() + "\n";
                // Service gets no trailing newline, so this format does not end on an empty line.
                modelService = content.getService() == null ? "" : content.getService();
                shareContent = modelTitle + modelContent + modelBuy + modelService  ;
            }
        }
        // Each call overwrites contentCopy, and both callers show the same string in contentTv, so
        // the clipboard text matches the preview.
        contentCopy = shareContent;
        return shareContent;
    }


    /**
     * Stores what the view reads; call it before the dialog is shown. The list is kept by
     * reference, so the selection flags set later are written into the caller's items.
     */
    public void setShareInfo(String description, Bitmap bitmap, int scene, List<MarketingRetailCarMulti.CopyWriter> copyWriterList, MarketingRetailCarMulti marketingRetailCarMulti) {
        this.mDescription = description;
        this.imgBitmap = bitmap;
        this.scene = scene;
        this.copyWriterList = copyWriterList;
        this.marketingRetailCarMulti = marketingRetailCarMulti;
    }

    /**
     * Replaces the image that the next button press will share.
     */
    public void setBitmap(Bitmap bitmap) {
        this.imgBitmap = bitmap;
    }

    @OnClick(R.id.iv_close)
    public void cancel(View view) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    @OnClick({ R.id.tv_copy, R.id.ty_no_copy})
    public void shareClicked(View view) {
        // Both buttons need the WeChat client; without it a toast appears and neither copying nor
        // sharing happens.
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            ToastUtil.shortToast("您未安装微信客户端");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                // If no template has been rendered yet, the clipboard is skipped but the image is
                // still shared.
                if (!TextUtils.isEmpty(contentCopy)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    //将内容copy到剪切板
                    ClipData cd = ClipData.newPlainText("Label", contentCopy);
                    cmb.setPrimaryClip(cd);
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

    @OnClick(R.id.sw_need)
    public void switchClick(View view) {
        // Posts the switch's checked state on the default EventBus as a ShareResponeBean; a switch
        // toggles before its click listener runs, so isChecked() is the new state.
        ShareResponeBean shareResponeBean = new ShareResponeBean(swNeed.isChecked());
        EventBus.getDefault().post(shareResponeBean);
    }


    private void compressBitmap() {
        // imgBitmap must be non-null here, set through setShareInfo, setBitmap or getNewBitmap.
        Bitmap newBp = ScreenShotUtil.compressImage(imgBitmap);
        shareWeixin(newBp);
    }

    /**
     * Saves the compressed bitmap through ScreenShotUtil and sends it as an image message by file
     * path, with a half-size thumbnail: a 720×1280 image gives a 360×640 bitmap before
     * compressBitmapToByte.
     */
    private void shareWeixin(Bitmap thumb) {
        String saveImg = ScreenShotUtil.saveBitmap(getContext(), thumb);
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXImageObject imgageObj = new WXImageObject();
        imgageObj.setImagePath(saveImg);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgageObj;
        Bitmap bitmap = Bitmap.createScaledBitmap(thumb, thumb.getWidth() / 2, thumb.getHeight() / 2, true);
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(bitmap);
        // thumb is recycled only after saveBitmap and the thumbnail scaling have used it; any
        // later drawing of this bitmap would throw.
        thumb.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private void shareWeixin(int scene) {
        String title = "";
        String description = this.mDescription;
        String url = "";
        if (TextUtils.isEmpty(url)) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        final WXMediaMessage finalMsg = msg;
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(100, 100) {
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
        this.dismiss();
    }

    @Override
    public void getNewBitmap(Bitmap bitmap) {
        Log.d("getNewBitmap", "getNewBitmap: " + bitmap);
        imgBitmap = bitmap;
    }
}
