/*
 * Drives the electronic contract screen by starting one model request per user action and
 * forwarding each result to the attached view. Each method creates a model through MVPFactory,
 * passing the request arguments and, in every method except initQiNiuToken, the token from
 * SpUtil.getToken(), then loads it with a listener. A non-null success goes to a view callback
 * specific to that request, and failure errors are shown as messages. Some methods turn a null
 * result into a fixed message, while others drop it silently. Every callback checks isRef() before
 * touching mViewRef, so results that arrive after the view is gone are dropped.
 */
package com.welnora.youcar.btob.contract;

import android.text.TextUtils;

import com.welnora.youcar.btob.contract.model.ChangeContractModel;
import com.welnora.youcar.btob.contract.model.ContractH5Model;
import com.welnora.youcar.btob.contract.model.ContractInfoModel;
import com.welnora.youcar.btob.contract.model.ExchangeModel;
import com.welnora.youcar.btob.contract.model.SignContractModel;
import com.welnora.youcar.btob.contract.model.SignContractRealModel;
import com.welnora.youcar.btob.contract.model.UnlockContractModel;
import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.ContractBean;
import com.peldetec.moudlelib.bean.btob.ContractTextBean;
import com.peldetec.moudlelib.bean.btob.PreviewExchangeResponseDTO;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class ElectronicContractPresenter extends BasePresenter<ElectronicContract.IElectronicView> implements ElectronicContract.IElectronicPresenter {

    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class)
                .load(new IModel.OnCompleteListener<QiNiuToken>() {
                    @Override
                    public void onSuccess(QiNiuToken responseDTO) {
                        // Guards against a view that was detached while the request was running;
                        // without it mViewRef.get() could be used after the screen is gone.
                        if (isRef()) {
                            mViewRef.get().loadToken(responseDTO.getToken());
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        LogUtil.e("加载出错");
                    }
                });

    }

    @Override
    public void doExchange(String carId, int type) {
        MVPFactory.createModel(ExchangeModel.class, carId, type, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PreviewExchangeResponseDTO>() {
                    @Override
                    public void onSuccess(PreviewExchangeResponseDTO responseDTO) {
                        // A successful load may still carry a null body; here it is treated as a
                        // failure rather than passed to the view.
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().exchangeSuccess(responseDTO);
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showMessage("发起交易失败");
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }

    @Override
    public void loadContractH5(String id) {
        MVPFactory.createModel(ContractH5Model.class, id, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ContractBean>() {
                    @Override
                    public void onSuccess(ContractBean responseDTO) {
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().showContractH5Page(responseDTO.getH5ContractUrl());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showMessage("加载失败");
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }

    @Override
    public void loadContractText(String id) {
        MVPFactory.createModel(ContractInfoModel.class, id, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ContractTextBean>() {
                    @Override
                    public void onSuccess(ContractTextBean responseDTO) {
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().showContractInfo(responseDTO);
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showMessage("加载失败");
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }

    @Override
    public void startSignContract(String id, String sellerNick, String buyerNick, int num, String remarks, boolean highAndNewest) {
        // A null or empty id is normalised to an empty string before it reaches the model, e.g.
        // null becomes ""; the other string arguments are passed through unchanged, null included.
        MVPFactory.createModel(SignContractModel.class,
                TextUtils.isEmpty(id) ? "" : id,
                sellerNick,
                buyerNick,
                num,
                remarks,
                highAndNewest,
                SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String responseDTO) {
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().signSuccess(responseDTO);
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showMessage("加载失败");
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }

    @Override
    public void unlockContract(String id) {
        MVPFactory.createModel(UnlockContractModel.class, id, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String responseDTO) {
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().unlockSuccess(responseDTO);
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }

    @Override
    public void signContract(String busContractId, String name, String sign) {
        MVPFactory.createModel(SignContractRealModel.class, busContractId, name, sign, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String responseDTO) {
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().signContractSuccess(responseDTO);
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }

    @Override
    public void changeContract(String busContractId, String remarks) {
        MVPFactory.createModel(ChangeContractModel.class, busContractId, remarks, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String responseDTO) {
                        if (responseDTO != null) {
                            if (isRef()) {
                                mViewRef.get().signContractSuccess(responseDTO);
                            }
                        }

                    }

                    @Override
                    public void onFail(String err) {
                        if (isRef()) {
                            mViewRef.get().showMessage(err);
                        }
                    }
                });
    }
}
