/*
 * Shows a bottom sheet that lets the user pick one of several marketing text templates, shows the
 * text built from the chosen one, and shares an image to WeChat. setShareInfo must be called
 * before the view is created: onViewCreated selects the first template and shows its text. Each
 * tap on a template rebuilds the text through getContent, which also keeps the latest text in
 * contentCopy. The share buttons check that WeChat is installed, may copy contentCopy to the
 * clipboard, then compress imgBitmap and send it as an image message. imgBitmap can be swapped at
 * any time through setBitmap or getNewBitmap, and the next share uses whichever bitmap was stored
 * last.
 */
package com.welnora.youcar.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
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

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ShareLetterMultiAdapter;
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
import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 营销 营销任务多门店-带文案分享
 */

public class MultipleCopyLetterMultiComplexDialog extends BottomSheetDialogFragment implements MarketingCarShareSingleActivity.BitmapChangeListener {
    /**
     * Assigned by the view binding when ButterKnife.bind runs in onCreateView; shows the text
     * built for the selected template.
     */
    TextView contentTv;
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    public static final String SCREEN_BITMAP = "screen_jiequ_request";
    private String mDescription;//分享链接的描述
    private Bitmap imgBitmap;//导入的图片
    /**
     * Index of the template last tapped; starts at 0 to match the first item, which onViewCreated
     * selects by default.
     */
    private int currentPostion = 0;//选中文案的位置
    private MarketingCarMulti marketingCarMulti;//营销实体类
    /**
     * Copied unchanged into the scene field of each WeChat request.
     */
    private int scene;//分享类型

