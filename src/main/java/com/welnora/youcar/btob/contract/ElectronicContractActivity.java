/*
 * Drives the contract screen of a car deal as the view half of the ElectronicContract pair: it
 * sends requests to the presenter and gets results back through the view callbacks. On start it
 * either loads an existing exchange (its H5 contract URL and its text) or creates one from the
 * quotation and price, and it requests a Qiniu upload token in both cases. The role (buyer or
 * seller), the launch flags and the contract's lock state then decide which fields and buttons can
 * be used. Signing runs from a signature dialog to a Qiniu upload, and the key that comes back
 * goes to the presenter.
 */
package com.welnora.youcar.btob.contract;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.dialog.SignatureDialog;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.ContractTextBean;
import com.peldetec.moudlelib.bean.btob.PreviewExchangeResponseDTO;
import com.peldetec.moudlelib.bean.btob.SignCompactGoodsInfoVoBean;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.Locale;

import org.json.JSONObject;

public class ElectronicContractActivity extends BaseBackActivity<ElectronicContractPresenter,
        ElectronicContract.IElectronicView> implements ElectronicContract.IElectronicView {

    private static final String TAG = "ElectronicContractActiv";

    TextView tvInfo;
    TextView tvTitle;
    TextView tvPrice;
    EditText numEt;
    ImageView carIv;
    ContainsEmojiEditText etCarDescribe;
    TextView tvConsignment;
    TextView tvDischargeLevel;
    TextView tvSg;
    TextView timeTv;
    TextView sellerNickTv;
    TextView sellerNameTv;
    TextView buyerNickTv;
    TextView buyerNameTv;
    CheckBox checkBox;
    Button signBtn;
    Button saveBtn;

    // h5 合同页
    private String mH5ContractUrl;

    // 七牛
    private QiniuUploadHelper qiniuUploadHelper;
    // 七牛用户签名
    private String signatureUrl;

    // BUYER / SELLER
    private String identity;

    // 已签订电子合同
    private boolean showAndEdit = false;

    // 成交价格
    private int transPrice = 0;
    private String quotationId;

    /**
     * Comes from the launch extras or from exchangeSuccess once a new exchange exists.
     */
    private String exchangeId;

    // 是否第一次生成exchangeId
    private boolean createExchange = false;
    // 是否已有合同
    private boolean hasContract = false;

    //  卖方修改完合同，买方需要重新签字
    private boolean buyerNeedEdit = false;


    public ElectronicContractActivity() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_contract;
    }

    @Override
    protected int getStrRes() {
        return R.string.electronic_contract;
    }

    @Override
    protected ElectronicContractPresenter createPresenter() {
        return MVPFactory.createPresenter(ElectronicContractPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // Missing extras leave every field at its default, which sends init down the doExchange
        // path with a null quotationId.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("exchangeId")) {
                exchangeId = bundle.getString("exchangeId");
                hasContract = true;
            }

            if (bundle.containsKey("quotationId")) {
                quotationId = bundle.getString("quotationId");
            }

            if (bundle.containsKey("showAndEdit")) {
                showAndEdit = bundle.getBoolean("showAndEdit", false);
            }

            if (bundle.containsKey("identity")) {
                identity = bundle.getString("identity");
            }

            // getInt returns 0 if the stored value is not an int.
            if (bundle.containsKey("transPrice")) {
                transPrice = bundle.getInt("transPrice");
            }

            if (bundle.containsKey("buyerNeedEdit")) {
                buyerNeedEdit = bundle.getBoolean("buyerNeedEdit", false);
            }
        }

        // 买方显示要求修改
        if (TextUtils.equals(identity, "BUYER")) {
            saveBtn.setText("要求修改");
        }

        // 获取认证的token
        mPresenter.initQiNiuToken();

        // With an id, the URL and text load separately and return through showContractH5Page and
        // showContractInfo; without one, doExchange answers through exchangeSuccess.
        if( !TextUtils.isEmpty(exchangeId)){
            mPresenter.loadContractH5(exchangeId);
            mPresenter.loadContractText(exchangeId);
        } else {
            createExchange = true;
            mPresenter.doExchange(quotationId, transPrice);
        }

        // showContractInfo never changes signBtn, so this disabled state lasts for the whole
        // screen.
        if (showAndEdit) {
            signBtn.setBackgroundResource(R.drawable.btn_grey_corner);
            signBtn.setEnabled(false);
            signBtn.setText("已签订电子合同");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_tv_agreement:
                // 阅读合同
                if (TextUtils.isEmpty(mH5ContractUrl)) {
                    ToastUtil.shortToast("请先输入车牌号保存至合同");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", mH5ContractUrl);
                bundle.putString("title", getString(R.string.electronic_contract));
                skipWithExtra(WebActivity.class, bundle);
                break;

            case R.id.save_btn:
                // 买家申诉，要求重新修改
                if (!showAndEdit && !buyerNeedEdit) {
                    if (TextUtils.equals(identity, "BUYER")) {
                        EnterDialog dialog = new EnterDialog();
                        dialog.setTitle("提示");
                        dialog.setMsg("是否通知卖方修改合同？");
                        dialog.setPositiveLabel("通知");
                        dialog.setNegativeLabel("取消");
                        dialog.setPositiveListener((d, which) -> {
                            d.dismiss();
                            mPresenter.unlockContract(exchangeId);
                        });
                        dialog.show(getSupportFragmentManager(), TAG);
                    } else {
                        // A new exchange always needs a plate; for an existing one, the check
                        // applies only while the field is enabled, since a disabled field holds
                        // the plate taken from the contract.
                        if (TextUtils.isEmpty(exchangeId)) {
                            if (TextUtils.isEmpty(numEt.getText())) {
                                ToastUtil.shortToast("车牌号不能为空");
                                return;
                            }
                        } else {
                            if (numEt.isEnabled() && TextUtils.isEmpty(numEt.getText())) {
                                ToastUtil.shortToast("车牌号不能为空");
                                return;
                            }
                        }
                        // A null key with newExchange false saves the plate and description
                        // without signing.
                        signContract(null,false);
                    }
                } else {
                    // Only the description is checked here, because in these states the plate
                    // field is disabled.
                    if (TextUtils.isEmpty(etCarDescribe.getText())) {
                        ToastUtil.shortToast("车辆特殊说明不能为空");
                        return;
                    }
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("您确定所填内容无误，修改并保存至合同，待买家签字");
                    dialog.setPositiveLabel("确定提交");
                    dialog.setNegativeLabel("返回修改");
                    dialog.setPositiveListener((d, which) -> {
                        d.dismiss();
                        // The text is read when the user confirms, so edits made while the dialog
                        // is open are included.
                        mPresenter.changeContract(exchangeId, etCarDescribe.getText().toString());
                    });
                    dialog.show(getSupportFragmentManager(), TAG);

                }
                break;

            case R.id.sign_btn:
                // Same plate rules as the save button, so neither path can sign without a plate.
                if (TextUtils.isEmpty(exchangeId)) {
                    if (TextUtils.isEmpty(numEt.getText())) {
                        ToastUtil.shortToast("车牌号不能为空");
                        return;
                    }
                } else {
                    if (numEt.isEnabled() && TextUtils.isEmpty(numEt.getText())) {
                        ToastUtil.shortToast("车牌号不能为空");
                        return;
                    }
                }

                if (!checkBox.isChecked()) {
                    ToastUtil.shortToast("签订前先阅读本合同");
                    return;
                }

                SignatureDialog dialog = new SignatureDialog();
                // The URL may still be null if no contract or exchange data has arrived yet.
                dialog.setSignatureUrl(signatureUrl);
                dialog.show(getSupportFragmentManager(), TAG);
                // The drawn signature bitmap comes back to uploadSignBitmap.
                dialog.setOnSignListener(this::uploadSignBitmap);
                break;
        }
    }

    @Override
    protected boolean interceptLeftBackClick() {
        // Returning true keeps the toolbar back from leaving the screen; the exit then happens
        // only from the dialog's positive button.
        if (createExchange) {
            showDialog();
            return true;
        }
        return false;
    }

    private void showDialog() {
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("确定退出交易？");
        dialog.setPositiveLabel("确定");
        dialog.setNegativeLabel("取消");
        // Only the positive button finishes the screen; cancelling leaves the exchange screen
        // open.
        dialog.setPositiveListener((d, which) -> {
            d.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onBackPressed() {
        if (createExchange) {
            showDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void loadToken(String qiniuToken) {
        // A new helper replaces any earlier one each time a token arrives.
        qiniuUploadHelper = new QiniuUploadHelper(qiniuToken);
    }

    @Override
    public void exchangeSuccess(PreviewExchangeResponseDTO dto) {
        // Any null level of the response is ignored silently, which leaves exchangeId empty and
        // signing on the new-contract path.
        if (dto != null) {
            PreviewExchangeResponseDTO.ExchangeBean exchange = dto.getExchange();
            if (exchange != null) {
                // hasContract stays false here, so a later signature goes through
                // startSignContract with newExchange true.
                exchangeId = exchange.getId();
                if (dto.getSignCompactGoodsInfoVo() != null) {
                    if (TextUtils.equals(identity, "SELLER")) {
                        signatureUrl = dto.getSellerSignatureUrl();
                    }
                    showCarInfo(dto.getSignCompactGoodsInfoVo(), exchange.getTransPrice());
                    showUserName(dto.getSignCompactGoodsInfoVo());
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showContractH5Page(String mH5ContractUrl) {
        // The parameter shadows the field, so the qualified this is needed to store it.
        ElectronicContractActivity.this.mH5ContractUrl = mH5ContractUrl;
    }

    @Override
    public void signSuccess(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("identity", "SELLER");
        bundle.putString("title", getString(R.string.me_sell_car));
        bundle.putInt("type", 1);
        ARouterUtil.goActivity("/carbuy/mybuycarlist", bundle);
    }

    @Override
    public void showContractInfo(ContractTextBean bean) {
        if (bean != null) {
            // Anything other than "BUYER" loads the seller's signature.
            if (TextUtils.equals(identity, "BUYER")) {
                signatureUrl = bean.getBuyerSignatureUrl();
            } else {
                signatureUrl = bean.getSellerSignatureUrl();
            }

            // The cast drops the fraction, so a price of 12.85 becomes 12 for signing, while the
            // display below still uses the full double.
            transPrice = (int) bean.transPrice;

            // 用户，车信息
            showUserName(bean.getSignCompactGoodsInfoVo());
            showCarInfo(bean.getSignCompactGoodsInfoVo(), bean.getTransPrice());

            // 买方，未锁定时可输入
            if (TextUtils.equals(identity, "BUYER")) {
                // The lock branches below decide the final state: a locked contract leaves these
                // disabled, and the unlocked buyer branch disables them again, so a buyer never
                // ends up able to edit.
                numEt.setFocusableInTouchMode(!bean.getContract().isLocked());
                numEt.setFocusable(!bean.getContract().isLocked());
                numEt.setEnabled(!bean.getContract().isLocked());

                etCarDescribe.setFocusableInTouchMode(!bean.getContract().isLocked());
                etCarDescribe.setFocusable(!bean.getContract().isLocked());
            }

            // Fields are filled only with non-empty values, so text already in the views stays
            // when the contract has none.
            if (bean.getContract() != null) {
                if (!TextUtils.isEmpty(bean.getContract().getCarLicense())) {
                    // 显示车牌号
                    numEt.setText(bean.getContract().getCarLicense());
                }

                if (!TextUtils.isEmpty(bean.getContract().getAttachContent())) {
                    // 显示备注
                    etCarDescribe.setText(bean.getContract().getAttachContent());
                }
            }

            // Locked: a buyer may ask for changes and the seller sees everything read-only.
            // Unlocked: the buyer cannot act, and a seller may edit only the description when
            // showAndEdit or buyerNeedEdit is set.
            if (bean.getContract().isLocked()) {
                if (TextUtils.equals(identity, "BUYER")) {
                    // 买方，不可修改时，显示修改
                    saveBtn.setText("要求修改");
                    saveBtn.setBackgroundResource(R.drawable.btn_yellow_corner);
                    saveBtn.setEnabled(true);

                } else {
                    saveBtn.setText("已保存至合同");
                    saveBtn.setBackgroundResource(R.drawable.btn_grey_corner);
                    saveBtn.setEnabled(false);

                    numEt.setFocusableInTouchMode(false);
                    numEt.setFocusable(false);
                    numEt.setEnabled(false);

                    etCarDescribe.setFocusableInTouchMode(false);
                    etCarDescribe.setFocusable(false);
                }
            } else {
                if (TextUtils.equals(identity, "BUYER")) {
                    saveBtn.setText("要求修改");
                    saveBtn.setBackgroundResource(R.drawable.btn_grey_corner);
                    saveBtn.setEnabled(false);

                    numEt.setFocusableInTouchMode(false);
                    numEt.setFocusable(false);
                    numEt.setEnabled(false);

                    etCarDescribe.setFocusableInTouchMode(false);
                    etCarDescribe.setFocusable(false);

                } else if (showAndEdit) {
                    saveBtn.setText("修改合同待买家签字");
                    saveBtn.setBackgroundResource(R.drawable.btn_yellow_corner);
                    saveBtn.setEnabled(true);

                    numEt.setFocusable(false);
                    numEt.setEnabled(false);
                    // 备注可修改
                    etCarDescribe.setFocusableInTouchMode(true);
                    etCarDescribe.setFocusable(true);

                } else if (buyerNeedEdit) {
                    // 买方需要修改,卖方查看，显示为可修改
                    saveBtn.setText("修改合同待买家签字");
                    saveBtn.setBackgroundResource(R.drawable.btn_yellow_corner);
                    saveBtn.setEnabled(true);

                    numEt.setFocusable(false);
                    numEt.setEnabled(false);
                    // 备注可修改
                    etCarDescribe.setFocusableInTouchMode(true);
                    etCarDescribe.setFocusable(true);

                } else {
                    saveBtn.setText("已保存至合同");
                    saveBtn.setBackgroundResource(R.drawable.btn_grey_corner);
                    saveBtn.setEnabled(false);

                    numEt.setFocusableInTouchMode(false);
                    numEt.setFocusable(false);
                    numEt.setEnabled(false);

                    etCarDescribe.setFocusableInTouchMode(false);
                    etCarDescribe.setFocusable(false);
                }
            }
        }

    }


    @Override
    public void unlockSuccess(String msg) {
        // The screen closes straight after the toast, so the caller must refresh to see the
        // unlocked state.
        ToastUtil.shortToast(msg);
        finish();
    }

    @Override
    public void signContractSuccess(String msg) {
        ToastUtil.shortToast(msg);
        finish();
    }

    /**
     * Runs only after the token callback; before that a finished signature is dropped without any
     * message.
     */
    public void uploadSignBitmap(Bitmap bmp) {
        if (this.qiniuUploadHelper != null) {
            qiniuUploadHelper.uploadPic(bmp, null, null,
                    new QiniuUploadHelper.UploadCallBack() {
                        @Override
                        public void success(JSONObject jsonObject, String imgResKey) {
                            // A missing "key" makes getString throw; the exception is caught and
                            // printed, so nothing is signed and no message is shown.
                            if (jsonObject != null) {
                                try {
                                    String signatureKey = jsonObject.getString("key");
                                    // 签订合同
                                    if (hasContract) {
                                        mPresenter.signContract(exchangeId, signatureKey
                                                , TextUtils.isEmpty(etCarDescribe.getText()) ? ""
                                                : etCarDescribe.getText().toString());
                                    } else {
                                        signContract(signatureKey,true);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void fail(String s, ResponseInfo responseInfo) {
                            // The failure paths post their UI work to the main thread, but the
                            // success path calls the presenter directly.
                            runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                        }

                        @Override
                        public void progress(String s, double v) {
                            // 上传图片进度
                        }

                        @Override
                        public void failure(Exception e) {
                            runOnUiThread(() -> {
                                ToastDialog dialog = new ToastDialog(e.getMessage());
                                dialog.show(getSupportFragmentManager(), TAG);
                            });
                        }
                    });
        }
    }

    private void showUserName(SignCompactGoodsInfoVoBean signBean) {
        if (signBean != null) {
            //显示卖家名称
            sellerNickTv.setText((TextUtils.isEmpty(signBean.getSellStoreName()) ? ""
                    : signBean.getSellStoreName() + " - ") + signBean.getSellNickName());
            sellerNameTv.setText(signBean.getSellProveUserName());

            //显示买家名称
            buyerNickTv.setText((TextUtils.isEmpty(signBean.getBuyStoreName()) ? ""
                    : signBean.getBuyStoreName() + " - ") + signBean.getBuyNickName());
            buyerNameTv.setText(signBean.getBuyProveUserName());
        }
    }

    private void showCarInfo(SignCompactGoodsInfoVoBean signBean, double transPrice) {
        if (signBean != null) {
            GlideUtil.loadImg(this, signBean.getFirstImgUrl(), carIv);
            tvTitle.setText(signBean.getCarModelName());
            // The price is shown with two decimals and the unit suffix, so 12.5 shows as
            // "12.50万元".
            tvPrice.setText(String.format(Locale.CHINA, "%.2f万元", transPrice));
            // 城市 / 上牌时间 / 里程
            tvInfo.setText(String.format(Locale.CHINA, "%s / %s / %.1f万公里",
                    TextUtils.isEmpty(signBean.getCityName()) ? "未知城市" : signBean.getCityName(),
                    TextUtils.isEmpty(signBean.getRegisterTime()) ? "未上牌" : signBean.getRegisterTime(),
                    signBean.getMileage()));

            // Only the value 1 shows the consignment tag; any other value hides it.
            if (signBean.getIsConsignment() == 1) {
                tvConsignment.setVisibility(View.VISIBLE);
                tvConsignment.setText("寄售代卖");
            } else {
                tvConsignment.setVisibility(View.GONE);
            }

            // 排放，事故类型，创建时间
            tvDischargeLevel.setText(MicrocodeUtil.getDischargeLevelName2(signBean.getDischargeLevel()));
            tvDischargeLevel.setVisibility(View.VISIBLE);

            // Only the string "0" hides the accident tag; any other value, null included, shows it
            // with the mapped name.
            if (TextUtils.equals(signBean.getAccidentType(), "0")) {
                tvSg.setVisibility(View.GONE);
            } else {
                tvSg.setVisibility(View.VISIBLE);
                tvSg.setText(MicrocodeUtil.getAccidentType2(signBean.getAccidentType()));
            }

            // The creation time is shown as the raw string from the bean.
            timeTv.setText(signBean.getCreateTime());
        }
    }

    private void signContract(String signatureKey,boolean newExchange){
        // Empty fields are sent as "", and transPrice may already hold the truncated contract
        // price rather than the launch value.
        mPresenter.startSignContract(signatureKey, TextUtils.isEmpty(etCarDescribe.getText())
                        ? "" : etCarDescribe.getText().toString(),quotationId,transPrice,
                TextUtils.isEmpty(numEt.getText()) ? "" : numEt.getText().toString(),newExchange);
    }
}
