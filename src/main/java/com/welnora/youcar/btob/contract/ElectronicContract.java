/*
 * Defines the contract between the electronic contract screen and its presenter. The presenter
 * interface holds the requests for upload token, contract loading, exchange creation, signing,
 * unlocking and changing. The view interface holds the callbacks through which each result comes
 * back to the screen.
 */
package com.welnora.youcar.btob.contract;

import com.peldetec.moudlelib.bean.btob.ContractTextBean;
import com.peldetec.moudlelib.bean.btob.PreviewExchangeResponseDTO;

public class ElectronicContract {

    interface IElectronicPresenter {

        void initQiNiuToken();

        void loadContractText(String exchangeId);

        void loadContractH5(String exchangeId);

        /**
         * Takes both a signature key and the raw deal data, so it can save or sign a contract that
         * has no exchange id yet.
         */
        void startSignContract(String signatureKey, String carDesc, String quotationId, int transPrice
                , String carLicense, boolean newExchange);

        void signContract(String exchangeId, String signatureKey, String carDesc);

        void unlockContract(String exchangeId);

        void doExchange(String quotationId, int transPrice);

        void changeContract(String exchangeId, String carDesc);
    }

    interface IElectronicView{

        void loadToken(String qiniuToken);

        void showContractInfo(ContractTextBean bean);

        void unlockSuccess(String msg);

        void signContractSuccess(String msg);

        void signSuccess(String msg);

        void showContractH5Page(String mH5ContractUrl);

        void showMessage(String msg);

        void exchangeSuccess(PreviewExchangeResponseDTO dto);
    }
}
