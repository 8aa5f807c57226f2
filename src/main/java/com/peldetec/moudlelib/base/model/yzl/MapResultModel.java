/*
 * Parses a Result wrapper for Map-parameter requests, unwrapping its content on success. The code
 * branches match ContentModel's minus the NO_OPEN_ACCOUNT case, which here falls to the default
 * failure with the server message.
 */
package com.peldetec.moudlelib.base.model.yzl;

import android.os.Bundle;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * MapResult<T>返回对象解析Model
 * @param <T>
 */

public abstract class MapResultModel<T> extends MapModel<Result<T>> {

    @Override
    protected void parseResp(IModel.OnCompleteListener listener, Result<T> resp) {

        int code = resp.getErrcode();
        String msg = resp.getMessage();

        // A success code with null content is still reported as a failure with the empty-content
        // message, so onSuccess never receives null here.
        if (code == RIGHT_CODE) {
            T t = resp.getContent();
            if (t != null) {
                listener.onSuccess(t);
            } else {
                listener.onFail("内容为空");
            }
        } else if (code == LOGIN_CODE) {

            SpUtil.spUtils.remove("LOGIN_INFO");
            SpUtil.spUtils.remove("TOKEN");
            ARouterUtil.goActivity("/login/newLogin");
        } else if (code == NO_STORE) {
            //没店铺
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_STORE_BASE) {
            //基础信息没完善
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE_BASE);
            ARouterUtil.goActivity("/store/completeStore",bundle);

        } else if (code == NO_STORE_BASE_PUBLISH_CAR) {
            // Fails with the code text, "51", instead of a message so callers can tell this case
            // apart.
            listener.onFail(String.valueOf(code));
        } else {
            listener.onFail(msg);
        }
    }

}
