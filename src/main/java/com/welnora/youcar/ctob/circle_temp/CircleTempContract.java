/*
 * Declares the two sides of the circle template screen. The presenter loads, creates and deletes
 * templates and fetches the upload token, then pushes results to the view's four callbacks.
 */
package com.welnora.youcar.ctob.circle_temp;

import com.peldetec.moudlelib.bean.btob.CircleTempBean;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;

import java.util.List;

public class CircleTempContract {

    interface ICircleTempPresenter {

        void loadTemp();

        void initQiNiuToken();

        void createTemp(String qiniuUrl);

        void delTemp(Integer templateId);
    }

    interface ICircleTempView {

        void loadToken(QiNiuToken qiNiuToken);

        /**
         * The argument is a message string. The presenter currently passes an empty one.
         */
        void showCreateMsg(String qiniuUrl);

        void showDelMsg(String qiniuUrl);

        void showTemps(List<CircleTempBean> templateList);
    }
}