    TextView tvCopy;
    TextView tyNoCopy;
    RecyclerView recyclerView;
    private ShareLetterMultiAdapter shareLetterAdapter;
    private List<MarketingCarMulti.CopyWriter> copyWriterList;
    /**
     * Starts empty, so the copy button leaves the clipboard alone until getContent has built some
     * text, for example when the template list is empty.
     */
    private String contentCopy="";
    SwitchCompat swNeed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);  //点击边界可以关闭弹窗,true为可以，false不可以。
        View v = inflater.inflate(R.layout.multiple_share_copyletter_multi_complex_dialog,
                container);
        // Binding must happen before onViewCreated, which reads contentTv and recyclerView
        // straight away.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so that an empty template list leaves no old text on screen.
        contentTv.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A null list is replaced by an empty one so the adapter and the click handler can always
        // iterate it.
        if(copyWriterList==null){
            copyWriterList=new ArrayList<>();
        }
        // Only index 0 is marked selected and has its text built; every other item is unmarked.
        // getContent also stores that text in contentCopy.
        if (copyWriterList.size() > 0) {
            for (int i=0;i<copyWriterList.size();i++) {
                if (i==0) {
                    copyWriterList.get(0).setHasSelect(true);
                    String  content=getContent(i,copyWriterList.get(0).getContent());
                    contentTv.setText(content);
                }else {
                    copyWriterList.get(i).setHasSelect(false);
                }
            }
        }
        // The adapter gets the same list object, so selection flags changed later in the click
        // handler show up after notifyDataSetChanged.
        shareLetterAdapter = new ShareLetterMultiAdapter(getContext(), copyWriterList, R.layout.item_marketing_share_letter_title);
        recyclerView.setAdapter(shareLetterAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        shareLetterAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, List mList, int position) {
                // Makes the selection exclusive: only the tapped item keeps hasSelect true.
                for (int i = 0; i < copyWriterList.size(); i++) {
                    if (i == position) {
                        copyWriterList.get(i).setHasSelect(true);
                    } else {
                        copyWriterList.get(i).setHasSelect(false);
                    }
                }
                // The position, not the item, decides the text layout in getContent. Moving a
                // template to another index would change how its text is formatted.
                String  content=getContent(position,copyWriterList.get(position).getContent());
                contentTv.setText(content);
                currentPostion = position;
                // A full refresh is needed because both the old and the new selected rows must be
                // redrawn.
                shareLetterAdapter.notifyDataSetChanged();
            }
        });
    }


    //get 不同的分享下的文案
    private String getContent(int position,String   copyWriterString) {
        // Builds the share text for a template. It parses the template JSON, then picks a layout
        // by list position: 0 uses labelled lines, 1 and 2 use the same short layout, and any
        // other index uses the template text alone. Any part that is null adds nothing. Positions
        // 0 to 2 need marketingCarMulti and its store info to be set. The result is also stored in
        // contentCopy.
        CopyWriterContent copyWriterContent=null;
        String title="";
        String buy="";
        String service="";
        String copyContent="";
        // For a null or empty string nothing is parsed and copyWriterContent stays null. Positions
        // 0 to 2 then output only the store lines, and other positions return an empty string.
        if(copyWriterString!=null&&!"".equals(copyWriterString)){
            copyWriterContent=(CopyWriterContent) JsonUtils.
                    GsonJSONToObject(copyWriterString,CopyWriterContent.class);
        }
        String addressEnd="";
        String storePhone="";
        String storeName="";
        // Example: title "T", store name "S", every other part null gives "T\n【车行名称】 S\n".
        if(position==0){
            if(copyWriterContent!=null){
                if(copyWriterContent.getTitle()!=null){
                    title=copyWriterContent.getTitle()+"\n";
                }
                if(copyWriterContent.getBuy()!=null){
                    buy="【放心购买】 "+copyWriterContent.getBuy()+"\n";
                }
                if(copyWriterContent.getService()!=null){
                    service="【贴心服务】 "+copyWriterContent.getService()+"\n";
                }

            }
            // Reads marketingCarMulti set by setShareInfo, so that call must come before the view
            // is created.
            if(marketingCarMulti.getStoreInfoVo().getStoreName()!=null){
                storeName= "【车行名称】 "+marketingCarMulti.getStoreInfoVo().getStoreName()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStorePhone()!=null){
                storePhone="【联系方式】 "+marketingCarMulti.getStoreInfoVo().getStorePhone()+"\n";
            }            if(marketingCarMulti.getStoreInfoVo().getStoreAddress()!=null){
                addressEnd="【店铺地址】 "+marketingCarMulti.getStoreInfoVo().getStoreAddress()+"\n";
            }
            // Order is title, store name, buy, service, phone, address. Each present part ends
            // with a newline.
            copyContent=title+storeName+buy+service+storePhone+addressEnd;
        } else if(position==1){
            if(copyWriterContent!=null&& copyWriterContent.getContent()!=null){
                copyContent=copyWriterContent.getContent()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStoreName()!=null){
                storeName= "车行："+marketingCarMulti.getStoreInfoVo().getStoreName()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStorePhone()!=null){
                storePhone="电话："+marketingCarMulti.getStoreInfoVo().getStorePhone()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStoreAddress()!=null){
                addressEnd="地址："+marketingCarMulti.getStoreInfoVo().getStoreAddress()+"\n";
            }
            // Here the phone comes before the store name. Example: content "Hi", phone "123", name
            // "A", no address gives "Hi\n电话：123\n车行：A\n".
            copyContent=copyContent+storePhone+storeName+addressEnd;
        } else if(position==2){
            if(copyWriterContent!=null&& copyWriterContent.getContent()!=null){
                copyContent=copyWriterContent.getContent()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStoreName()!=null){
                storeName= "车行："+marketingCarMulti.getStoreInfoVo().getStoreName()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStorePhone()!=null){
                storePhone="电话："+marketingCarMulti.getStoreInfoVo().getStorePhone()+"\n";
            }
            if(marketingCarMulti.getStoreInfoVo().getStoreAddress()!=null){
                addressEnd="地址："+marketingCarMulti.getStoreInfoVo().getStoreAddress()+"\n";
            }
            copyContent=copyContent+storePhone+storeName+addressEnd;
        }else{
            if(copyWriterContent!=null){
                if(copyWriterContent.getTitle()!=null){
                    title=copyWriterContent.getTitle()+"\n";
                }
                if(copyWriterContent.getContent()!=null){
                    copyContent=copyWriterContent.getContent()+"\n";
                }
                if(copyWriterContent.getBuy()!=null){
                    buy=copyWriterContent.getBuy()+"\n";
                }
                service="";
                if(copyWriterContent.getService()!=null){
                    service=copyWriterContent.getService();
                }
            }
            copyContent=title+copyContent+buy+service;
        }
        // Side effect: the copy button later reads this value, so the text last built is the one
        // copied.
        this.contentCopy=copyContent;
        return copyContent;
    }

    /**
     * @param mDescription    分享链接的描述
     * @param scene           分享的类型，1朋友圈，0朋友，2收藏
     * @param copyWriterList  营销文案列表
     * @param marketingCarMulti 营销任务的实体类-里面包含了车行信息
     */
    public void setShareInfo(String mDescription, Bitmap imgBitmap, int scene, List<MarketingCarMulti.CopyWriter> copyWriterList, MarketingCarMulti marketingCarMulti) {
        // Keeps the given list object itself; onViewCreated and item taps later change the
        // selection flags on its items.
        this.mDescription = mDescription;
        this.imgBitmap = imgBitmap;
        this.scene = scene;
        this.copyWriterList = copyWriterList;
        this.marketingCarMulti = marketingCarMulti;
    }

    /**
     * 设置要分享的图片
     */
    public void setBitmap(Bitmap imgBitmap) {
        this.imgBitmap = imgBitmap;
    }


    /**
     * Fragments need a public no-argument constructor so the system can recreate them; share data
     * must then be set again through setShareInfo.
     */
    public MultipleCopyLetterMultiComplexDialog() {
    }

    public void cancel(View view) {
        // Dismisses only while the dialog is showing.
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    public void shareClicked(View view) {
        // Checks by package name and returns before any clipboard change or share.
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            ToastUtil.shortToast("您未安装微信客户端");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy://复制文字并分享
                // With no text built, the clipboard is left unchanged but the image is still
                // shared.
                if(!TextUtils.isEmpty(contentCopy)){
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); //得到剪贴板管理器
                    ClipData clipData = ClipData.newPlainText("Label", contentCopy);//将文本数据添加到ClipData对象中
                    cmb.setPrimaryClip(clipData);
                }
                compressBitmap();
                break;
            case R.id.ty_no_copy://不复制文字直接分享
                compressBitmap();
                break;
        }
    }

    public void switchClick(View view) {
        // A switch's click callback runs after it toggles, so isChecked gives the new state, which
        // goes to every EventBus subscriber.
        EventBus.getDefault().post(new ShareResponeBean(swNeed.isChecked()));
    }


    /**
     * 分享截图-图片压缩用
     */
    private void compressBitmap() {
        // Uses the bitmap stored last, which getNewBitmap or setBitmap may have replaced after
        // setShareInfo.
        Bitmap bitmapToShare = ScreenShotUtil.compressImage(imgBitmap);
        shareWeixin(bitmapToShare);
    }

    /**
     * 点击分享按钮后，直接分享
     *
     * @param mBitmap 需要分享的图片
     */
    private void shareWeixin(Bitmap mBitmap) {
        // The saved file path is what the image object carries; the bitmap itself is used only to
        // make the thumbnail.
        String imagePath=ScreenShotUtil.saveBitmap(getContext(), mBitmap);
        IWXAPI api  = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;
        // The thumbnail is half of each side; for example, 1080x1920 becomes 540x960 before being
        // compressed to bytes.
        Bitmap bitmap=Bitmap.createScaledBitmap(mBitmap, mBitmap.getWidth() / 2, mBitmap.getHeight() / 2, true);
        wxMediaMessage.thumbData = ScreenShotUtil.compressBitmapToByte(bitmap);
        // Recycled only after the thumbnail was derived; mBitmap must not be drawn or read after
        // this line.
        mBitmap.recycle();
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); // 用于唯一标识一个请求
        req.message = wxMediaMessage;
        // Stores the scene value given in setShareInfo.
        req.scene = scene;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }


    /**
     * 直接分享链接到微信
     *
     * @param mScene 分享的标识，PYQ,WX,SC
     */
    private void shareWeixin(int mScene) {
        final String mDescription = this.mDescription;
        String path ="";
        if (TextUtils.isEmpty(path)) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        IWXAPI api= WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = path;
        final WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title ="";
        msg.description = mDescription;
        final int scene = mScene;
        Glide.with(getContext()).asBitmap().load("").into(new SimpleTarget<Bitmap>(100,100) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis()); // 用于唯一标识一个请求
                req.message = msg;
                req.scene = scene;
                api.sendReq(req);
            }
        });
        dismiss();
    }

    @Override
    public void getNewBitmap(Bitmap bitmap) {
        Log.d("getNewBitmap", "getNewBitmap: "+bitmap);
        // Replaces the image the next share will use; it has no effect on a share already sent.
        imgBitmap=bitmap;
    }
}
