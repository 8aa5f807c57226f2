/*
 * Shows a popup of description groups for one check item. Each group lists its descriptions in a
 * nested list, and at most one description per group can be highlighted. A caller first passes the
 * check id, name, parent id and the current selection list to setCheckIdAndName, which sets the
 * title and starts loadCars. The fetched groups replace cityArray on the main thread, and
 * descriptions already named in the selection list come back highlighted. Pressing OK gathers
 * every highlighted description into one CarCheckSelectItem, hands it to OnSelectItemListener with
 * the check id and a selected flag, and dismisses the popup.
 */
package com.welnora.youcar.ctob.describe_item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCheckItem;
import com.peldetec.moudlelib.bean.btob.CarCheckItemDesc;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItemMiaoshu;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DescriptionItemItemsPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Root view inflated in onCreatePopupView; every findViewById in this class goes through it.
     */
    private View popupView;

    private BaseRecycleAdapter<CarCheckItem> mAdapter;

    /**
     * Groups currently shown. The outer adapter was built over this same list object, so loadCars
     * clears and refills it instead of reassigning it, and onClick reads the highlight flags
     * straight from its description items.
     */
    private List<CarCheckItem> cityArray = new ArrayList<>();
    private List<CarCheckItem> selectCarCheckList = new ArrayList<>();
    /**
     * Selections made so far, as handed in by setCheckIdAndName; this class only reads it, to
     * pre-highlight descriptions in loadCars.
     */
    private List<CarCheckSelectItem> selectItemList = new ArrayList<>();


    private Activity mActivity;
    private TextView tvTip;

    private OnSelectItemListener mListener;

    /**
     * checkId, parentId and checkName come from setCheckIdAndName and are copied into the
     * CarCheckSelectItem built on OK; checkId is also the key loadCars fetches by.
     */
    private Integer checkId;
    private Integer parentId;
    private String checkName;

    /**
     * carCheckSelectItem is null when nothing is highlighted, and izSelect is true exactly when at
     * least one description is.
     */
    public interface OnSelectItemListener {
        void onSelectItem(Integer checkId,CarCheckSelectItem carCheckSelectItem,boolean izSelect);
    }

    public DescriptionItemItemsPopWindow(Activity context) {
        // popupView is read right after this call, so construction relies on the base constructor
        // having already run onCreatePopupView.
        super(context);
        this.mActivity = context;
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
        tvTip = (TextView) popupView.findViewById(R.id.tvTip);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mAdapter = new BaseRecycleAdapter<CarCheckItem>(context, cityArray, R.layout.item_car_desc_item_layout) {
            protected void convert(RecycleViewHolder holder, final CarCheckItem city) {
                // Row numbers are 1-based, so the third group shows 3.
                holder.setText(R.id.tvNum, String.valueOf(holder.getLayoutPosition() + 1));

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                List<CarCheckItemDesc> itemList = city.getDescList();

                // A new inner adapter is made each time a row is bound, over that group's own
                // descList, so the highlight state lives on the CarCheckItemDesc objects rather
                // than in any adapter.
                final BaseRecycleAdapter<CarCheckItemDesc> mItemAdapter = new BaseRecycleAdapter<CarCheckItemDesc>(context, itemList, R.layout.item_car_series_layout) {
                    protected void convert(final RecycleViewHolder holder, final CarCheckItemDesc item) {
                        final TextView mTv = (TextView) holder.getView(R.id.tv_name);
                        holder.setText(R.id.tv_name, item.getItemName());
                        // Both branches set the colour because recycled row views would otherwise
                        // keep the colour of an earlier item.
                        if (item.isIzSelect()){
                            mTv.setTextColor(context.getResources().getColor(R.color.share_blue));
                        }else {
                            mTv.setTextColor(context.getResources().getColor(R.color.text_color_32));
                        }
                    }
                };

                recyclerView.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();

                mItemAdapter.setOnItemClickListener(new OnItemClickListener<CarCheckItemDesc>() {
                    @Override
                    public void onItemClick(View view, List<CarCheckItemDesc> data, int position) {
                        // Single choice within one group: the tapped item flips and every other
                        // item in the same list is cleared. With the second of three items
                        // highlighted, tapping the third highlights it and clears the second;
                        // tapping the third again leaves none highlighted. Other groups are
                        // untouched.
                        for (int i= 0; i < data.size(); i++){
                            CarCheckItemDesc carCheckItemDesc = data.get(i);
                            if (i == position){
                                if (carCheckItemDesc.isIzSelect()){
                                    carCheckItemDesc.setIzSelect(false);
                                }else {
                                    carCheckItemDesc.setIzSelect(true);
                                }
                            }else {
                                carCheckItemDesc.setIzSelect(false);
                            }
                        }

                        mItemAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);

        // The OK button is shown and routed to onClick; it is the only view wired to this
        // listener.
        Button sureBtn = (Button) popupView.findViewById(R.id.ok_btn);
        sureBtn.setVisibility(View.VISIBLE);
        sureBtn.setOnClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        // Grows from zero to full width with the height unchanged, pivoting on the view's right
        // edge and top.
        return getScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @Override
    public Animation initExitAnimation() {
        // Reverse of the show animation: shrinks horizontally towards the right edge.
        return getScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }


    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }


    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_car_descript_item_items, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    @Override
    public void onClick(View v) {
        if ( v.getId() == R.id.ok_btn ) {

           boolean izSelect = false;

            // Each highlighted description becomes one CarCheckSelectItemMiaoshu, with msId set to
            // its group's id and msItemId and msItemName taken from the description. Picks in two
            // of three groups give two entries and set izSelect to true.
            List<CarCheckSelectItemMiaoshu> miaoshuList = new ArrayList<>();
            if (cityArray != null && !cityArray.isEmpty()){
                for (CarCheckItem carCheckItem : cityArray){
                    List<CarCheckItemDesc> descList = carCheckItem.getDescList();
                    if (descList != null && !descList.isEmpty()){
                        for (CarCheckItemDesc carCheckItemDesc : descList){
                            if (carCheckItemDesc.isIzSelect()){
                                izSelect = true;

                                CarCheckSelectItemMiaoshu miaoshu = new CarCheckSelectItemMiaoshu();
                                miaoshu.setMsId(carCheckItem.getId());
                                miaoshu.setMsItemId(carCheckItemDesc.getId());
                                miaoshu.setMsItemName(carCheckItemDesc.getItemName());
                                miaoshuList.add(miaoshu);
                            }
                        }
                    }
                }
            }

            if ( mListener != null ) {
               // An empty pick builds no result object, so the listener gets null and false;
               // DescriptionItemPopWindow then drops its entry for this check and unmarks the row.
               CarCheckSelectItem carCheckSelectItem = null;
                if (miaoshuList.size() > 0){
                    carCheckSelectItem = new CarCheckSelectItem();
                    carCheckSelectItem.setId(checkId);
                    carCheckSelectItem.setCheckName(checkName);
                    carCheckSelectItem.setParentId(parentId);
                    carCheckSelectItem.setMiaoshuList(miaoshuList);
                }
                mListener.onSelectItem(checkId,carCheckSelectItem,izSelect);
            }

            // The listener in DescriptionItemPopWindow already dismisses this popup, hence the
            // isShowing check before dismissing again.
            if ( isShowing() ) {
               dismiss();
            }
        }
    }


    public void setOnSelectItemListener(OnSelectItemListener listener) {

        this.mListener = listener;
    }


    /**
     * Must be called before the popup is shown, since it starts the fetch that fills the list. It
     * keeps selectItemList by reference, and the title falls back to a fixed prompt when checkName
     * is null or empty.
     */
    public void setCheckIdAndName(Integer checkId,String checkName,Integer parentId,List<CarCheckSelectItem> selectItemList){
        this.checkId = checkId;
        this.checkName = checkName;
        this.parentId = parentId;
        tvTip.setText(TextUtils.isEmpty(checkName)?"请选择损伤描述":checkName);

        this.selectItemList = selectItemList;

        loadCars();
    }

    /**
     * Fetches the groups for checkId on an io thread and handles the reply on the main thread,
     * where the adapter can be touched. onError is empty, so a failed request leaves the list as
     * it was and shows no message.
     */
    private void loadCars() {
        Api.getInstance().getApi()
                .getCarCheckItem(checkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CarCheckItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CarCheckItem>> result) {
                        // Only errcode 0 counts as success; any other code shows the server's
                        // message and keeps the current groups.
                        if ( result.getErrcode() == 0 ) {
                            List<CarCheckItem> itemList = result.getContent();
                            LogUtil.e("加载数据:" + JSON.toJSONString(itemList));
                            if ( itemList != null && !itemList.isEmpty() ) {
                                if ( !cityArray.isEmpty() ) {
                                    cityArray.clear();
                                }

                                if ( !itemList.isEmpty() ) {
                                    cityArray.addAll(itemList);
                                }

                                // Restores earlier picks. A description is highlighted when its id
                                // equals the msItemId of any description in any entry of
                                // selectItemList, not only the entry for this checkId. If a stored
                                // entry holds msItemId 7, the description with id 7 comes back
                                // highlighted. Flags are only set to true here, never cleared.
                                for (CarCheckItem carCheckItem : cityArray){
                                    List<CarCheckItemDesc> descList = carCheckItem.getDescList();
                                    //判断选中数据
                                    if (descList != null && descList.size() > 0){
                                        for (CarCheckItemDesc carCheckItemDesc : descList){
                                            for (CarCheckSelectItem carCheckSelectItem : selectItemList){
                                                List<CarCheckSelectItemMiaoshu> miaoshuList = carCheckSelectItem.getMiaoshuList();
                                                if (miaoshuList != null && miaoshuList.size() >0){
                                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : miaoshuList){
                                                        if(carCheckItemDesc.getId().equals(carCheckSelectItemMiaoshu.getMsItemId())){
                                                            carCheckItemDesc.setIzSelect(true);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }

                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A successful but empty reply empties the popup and tells the
                                // user there are no lower-level descriptions.
                                if ( !cityArray.isEmpty() ) {
                                    cityArray.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.shortToast("没有下级描述");
                            }
                        } else {
                            ToastUtil.shortToast(result.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
