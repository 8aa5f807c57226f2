/*
 * Parses a Content response: errcode 0 passes the message string to onSuccess, and several other
 * codes open another screen instead of calling the listener.
 */
package com.peldetec.moudlelib.base.model.yzl;

import android.os.Bundle;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.RespHttpModel;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * Content返回对象解析Model
 */

public abstract class ContentModel extends RespHttpModel<Content> {

    @Override
    protected void parseResp(IModel.OnCompleteListener listener, Content resp) {
        // 0 succeeds; 99 clears login and opens login; 50 and 20 open the result page with the
        // code as "flag"; 60 opens store completion; 51 fails with the code text "51"; others fail
        // with the message.
        int code = resp.getErrcode();
        String content = resp.getMessage();
        if (code == RIGHT_CODE) {
            listener.onSuccess(content);
        } else if (code == LOGIN_CODE) {
            // Both stored keys are removed before navigating, and the listener is not called on
            // this path.
            SpUtil.spUtils.remove("LOGIN_INFO");
            SpUtil.spUtils.remove("TOKEN");
            ARouterUtil.goActivity("/login/newLogin");
        } else if (code == NO_STORE) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_STORE_BASE) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE_BASE);
            ARouterUtil.goActivity("/store/completeStore",bundle);

        } else if (code == NO_STORE_BASE_PUBLISH_CAR) {
            listener.onFail(String.valueOf(code));
        } else if (code == NO_OPEN_ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_OPEN_ACCOUNT);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else {
            listener.onFail(content);
        }

    }

}
