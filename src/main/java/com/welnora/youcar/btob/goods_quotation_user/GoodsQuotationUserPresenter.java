/*
 * Loads the paged list of users tied to one goods item and turns each response into a flat list of
 * typed rows for the view. Each of the three entry points builds a fresh GoodsQuotationUserModel
 * from the goods id, the stored token and the shared page counter. It then starts the load and
 * passes the rows to a different view method. Initial load and refresh reset the counter to page
 * 1, while load-more advances it first, so load-more relies on one of the other two having run
 * earlier. A null response or a failure ends in showMessage on the view, if one is still attached.
 */
package com.welnora.youcar.btob.goods_quotation_user;

import com.welnora.youcar.bean.GoodsQuotationUser;
import com.welnora.youcar.btob.goods_quotation_user.model.GoodsQuotationUserModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.GoodsQuotationUserBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsQuotationUserPresenter extends BasePresenter<GoodsQuotationUserContract.IGoodsQuotationUserView>
        implements GoodsQuotationUserContract.IGoodsQuotationUserPresenter {

    /**
     * Page counter shared by all three loaders; pageSize stays 10 and is sent with every request.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    public void loadQuotationUser(int goodsId) {
        // Resetting here means a following loadMoreQuotationUser asks for page 2, whatever page
        // had been reached before.
        this.pageNum = 1;
        GoodsQuotationUserModel mModel = MVPFactory.createModel(GoodsQuotationUserModel.class,
                goodsId, SpUtil.getToken(), pageNum, pageSize);
        mModel.load(new IModel.OnCompleteListener<GoodsQuotationUserBean>() {
            @Override
            public void onSuccess(GoodsQuotationUserBean model) {
                if (model!=null){
                    if (isRef()){
                        // true puts the goods header row in front of the user rows, because this
                        // is page one.
                        mViewRef.get().showQuotationUser(formatData(model,true));
                    }
                }else {
                    if (mViewRef.get()!=null){
                        mViewRef.get().showMessage("数据加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (mViewRef.get()!=null){
                    mViewRef.get().showMessage(msg);
                }
            }
        });

    }

    @Override
    public void refreshQuotationUser(int goodsId) {
        this.pageNum = 1;
        GoodsQuotationUserModel mModel = MVPFactory.createModel(GoodsQuotationUserModel.class,
                goodsId, SpUtil.getToken(), pageNum, pageSize);
        mModel.load(new IModel.OnCompleteListener<GoodsQuotationUserBean>() {
            @Override
            public void onSuccess(GoodsQuotationUserBean model) {
                if (model!=null){
                    if (mViewRef.get()!=null){
                        // Same page-one rows as the initial load, handed to the refresh callback
                        // instead.
                        mViewRef.get().showRefreshQuotationUser(formatData(model,true));
                    }
                }else {
                    if (mViewRef.get()!=null){
                        mViewRef.get().showMessage("数据加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (mViewRef.get()!=null){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadMoreQuotationUser(int goodsId) {
        // Incremented before the model is built, so the request carries the next page, e.g. 2
        // after a first load or refresh.
        this.pageNum++;
        GoodsQuotationUserModel mModel = MVPFactory.createModel(GoodsQuotationUserModel.class,
                goodsId, SpUtil.getToken(), pageNum, pageSize);
        mModel.load(new IModel.OnCompleteListener<GoodsQuotationUserBean>() {
            @Override
            public void onSuccess(GoodsQuotationUserBean model) {
                if (model!=null){
                    if (mViewRef.get()!=null){
                        // false leaves out the goods header row, since only page one carries it.
                        mViewRef.get().showMoreQuotationUser(formatData(model,false));
                    }
                }else {
                    if (mViewRef.get()!=null){
                        mViewRef.get().showMessage("数据加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (mViewRef.get()!=null){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    /**
     * Builds adapter rows: with isRequestFirst, first one ITEM_TYPE_GOOD row holding getGoodsVo(),
     * then one ITEM_TYPE_USER row per entry of getUserListVos() in the order received. A first
     * page with three users gives four rows with the header at index 0, and a later page with
     * three users gives three rows. A null bean gives an empty list.
     */
    private List<GoodsQuotationUser> formatData(GoodsQuotationUserBean mBean,boolean isRequestFirst){
        List<GoodsQuotationUser> mList=new ArrayList<>();
        if (mBean!=null){
            if (isRequestFirst){
                GoodsQuotationUser mGood=new GoodsQuotationUser();
                mGood.setType(GoodsQuotationUser.ITEM_TYPE.ITEM_TYPE_GOOD);
                mGood.setModel(mBean.getGoodsVo());
                mList.add(mGood);
            }
            for (GoodsQuotationUserBean.UserListVosBean userVo:mBean.getUserListVos()){
                GoodsQuotationUser mUser=new GoodsQuotationUser();
                mUser.setType(GoodsQuotationUser.ITEM_TYPE.ITEM_TYPE_USER);
                mUser.setModel(userVo);
                mList.add(mUser);
            }
        }
        return mList;
    }
}
