/*
 * Asks the service for a trading preview of a quotation at a given price; getObservable forwards
 * quotation id, integer transaction price and token and returns the PreviewExchangeResponseDTO
 * result stream.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PreviewExchangeResponseDTO;

import io.reactivex.Observable;

public class ExchangeModel extends ResultModel<PreviewExchangeResponseDTO> {
    @Param(1)
    String quotationId;
    @Param(2)
    int transPrice;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<PreviewExchangeResponseDTO>> getObservable() {
        return mBtoBService.doTradingPreview(quotationId, transPrice, token);
    }
}
