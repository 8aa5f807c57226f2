/*
 * Shows a bottom-sheet dialog where the user picks one of several copywriting templates for a car
 * listing, previews the text built from it, and shares a poster bitmap to WeChat, optionally
 * putting the text on the clipboard first. The host calls setShareInfo before the sheet's view is
 * created. onViewCreated then decides whether the price-masking switch row stays visible, selects
 * the first template and builds its text. getContent picks the wholesale or retail builder by
 * fromtype and stores the result in contentCopy, while getPrice fills the shared mPrice line from
 * mPosition, isHide and isNoLoginOpen.
 */
package com.welnora.youcar.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ShareLetterAdapter;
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
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultipleCopyLetterComplexDialog extends BottomSheetDialogFragment implements MarketingCarShareSingleActivity.BitmapChangeListener {
    public static final String SCREEN_BITMAP = "screen_jiequ_request";
    TextView tvCopy;
    TextView tyNoCopy;
    TextView contentTv;
    SwitchCompat swNeed;
    RecyclerView recyclerView;
    LinearLayout llMohu;

    /**
     * Written on every template click but not read in the code shown here; switchClick and
     * getPrice use mPosition instead.
     */
    private int currentPostion = 0;
    /**
     * Template list shown in the horizontal picker; each entry's getContent() is a JSON string
     * parsed into CopyWriterContent by the text builders.
     */
    private List<MarketingCarSingle.CopyWriter> copyWriterList;
    private ShareLetterAdapter shareLetterAdapter;
    private String mDescription;
    private int scene;
    /**
     * Poster shared by both share buttons; replaced through setBitmap or getNewBitmap after
     * setShareInfo.
     */
    private Bitmap imgBitmap;
    /**
     * Last text produced by getContent; this is what the copy button puts on the clipboard, so it
     * always matches the preview.
     */
    private String contentCopy = "";
    LinearLayout linearlayout;
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private MarketingCarSingle marketingCarSingle;
    private MarketingCarSingle.TemplateInfoVo templateInfoVo;
    private int fromtype = 0;
    /**
     * Formatted price line written by getPrice and pasted into template positions 0 to 2 of the
     * wholesale text; its format depends on mPosition.
     */
    private String mPrice = "";
    /**
     * Template index of the text being built; getContent sets it before getPrice reads it, and
     * switchClick rebuilds this index.
     */
    private int mPosition = 0;
    private boolean isHide = false;  //是否隐藏批发价
    private boolean isShowWholesalePrice = false;  //是否展示批发价格
    /**
     * Cleared in onViewCreated when no login token is stored (and for fromtype 5 when goodsIsUser
     * is not 1); once false, getPrice always masks the price.
     */
    private boolean isNoLoginOpen = true;  //默认打开
    /**
     * Read only when fromtype is 5; any value other than 1 hides the switch row and forces the
     * masked price.
     */
    private int goodsIsUser = 0;

    /**
     * 设置分享消息
     *
     * @param description    分享信息的介绍
     * @param scene          分享渠道 好友、朋友圈、收藏
     * @param copyWriterList 用于 复制文案的数据源
     */
    public void setShareInfo(String description, Bitmap imgBitmap, int scene, List<MarketingCarSingle.CopyWriter> copyWriterList, int fromtype, MarketingCarSingle marketingCarSingle, MarketingCarSingle.TemplateInfoVo templateInfoVo, boolean isShowWholesalePrice, int goodsIsUser) {
        // Stores everything onViewCreated and the text builders read, so this must run before the
        // sheet's view is created; nothing here touches views.
        this.mDescription = description;
        this.imgBitmap = imgBitmap;
        this.scene = scene;
        this.copyWriterList = copyWriterList;
        this.fromtype = fromtype;
        this.marketingCarSingle = marketingCarSingle;
        this.templateInfoVo = templateInfoVo;

        this.isShowWholesalePrice = isShowWholesalePrice;
        this.goodsIsUser = goodsIsUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the sheet open on outside taps, so it closes only through cancel or a share path
        // that dismisses it.
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.multiple_share_copyletter_complex_dialog, container);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Decides whether the price-masking switch row (llMohu) is shown; for fromtype 1 and any
        // value not handled below it stays visible. This block must run before the first text is
        // built, because it can clear isNoLoginOpen, which getPrice reads.
        if (fromtype == 2) {
            llMohu.setVisibility(View.GONE);
        } else if (fromtype == 3 || fromtype == 4) {
            // With no login token the price is always masked, so the switch would have no effect
            // and is hidden below.
            if (TextUtils.isEmpty(SpUtil.getToken())) {
                isNoLoginOpen = false;
            }
            if (!isNoLoginOpen) {
                llMohu.setVisibility(View.GONE);
            }
            if (!isShowWholesalePrice) {
                llMohu.setVisibility(View.GONE);
            }
        }   else if (fromtype == 5){
            if (TextUtils.isEmpty(SpUtil.getToken())) {
                isNoLoginOpen = false;
            }
            // Non-1 goodsIsUser both hides the row and forces masking, unlike fromtype 3 and 4,
            // which ignore goodsIsUser.
            if (goodsIsUser != 1) {
                llMohu.setVisibility(View.GONE);
                isNoLoginOpen = false;
            }
            if (!isNoLoginOpen) {
                llMohu.setVisibility(View.GONE);
            }
            if (!isShowWholesalePrice) {  //不展示批发价格时隐藏开关
                llMohu.setVisibility(View.GONE);
            }
        }

        // Cleared first so an empty template list leaves an empty preview instead of stale text.
        contentTv.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A null list becomes an empty one so the adapter and the click handler can iterate it
        // without null checks.
        if (copyWriterList == null) {
            copyWriterList = new ArrayList<>();
        }
        if (copyWriterList.size() > 0) {
            // Selects exactly the first template and builds its text; the rest are unselected so
            // the picker starts with one highlighted entry.
            for (int i = 0; i < copyWriterList.size(); i++) {
                if (i == 0) {
                    copyWriterList.get(0).setSelect(true);
                    String content = getContent(i, copyWriterList.get(0).getContent());
                    contentTv.setText(content);
                } else {
                    copyWriterList.get(i).setSelect(false);
                }
            }
        }

        shareLetterAdapter = new ShareLetterAdapter(getContext(), copyWriterList, R.layout.item_marketing_share_letter_title);
        recyclerView.setAdapter(shareLetterAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        shareLetterAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, List mDatas, int position) {
                // Moves the single selection to the clicked entry, rebuilds the preview and
                // contentCopy for it, then redraws the adapter so the highlight follows.
                for (int i = 0; i < copyWriterList.size(); i++) {
                    if (i == position) {
                        copyWriterList.get(i).setSelect(true);
                    } else {
                        copyWriterList.get(i).setSelect(false);
                    }
                }
                String content = getContent(position, copyWriterList.get(position).getContent());
                contentTv.setText(content);
                currentPostion = position;
                shareLetterAdapter.notifyDataSetChanged();
            }
        });

        // Posted so it runs after layout, when linearlayout has a measured height. The sheet's
        // container created by the design library's bottom-sheet dialog carries a
        // BottomSheetBehavior in its CoordinatorLayout params; setting the peek height to
        // linearlayout's height makes the collapsed sheet show that whole block.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();

                mBottomSheetBehavior = (BottomSheetBehavior) behavior;

                getActivity().getWindowManager().getDefaultDisplay();
                int peekHeight = linearlayout.getHeight();
                mBottomSheetBehavior.setPeekHeight(peekHeight);
            }
        });
    }

    /**
     * Dispatches on fromtype: 1 always builds wholesale text from the wholesale goods data, 2
     * retail text from the retail goods data, and 3, 4 and 5 use the release goods data with the
     * wholesale builder only when isShowWholesalePrice is true. Any other fromtype yields an empty
     * string. The result also becomes contentCopy, so every preview update changes what gets
     * copied.
     */
    private String getContent(int position, String jsonStr) {
        mPosition = position;
        String content = "";
        if (fromtype == 1) {
            MarketingCarSingle.ShareWholesaleGoodsVo shareWholesaleGoodsVo = marketingCarSingle.getShareWholesaleGoodsVo();
            content = getWholesaleContent(position, jsonStr, shareWholesaleGoodsVo);
        } else if (fromtype == 2) {
            MarketingCarSingle.ShareWholesaleGoodsVo shareRetailGoodsVo = marketingCarSingle.getShareRetailGoodsVo();
            content = getRetailContent(position, jsonStr, shareRetailGoodsVo);
        } else if (fromtype == 3 || fromtype == 4 || fromtype == 5) {
                MarketingCarSingle.ShareWholesaleGoodsVo shareReleaseGoodsVo = marketingCarSingle.getShareReleaseGoodsVo();
                if (isShowWholesalePrice) {
                    content = getWholesaleContent(position, jsonStr, shareReleaseGoodsVo);
                } else {
                    content = getRetailContent(position, jsonStr, shareReleaseGoodsVo);
                }
        }
        contentCopy = content;
        return content;
    }

    /**
     * Builds the wholesale-price text for one template index: 0 is a labelled multi-line card, 1 a
     * single slash-separated spec line, 2 model, description and price, and any higher index uses
     * only the template's own JSON fields.
     */
    private String getWholesaleContent(int position, String jsonStr, MarketingCarSingle.ShareWholesaleGoodsVo shareWholesaleGoodsVo) {
        mPosition = position;
        String content = "";
        CopyWriterContent copyWriterContent = null;
        // An empty or null JSON string leaves copyWriterContent null; positions 0 to 2 then fall
        // back to goods data and template name, and higher positions return an empty string.
        if (jsonStr != null && !"".equals(jsonStr)) {
            copyWriterContent = (CopyWriterContent) JsonUtils.GsonJSONToObject(jsonStr, CopyWriterContent.class);
        }
        // Must run before the branches below, since they concatenate mPrice instead of a local
        // price; it relies on mPosition already holding this position.
        getPrice(shareWholesaleGoodsVo);
        if (position == 0) {
            String title = "";
            if (copyWriterContent != null) {
                // Heading comes from the template's title, otherwise from templateInfoVo's name,
                // so templateInfoVo must be non-null whenever the title is missing.
                title = copyWriterContent.getTitle() == null ? templateInfoVo.getTemplateName() + "\n" : copyWriterContent.getTitle() + "\n";
            } else {
                title = templateInfoVo.getTemplateName() + "\n";
            }
            String modelName = shareWholesaleGoodsVo.getCarModelName() == null ? "" : "【车辆品牌】" + " " + shareWholesaleGoodsVo.getCarModelName() + "\n";
            String registerTime = shareWholesaleGoodsVo.getRegisterTime() == null ? "" : "【上牌时间】" + shareWholesaleGoodsVo.getRegisterTime() + "\n";
            // Mileage is printed with two decimals in units of ten thousand km, e.g. 3.5 becomes
            // "3.50万公里"; unlike the other lines it is always present.
            String mileage = "【行驶里程】" + " " + String.format(Locale.CHINA, "%.2f万公里", shareWholesaleGoodsVo.getMileage()) + "\n";
            String hideMoney = "";
            if (shareWholesaleGoodsVo.getPrice() != null) {
                hideMoney = "【批发价格】" + " " + shareWholesaleGoodsVo.getPrice() + "万元\n";
            }
            String phone = "";
            if (shareWholesaleGoodsVo.getUserPhone() != null) {
                phone = "【联系方式】" + " " + shareWholesaleGoodsVo.getUserPhone() + "\n";
            }
            // When the store name is missing the fallback line has no trailing newline; it is the
            // last part of the text, so nothing follows it.
            String shop = shareWholesaleGoodsVo.getStoreName() == null ? "【诚信车商】" + " " + "暂未开通店铺" : "【诚信车商】" + " " + shareWholesaleGoodsVo.getStoreName() + "\n";
            content = title + modelName + registerTime + mileage + mPrice + phone + shop;
        } else if (position == 1) {
            String mileage = "";
            String discharge = "";
            String shiftValue = "";
            String shop = "";
            String modelName = shareWholesaleGoodsVo.getCarModelName() == null ? "" : shareWholesaleGoodsVo.getCarModelName() + "\n";
            mileage = "表显里程：" + String.format(Locale.CHINA, "%.2f万公里", shareWholesaleGoodsVo.getMileage()) + "/";
            // Emission levels 1 to 5 map to fixed labels; any other value leaves the part empty,
            // and each label ends with "/" so parts join into one line.
            if (shareWholesaleGoodsVo.getDischargeLevel() == 1) {
                discharge = "排放等级：国六/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 2) {
                discharge = "排放等级：国五/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 3) {
                discharge = "排放等级：国四/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 4) {
                discharge = "排放等级：国三及以下/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 5) {
                discharge = "排放等级：新能源电动/";
            }
            // Displacement is appended as-is with no label; a null value would print as "null/".
            shiftValue = shareWholesaleGoodsVo.getDisplacement() + "/";

            String oilType = "";
            // Fuel types 1 to 4 and transmissions 1 and 2 map to labels below; unknown codes
            // contribute nothing.
            if (shareWholesaleGoodsVo.getFuelType() == 1) {
                oilType = "燃油类型：汽油/";
            } else if (shareWholesaleGoodsVo.getFuelType() == 2) {
                oilType = "燃油类型：柴油/";
            } else if (shareWholesaleGoodsVo.getFuelType() == 3) {
                oilType = "燃油类型：新能源电动/";
            } else if (shareWholesaleGoodsVo.getFuelType() == 4) {
                oilType = "燃油类型：油电混合/";
            }
            String conversionBox = "";
            if (shareWholesaleGoodsVo.getTransmission() == 1) {
                conversionBox = "变速箱：自动/";
            } else if (shareWholesaleGoodsVo.getTransmission() == 2) {
                conversionBox = "变速箱：手动/";
            }
            String hideMoney = "";
            if (shareWholesaleGoodsVo.getPrice() != null) {
                hideMoney = "仅售：" + shareWholesaleGoodsVo.getPrice() + "万元/";
            }
            // Unlike position 0, the phone is not null-checked here, so a missing number prints as
            // "电话：null/".
            String phone = "电话：" + shareWholesaleGoodsVo.getUserPhone() + "/";
            shop = shareWholesaleGoodsVo.getStoreName() == null ? "车行：暂未开通店铺" : "车行：" + shareWholesaleGoodsVo.getStoreName();
            content = modelName + mileage + discharge + shiftValue + oilType + conversionBox + mPrice + phone + shop;
        } else if (position == 2) {
            String carLevel = "";
            String shop = "";

            carLevel = shareWholesaleGoodsVo.getCarModelName() == null ? "" : shareWholesaleGoodsVo.getCarModelName() + "\n";
            String describe = shareWholesaleGoodsVo.getCarDescribe() == null ? "" : shareWholesaleGoodsVo.getCarDescribe() + "\n";
            String hideMoney = "";
            if (shareWholesaleGoodsVo.getPrice() != null) {
                hideMoney = "仅售：" + shareWholesaleGoodsVo.getPrice() + "万元/";
            }
            String phone = "电话：" + shareWholesaleGoodsVo.getUserPhone() + "/";
            shop = shareWholesaleGoodsVo.getStoreName() == null ? "车行：暂未开通店铺" : "车行：" + shareWholesaleGoodsVo.getStoreName();
            content = carLevel + describe + mPrice + phone + shop;
        } else {
            // Templates past index 2 are driven entirely by the parsed JSON; without it there is
            // nothing to show.
            if (copyWriterContent == null) return "";
            String title = copyWriterContent.getTitle() == null ? "" : copyWriterContent.getTitle() + "\n";
            String content1 = copyWriterContent.getContent() == null ? "" : copyWriterContent.getContent() + "\n";
            String buy = copyWriterContent.getBuy() == null ? "" : copyWriterContent.getBuy() + "\n";
            String service = copyWriterContent.getService() == null ? "" : copyWriterContent.getService();
            content = title + content1 + buy + service;

        }
        return content;
    }

    /**
     * Same four layouts as the wholesale builder, but the price is the retail price formatted
     * directly with two decimals, so isHide, isNoLoginOpen and the switch never affect it;
     * getPrice is still called and may update mPrice, which this builder does not use.
     */
    private String getRetailContent(int position, String jsonStr, MarketingCarSingle.ShareWholesaleGoodsVo shareWholesaleGoodsVo) {
        mPosition = position;
        String content = "";
        CopyWriterContent copyWriterContent = null;
        if (jsonStr != null && !"".equals(jsonStr)) {
            copyWriterContent = (CopyWriterContent) JsonUtils.GsonJSONToObject(jsonStr, CopyWriterContent.class);
        }
        getPrice(shareWholesaleGoodsVo);
        if (position == 0) {
            String title = "";
            if (copyWriterContent != null) {
                title = copyWriterContent.getTitle() == null ? templateInfoVo.getTemplateName() + "\n" : copyWriterContent.getTitle() + "\n";
            } else {
                title = templateInfoVo.getTemplateName() + "\n";
            }
            String modelName = shareWholesaleGoodsVo.getCarModelName() == null ? "" : "【车辆品牌】" + " " + shareWholesaleGoodsVo.getCarModelName() + "\n";
            String registerTime = shareWholesaleGoodsVo.getRegisterTime() == null ? "" : "【上牌时间】" + shareWholesaleGoodsVo.getRegisterTime() + "\n";
            String mileage = "【行驶里程】" + " " + String.format(Locale.CHINA, "%.2f万公里", shareWholesaleGoodsVo.getMileage()) + "\n";
            // Retail price with two decimals, e.g. 12.5 becomes "12.50万元".
            String hideMoney = "【零售价格】" + " " + String.format(Locale.CHINA, "%.2f", shareWholesaleGoodsVo.getRetailPrice()) + "万元\n";
            String phone = "";
            if (shareWholesaleGoodsVo.getUserPhone() != null) {
                phone = "【联系方式】" + " " + shareWholesaleGoodsVo.getUserPhone() + "\n";
            }
            String shop = shareWholesaleGoodsVo.getStoreName() == null ? "【诚信车商】" + " " + "暂未开通店铺" : "【诚信车商】" + " " + shareWholesaleGoodsVo.getStoreName() + "\n";
            content = title + modelName + registerTime + mileage + hideMoney + phone + shop;
        } else if (position == 1) {
            String mileage = "";
            String discharge = "";
            String shiftValue = "";
            String shop = "";
            String modelName = shareWholesaleGoodsVo.getCarModelName() == null ? "" : shareWholesaleGoodsVo.getCarModelName() + "\n";
            mileage = "表显里程：" + String.format(Locale.CHINA, "%.2f万公里", shareWholesaleGoodsVo.getMileage()) + "/";
            if (shareWholesaleGoodsVo.getDischargeLevel() == 1) {
                discharge = "排放等级：国六/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 2) {
                discharge = "排放等级：国五/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 3) {
                discharge = "排放等级：国四/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 4) {
                discharge = "排放等级：国三及以下/";
            } else if (shareWholesaleGoodsVo.getDischargeLevel() == 5) {
                discharge = "排放等级：新能源电动/";
            }
            shiftValue = shareWholesaleGoodsVo.getDisplacement() + "/";

            String oilType = "";
            if (shareWholesaleGoodsVo.getFuelType() == 1) {
                oilType = "燃油类型：汽油/";
            } else if (shareWholesaleGoodsVo.getFuelType() == 2) {
                oilType = "燃油类型：柴油/";
            } else if (shareWholesaleGoodsVo.getFuelType() == 3) {
                oilType = "燃油类型：新能源电动/";
            } else if (shareWholesaleGoodsVo.getFuelType() == 4) {
                oilType = "燃油类型：油电混合/";
            }
            String conversionBox = "";
            if (shareWholesaleGoodsVo.getTransmission() == 1) {
                conversionBox = "变速箱：自动/";
            } else if (shareWholesaleGoodsVo.getTransmission() == 2) {
                conversionBox = "变速箱：手动/";
            }
            String hideMoney = "仅售：" + String.format(Locale.CHINA, "%.2f", shareWholesaleGoodsVo.getRetailPrice()) + "万元/";

            String phone = "电话：" + shareWholesaleGoodsVo.getUserPhone() + "/";
            shop = shareWholesaleGoodsVo.getStoreName() == null ? "车行：暂未开通店铺" : "车行：" + shareWholesaleGoodsVo.getStoreName();
            content = modelName + mileage + discharge + shiftValue + oilType + conversionBox + hideMoney + phone + shop;
        } else if (position == 2) {
            String carLevel = "";
            String shop = "";

            carLevel = shareWholesaleGoodsVo.getCarModelName() == null ? "" : shareWholesaleGoodsVo.getCarModelName() + "\n";
            String describe = shareWholesaleGoodsVo.getCarDescribe() == null ? "" : shareWholesaleGoodsVo.getCarDescribe() + "\n";
            String hideMoney = "仅售：" + String.format(Locale.CHINA, "%.2f", shareWholesaleGoodsVo.getRetailPrice()) + "万元/";
            String phone = "电话：" + shareWholesaleGoodsVo.getUserPhone() + "/";
            shop = shareWholesaleGoodsVo.getStoreName() == null ? "车行：暂未开通店铺" : "车行：" + shareWholesaleGoodsVo.getStoreName();
            content = carLevel + describe + hideMoney + phone + shop;
        } else {
            if (copyWriterContent == null) return "";
            String title = copyWriterContent.getTitle() == null ? "" : copyWriterContent.getTitle() + "\n";
            String content1 = copyWriterContent.getContent() == null ? "" : copyWriterContent.getContent() + "\n";
            String buy = copyWriterContent.getBuy() == null ? "" : copyWriterContent.getBuy() + "\n";
            String service = copyWriterContent.getService() == null ? "" : copyWriterContent.getService();
            content = title + content1 + buy + service;
        }
        return content;
    }

    /**
     * Replaces the poster used by the next share; the preview text is not rebuilt.
     */
    public void setBitmap(Bitmap bitmap) {
        this.imgBitmap = bitmap;
    }

    /**
     * Only dismisses when the dialog is showing, so a repeated tap after closing does nothing.
     */
    public void cancel(View view) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    public void shareClicked(View view) {
        // Both buttons need WeChat installed; without it even the copy is skipped and only a toast
        // appears.
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            ToastUtil.shortToast("您未安装微信客户端");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies only non-empty text, then shares the poster in both cases; the no-copy
                // button differs only by skipping the clipboard.
                if (!TextUtils.isEmpty(contentCopy)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", contentCopy);
                    cmb.setPrimaryClip(clip);
                }
                compressBitmap();
                break;
            case R.id.ty_no_copy:
                //不复制文案只分享海报
                compressBitmap();
                break;
            default:
                break;
        }
    }

    public void switchClick(View view) {
        // Stores the switch state and rebuilds the text for the template currently shown, so the
        // preview and contentCopy switch between the full and masked price at once.
        isHide = swNeed.isChecked(); //开关状态
        String content = getContent(mPosition, copyWriterList.get(mPosition).getContent());
        contentTv.setText(content);
    }

    private void getPrice(MarketingCarSingle.ShareWholesaleGoodsVo shareWholesaleGoodsVo) {
        // Runs only when wholesale text is built: always for fromtype 1, and for 3, 4 and 5 only
        // with isShowWholesalePrice; otherwise mPrice keeps its previous value.
        if (fromtype == 1 || (fromtype == 3 && isShowWholesalePrice)  || (fromtype == 4 && isShowWholesalePrice) || (fromtype == 5 && isShowWholesalePrice)  ) {
            String hideMoney = "";
            if (isHide) { //隐藏价格
                // Masking keeps only the whole part, truncated toward zero: 12.5 becomes "12.xx",
                // while the unmasked branch gives "12.50".
                hideMoney = String.format(Locale.CHINA, "%d.xx", (long) shareWholesaleGoodsVo.getWholesalePrice());
            } else {
                hideMoney = String.format(Locale.CHINA, "%.2f", shareWholesaleGoodsVo.getWholesalePrice());
            }

            // Applied after the switch check so a closed state overrides the switch; with
            // isNoLoginOpen false the price is masked even when isHide is false.
            if (!isNoLoginOpen) { //未开放时始终隐藏价格
                hideMoney = String.format(Locale.CHINA, "%d.xx", (long) shareWholesaleGoodsVo.getWholesalePrice());
            }

            // The label depends on the template: position 0 uses a labelled line ending in a
            // newline, 1 and 2 a slash-terminated inline part; for higher positions mPrice is left
            // unchanged.
            if (mPosition == 0) {
                mPrice = "【批发价格】" + " " + hideMoney + "万元\n";
            } else if (mPosition == 1) {
                mPrice = "仅售：" + hideMoney + "万元/";
            } else if (mPosition == 2) {
                mPrice = "仅售：" + hideMoney + "万元/";
            }
        }
    }

    /**
     * 压缩
     */
    private void compressBitmap() {
        // Compresses the current poster and hands the result to the image share; imgBitmap must be
        // set by setShareInfo, setBitmap or getNewBitmap before a share button is pressed.
        shareWeixin(ScreenShotUtil.compressImage(imgBitmap));
    }

    /**
     * 用于微信分享
     */
    private void shareWeixin(Bitmap compressImage) {
        // The image is shared by file path, so it is saved first; the in-memory bitmap is only
        // needed for the thumbnail.
        String path = ScreenShotUtil.saveBitmap(getContext(), compressImage);
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //缩略图取原图一半尺寸
        Bitmap newBitmap = Bitmap.createScaledBitmap(compressImage, compressImage.getWidth() / 2, compressImage.getHeight() / 2, true);
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(newBitmap);
        // Recycled only after the file was saved and the thumbnail scaled, the last two steps that
        // read its pixels.
        compressImage.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Channel chosen by the host in setShareInfo, such as chat, moments or favourites.
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享网页链接到微信
     *
     * @param scene
     */
    private void shareWeixin(int scene) {
        String description = mDescription;
        if (TextUtils.isEmpty("")) {
            ToastUtil.shortToast("分享链接不能为空");
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = "";
        final WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = "";
        msg.description = description;
        //设置微信分享的缩略图
        Glide.with(getContext()).asBitmap().load("")
                .into(new SimpleTarget<Bitmap>(100, 100) {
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

    @Override
    public void getNewBitmap(Bitmap bitmap) {
        Log.d("getNewBitmap", "getNewBitmap: " + bitmap);
        imgBitmap = bitmap;
    }
}
