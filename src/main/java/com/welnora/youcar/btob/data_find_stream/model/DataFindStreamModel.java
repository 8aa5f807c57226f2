/*
 * Request model for one page of serve records. The @Param numbers 1 to 4 match the order of the
 * arguments the presenter passes to MVPFactory.createModel, and getObservable turns these fields
 * into the service call.
 */
package com.welnora.youcar.btob.data_find_stream.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.DataFindStream;

import io.reactivex.Observable;

public class DataFindStreamModel extends ResultModel<DataFindStream> {

  @Param(1)
  int pageNum;
  @Param(2)
  int pageSize;
  @Param(3)
  String token;
  @Param(4)
  Integer serveId;

  @Override
  protected Observable<Result<DataFindStream>> getObservable() {
    return mBtoBService.getServeRecords(token, pageNum, pageSize, serveId);
  }
}
