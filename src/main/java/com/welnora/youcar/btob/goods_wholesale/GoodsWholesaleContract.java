/*
 * Defines the two sides of the goods wholesale screen. The presenter loads a goods record by id
 * and saves edited goods info. The view receives three condition lists, the qn URL, the goods info
 * and toast messages.
 */
package com.welnora.youcar.btob.goods_wholesale;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.WholesaleGoodsInfo;
import com.peldetec.moudlelib.bean.btob.WholesaleGoodsBean;

import java.util.List;

public class GoodsWholesaleContract {

    interface IGoodsWholesalePresenter {
        void initWholesaleGoods(int id);

        void saveWholesaleGoods(WholesaleGoodsInfo wholesaleGoodsInfo);

    }

    interface IGoodsWholesaleView {

        void loadAppearance(List<Microcode> data);

        void loadInteriorDecoration(List<Microcode> data);


        void loadWorkingCondition(List<Microcode> data);


        void loadQnUrl(String qnUrl);

        void loadWholesaleGoodsInfo(WholesaleGoodsBean.WholesaleGoodsInfoVoBean wholesaleGoodsInfoVo);

        void showToastMsg(String msg);

        void showSuccessToastMsg(String msg);
    }

}
