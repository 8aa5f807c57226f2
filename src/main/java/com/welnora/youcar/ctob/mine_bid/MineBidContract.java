/*
 * Declares two package-private interfaces, so only classes in the mine_bid package can implement
 * or call them: a view side of show methods taking MineBid nested types, and a presenter side of
 * load and save calls, most keyed by a car id.
 */
package com.welnora.youcar.ctob.mine_bid;

import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.MineBid;

import java.util.List;

public class MineBidContract {
	interface IMineBidView {
		/**
		 * Receives the list together with its paging numbers and two more values, unlike
		 * showRefreshList and showMoreList, which get the list alone.
		 */
		void showCarBidList(List<MineBid.OthersBuyGoodsBidInfoVo> list, Integer currentPage, Integer pageSize, Integer totalCount, MineBid.UserGoodsBidInfoResVo resInfo, Integer buyGoodInStatus);

		void showCarDetail(MineBid.BuyUserGoods pageInfo);

		void showRefreshList(List<MineBid.OthersBuyGoodsBidInfoVo> list);

		void showMoreList(List<MineBid.OthersBuyGoodsBidInfoVo> list);

		void showMyBidInfo(MineBid.MyBuyGoodsBidInfoVo myBidInfoVo, Integer buyGoodInStatus);

		void showUserGoodsBidInfo(GoodsBidInfo bidInfo);

		void showSaveBid(String message);

		void showPriceAndShow(String message);

		void showAll(MineBid mineBid);
	}

	interface IMineBidPresenter {
		void loadCarBidList(int carId);

		void loadCarDetail(int carId);

		void loadRefreshList(int carId);

		void loadMoreList(int carId);

		void getUserGoodsBidInfo(Integer buyGoodsId, Integer bidPrice);

		void saveGoodsBidInfo(Integer carId, Integer bidId, Integer auctionId, Integer bidPrice, String noteStr);
	}
}
