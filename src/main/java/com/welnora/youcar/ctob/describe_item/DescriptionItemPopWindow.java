/*
 * Shows a popup listing check categories for a parent id and kind, each marked as chosen or not,
 * and opens a DescriptionItemItemsPopWindow for the tapped category. The caller first calls
 * setParentIdKind with the parent id, kind, an anchor view and its selection list, and loadCars
 * fills the rows and marks those already in that list. The selection list is one object shared by
 * the caller, this popup and the child popup: the child reads it to restore picks, and the child's
 * listener here replaces the edited category's entry and updates that row's mark. Pressing OK
 * passes the parent id, the same list and an any-row-marked flag to OnSelectItemListener, then
 * dismisses.
 */
package com.welnora.youcar.ctob.describe_item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCheck;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DescriptionItemPopWindow extends BasePopupWindow implements View.OnClickListener {

    private View popupView;

    private BaseRecycleAdapter<CarCheck> mAdapter;

    /**
     * Filled in place by loadCars because the adapter was built over this list object; the
     * izSelect flags of its items drive each row's status and the flag sent on OK.
     */
    private List<CarCheck> cityArray = new ArrayList<>();
    private List<CarCheck> selectCarCheckList = new ArrayList<>();
    /**
     * Replaced by the caller's list in setParentIdKind. Entries are matched by their id, which is
     * the CarCheck id of the category they belong to.
     */
    private List<CarCheckSelectItem> selectItemList = new ArrayList<>();


    private Activity mActivity;

    private OnSelectItemListener mListener;

    private CarCheck selectCarCheck;

    /**
     * Anchor supplied through setParentIdKind; the child popup is always shown against it, not
     * against the tapped row.
     */
    private View view;

    public interface OnSelectItemListener {
        /**
         * izSelectAll is true when at least one category is marked, not only when all are.
         */
        void onSelectItem(Integer parentId,List<CarCheckSelectItem> carCheckSelectItemList,boolean izSelectAll);
    }

    public DescriptionItemPopWindow(Activity context) {
        super(context);
        this.mActivity = context;
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mAdapter = new BaseRecycleAdapter<CarCheck>(context, cityArray, R.layout.item_car_desc_layout) {
            protected void convert(RecycleViewHolder holder, final CarCheck city) {
                TextView tvIzSelect = (TextView) holder.getView(R.id.tvIzSelect);
                holder.setText(R.id.tv_name, city.getCheckName());
                holder.setText(R.id.tvIzSelect,"请选择");

                // A marked category shows the chosen status in share_blue; any other shows the
                // prompt in text_color666.
                if (city.isIzSelect()){
                    tvIzSelect.setTextColor(context.getResources().getColor(R.color.share_blue));
                    tvIzSelect.setText("已选择");
                }else {
                    tvIzSelect.setTextColor(context.getResources().getColor(R.color.text_color666));
                    tvIzSelect.setText("请选择");
                }

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, data, position) -> showItemItems(data.get(position)));

        Button sureBtn = (Button) popupView.findViewById(R.id.ok_btn);
        sureBtn.setVisibility(View.VISIBLE);
        sureBtn.setOnClickListener(this);
    }

    /**
     * Created on first use and reused afterwards, so the listener and the before-show callback
     * below are attached only once.
     */
    private DescriptionItemItemsPopWindow popWindow;
    private void showItemItems(CarCheck carCheck) {
        this.selectCarCheck = carCheck;
        if (carCheck == null) {
            return;
        }
        if (popWindow == null) {
            // 显示下级描述弹窗
            popWindow = new DescriptionItemItemsPopWindow(mActivity);
            popWindow.setShowAtDown(true);
            // Pushes the child down by the anchor's height before it shows; with no anchor view,
            // the callback returns false.
            popWindow.setOnBeforeShowCallback((basePopupWindow, anchorView, showAsDropDown) -> {

                //showAsDropDown true,false都一样.
                if (anchorView != null) {
                    popWindow.setOffsetY(anchorView.getHeight());
                    return true;
                }
                return false;
            });

            // Runs when OK is pressed in the child. The row whose id equals checkId takes the
            // child's izSelect flag, the old entry for checkId is removed from selectItemList, and
            // the new entry is appended when the child built one. Clearing every description of
            // category 5 unmarks row 5 and drops its entry without adding another.
            popWindow.setOnSelectItemListener((checkId,carCheckSelectItem,izSelect) -> {
                if ( popWindow != null && popWindow.isShowing() ) {
                    popWindow.dismiss();
                }

                for (CarCheck carCheck1 : cityArray){
                    if (carCheck1.getId().equals(checkId)){
                        carCheck1.setIzSelect(izSelect);
                    }
                }

                for (int i = 0;i < selectItemList.size();i ++){
                    CarCheckSelectItem carCheckSelectItem1 = selectItemList.get(i);
                    if (carCheckSelectItem1.getId().equals(checkId)){
                        selectItemList.remove(i);
                    }
                }


                if (carCheckSelectItem != null){
                    selectItemList.add(carCheckSelectItem);
                }

                mAdapter.notifyDataSetChanged();
            });
        }

        // Rebinds the reused child to the tapped category each time, passing this popup's parentId
        // and the shared selection list, which also restarts the child's fetch.
        popWindow.setCheckIdAndName(carCheck.getId(),carCheck.getCheckName(),parentId,selectItemList);

        popWindow.showPopupWindow(view);
    }

    @Override
    protected Animation initShowAnimation() {
        return getScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @Override
    public Animation initExitAnimation() {
        return getScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }


    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }


    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_car_descript_item, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    @Override
    public void onClick(View v) {
        if ( v.getId() == R.id.ok_btn ) {
            // The flag is true when any row is marked. selectItemList goes out as the same object,
            // so the caller receives the list this popup has been editing.
            boolean izSelect = false;
            if (cityArray != null && !cityArray.isEmpty()){
                for (CarCheck carCheck : cityArray){
                    if (carCheck.isIzSelect()){
                        izSelect = true;
                    }
                }
            }

            if ( mListener != null ) {
                mListener.onSelectItem(parentId,selectItemList,izSelect);
            }

            if ( isShowing() ) {
                dismiss();
            }
        }
    }


    public void setOnSelectItemListener(OnSelectItemListener listener) {

        this.mListener = listener;
    }

    private Integer parentId;
    private Integer kind;
    /**
     * Must run before rows can be tapped. It stores the query keys and the anchor, adopts the
     * caller's list by reference and starts loadCars; showItemItems later passes this parentId on
     * to the child.
     */
    public void setParentIdKind(Integer parentId,Integer kind,View view,List<CarCheckSelectItem> selectItemList){
        this.parentId = parentId;
        this.kind = kind;
        this.view = view;
        this.selectItemList = selectItemList;
        loadCars();
    }

    /**
     * Fetches categories for parentId and kind on an io thread and applies the reply on the main
     * thread. onError does nothing, so a failed request leaves the rows unchanged.
     */
    private void loadCars() {
        Api.getInstance().getApi()
                .getCarCheck(parentId,kind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CarCheck>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CarCheck>> result) {
                        if ( result.getErrcode() == 0 ) {
                            List<CarCheck> itemList = result.getContent();
                            if ( itemList != null && !itemList.isEmpty() ) {
                                if ( !cityArray.isEmpty() ) {
                                    cityArray.clear();
                                }

                                if ( !itemList.isEmpty() ) {
                                    cityArray.addAll(itemList);
                                }
                                // A category is marked when its id equals the id of any entry in
                                // selectItemList. Entries with ids 3 and 5 mark those two rows as
                                // chosen; no row is unmarked here.
                                for (CarCheck carCheck : cityArray){
                                    for (CarCheckSelectItem carCheckSelectItem : selectItemList){
                                        if (carCheck.getId().equals(carCheckSelectItem.getId())){
                                            carCheck.setIzSelect(true);
                                        }
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if ( !cityArray.isEmpty() ) {
                                    cityArray.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.shortToast("没有下级描述");
                            }
                        } else {
                            // Any non-zero errcode shows the server's message and keeps the
                            // current rows.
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
