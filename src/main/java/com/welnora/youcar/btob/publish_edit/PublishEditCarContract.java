/*
 * Declares the two sides of the car editing screen. The presenter loads goods info, photos, an
 * upload token and publish data, and sends car updates; the view receives each result through its
 * show, load and update callbacks.
 */
package com.welnora.youcar.btob.publish_edit;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.bean.btob.GoodsInfo;
import com.peldetec.moudlelib.bean.btob.ModifyCarInfo;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;

import java.util.List;

public class PublishEditCarContract {

	/**
	 * Called by the screen to start loading or saving; results come back through the
	 * IPublishEditCarView methods rather than return values.
	 */
	interface IPublishEditCarPresenter {

		//初始化获取货物信息
		void initGoodsInfo(int id);

		void initPhoto();

		void updateCarInfo(ModifyCarInfo editCarInfo);

		void initQiNiuToken();

		void initPublishCar();


	}

	/**
	 * Both success and error outcomes arrive as separate calls carrying a message string.
	 */
	interface IPublishEditCarView {

		void showMessage(String message);

		void showGoodsInfo(GoodsInfo goodsInfo);

		void showGoodsInfoError(String message);

		void loadAppearance(List<Microcode> appearanceList);

		void loadInteriorDecoration(List<Microcode> interiorList);

		void loadWorkingCondition(List<Microcode> workingCondition);

		void updateSuccess(String message);

		void updateError(String message);

		void loadPhotoModel(List<PhotoBean> photoBeans);

		void loadCreaterCity(int cityCode, String cityCodeName);

		void loadToken(QiNiuToken qiNiuToken);
	}


}
