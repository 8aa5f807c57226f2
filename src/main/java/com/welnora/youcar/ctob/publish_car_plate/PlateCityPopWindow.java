/*
 * A popup that lists the strings the server returns for a keyword and reports a tapped row to its
 * owner. setParams stores the keyword and calls queryPalteList(keyword) on an io thread, with
 * results handled on the main thread. A successful reply replaces mData in place and refreshes
 * mAdapter. A row tap passes the row's string to OnSelectItemListener.onSelectItem. The layout is
 * layout_car_series_brand with its ok_btn hidden.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PlateCityPopWindow extends BasePopupWindow {

    /**
     * Shared with mAdapter as its backing list, so loadCars clears and refills it rather than
     * reassigning it.
     */
    private List<String> mData = new ArrayList<>();
    private BaseRecycleAdapter<String> mAdapter;
    private OnSelectItemListener mListener;

    private String keyword;
    /**
     * Assigned in onCreatePopupView, which the constructor relies on having run during
     * super(context). The field must keep no initializer, because an initializer runs after
     * super() returns and would overwrite that value.
     */
    private View popupView;

    public PlateCityPopWindow(Activity context) {
        super(context);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mAdapter = new BaseRecycleAdapter<String>(getContext(), mData, R.layout.item_car_plate_item) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                holder.setText(R.id.tvTxt, item);
            }
        };
        recyclerView.setAdapter(mAdapter);
        Button okBtn = (Button) popupView.findViewById(R.id.ok_btn);
        // The layout's confirm button is hidden; a row tap alone completes a selection.
        okBtn.setVisibility(View.GONE);
        mAdapter.setOnItemClickListener((itemView, mDatas, position) -> {
            // With no listener set, taps are ignored.
            if (mListener != null) {
                mListener.onSelectItem(mDatas.get(position));
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // Scales the width from 0 to 1 while the height stays at 1, pivoting on the right edge, so
        // the panel widens out from the right; the exit animation runs the reverse.
        return getScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @Override
    public Animation initExitAnimation() {
        return getScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }

    @Override
    public View getClickToDismissView() {
        // Hands the base class the click_to_dismiss view from the layout as the area that closes
        // the popup.
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_car_series_brand, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }

    /**
     * Each call replaces the keyword and starts a new request.
     */
    public void setParams(String keyword) {
        this.keyword = keyword;
        loadCars();
    }

    private void loadCars() {
        Api.getInstance().getApi().queryPalteList(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<String>> resultData) {
                        // An errcode of 0 counts as success; any other code shows the server's
                        // message and leaves the current list unchanged.
                        if (resultData.getErrcode() == 0) {
                            List<String> datas = resultData.getContent();
                            // A non-empty content list replaces mData. A null or empty one clears
                            // mData and shows the "没有更多信息" toast, so no stale rows remain.
                            if (datas != null && !datas.isEmpty()) {
                                if (!mData.isEmpty()) {
                                    mData.clear();
                                }
                                if (!datas.isEmpty()) {
                                    mData.addAll(datas);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (!mData.isEmpty()) {
                                    mData.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.shortToast("没有更多信息");
                            }
                        } else {
                            ToastUtil.shortToast(resultData.getMessage());
                        }
                    }

                    // Network errors are not handled here, so the list keeps its current contents
                    // and no message is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Implemented by the popup's owner; onSelectItem receives the tapped row's string.
     */
    public interface OnSelectItemListener {
        void onSelectItem(String item);

        void onCloseSlideMenu();
    }
}
