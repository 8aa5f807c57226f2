/*
 * Shows a popup list of the cities in one province and reports selection changes through
 * OnSelectChangeListener. setProvince stores the province and fetches its cities. The response
 * fills cityArray with two fixed action rows followed by the cities, marking those whose IDs match
 * the list given to setSelectCityInfos. The adapter's callbacks keep selectCityIndexs current and
 * grey out or enable the OK button, and getCityInfoList maps those indexes back to CityInfo
 * objects. setSelectCityInfos must be called before the response is handled for preselection to
 * apply.
 */
package com.welnora.youcar.btob.province;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CityAdapter;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CityPopWindow extends BasePopupWindow implements View.OnClickListener{
    /**
     * Assigned by onCreatePopupView; because it has no field initializer, a value set while the
     * super constructor runs is not reset when field initializers run afterwards.
     */
    private View popupView;
    private CityAdapter mAdapter;
    /**
     * Rows backing the adapter: index 0 is the cancel row, index 1 the select-all row, and cities
     * start at index 2 after a non-empty load. The adapter holds this same list, so it is cleared
     * and refilled in place, never replaced.
     */
    private List<CityInfo> cityArray = new ArrayList<>();
    private ProvinceGroup mProvince;
    /**
     * Positions in cityArray reported by the adapter, not city IDs; null until the adapter first
     * reports a change.
     */
    private List<Integer> selectCityIndexs;
    /**
     * Used only to preselect matching cities when the next load completes.
     */
    private ArrayList<CityInfo> selectCityInfos;
    private Button okBtn;//确定按钮
    /**
     * Set through setActivity; when true the OK button is hidden.
     */
    private boolean isActivity = true;
    private Activity mActivity;

    private OnSelectChangeListener mListener;
    public CityPopWindow(Activity context) {
        super(context);
        mActivity = context;
        // Relies on popupView already being inflated here, since it is read right after the super
        // constructor returns.
        RecyclerView rvCity = popupView.findViewById(R.id.recycler_view);
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvCity.addItemDecoration(new DividerItemDecoration(getContext(),1));
        mAdapter = new CityAdapter(context,cityArray,R.layout.item_car_series_layout);
        rvCity.setAdapter(mAdapter);
        mAdapter.setOnChangeListener(new CityAdapter.OnChangeListener() {
            @Override
            public void onChangeItemClick(List<CityInfo> cityInfos, List<Integer> selectIndexs) {
                selectCityIndexs = selectIndexs;
                if (mListener != null){
                    mListener.onSelectItem(mProvince,selectCityIndexs);
                }
                // Grey and unclickable with no selection, blue and clickable otherwise; loadCars
                // applies the same two states.
                if (selectCityIndexs.isEmpty()){
                    okBtn.setBackgroundColor(context.getResources().getColor(R.color.text_color999));
                    okBtn.setClickable(false);
                }else {
                    okBtn.setBackgroundColor(context.getResources().getColor(R.color.filter_btn_blue));
                    okBtn.setClickable(true);
                }
            }

            @Override
            public void onSelectAllProvince() {
                if (mListener != null){
                    mListener.onSelectAll(mProvince);
                }
            }

            @Override
            public void onCloseSlideMenu() {
                if (mListener != null){
                    mListener.onCloseSlideMenu();
                }
                // Resets the button to its disabled state before dismissing, so it does not stay
                // enabled for the next showing.
                okBtn.setBackgroundColor(context.getResources().getColor(R.color.text_color999));
                okBtn.setClickable(false);
                dismiss();
            }
        });
        okBtn = popupView.findViewById(R.id.ok_btn);
        okBtn.setVisibility(View.VISIBLE);//显示确定按钮
        okBtn.setOnClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        // Scales width from 0 to full with height fixed, pivoting on the right edge (x pivot 1
        // relative to self), so the panel grows in from the right.
        return getScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
    }

    @Override
    public Animation initExitAnimation() {
        // Reverse of the show animation: width shrinks to 0 toward the right edge.
        return getScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
    }

    @Override
    public View getClickToDismissView() {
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

    public void setOnSelectChangeListener(OnSelectChangeListener mListener) {
        this.mListener = mListener;
    }

    public void setProvince(ProvinceGroup province){
        // A null province is stored but issues no request and leaves the current rows untouched.
        mProvince = province;
        if (mProvince != null){
            loadCars();
        }
    }

    public ProvinceGroup getProvince(){
        return mProvince;
    }

    /**
     * Example: with three cities loaded, cityArray has five rows, and indexes [2, 4] yield the
     * first and third cities.
     */
    public ArrayList<CityInfo> getCityInfoList(){
        ArrayList<CityInfo> cityInfos = new ArrayList<>();
        for (int index:selectCityIndexs){
            cityInfos.add(cityArray.get(index));
        }
        return cityInfos;
    }

    /**
     * 查询城市
     */
    private void loadCars() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where cityArray, the adapter and the button can be touched.
        Api.getInstance().getApi().getAllCitysByProvinceId(mProvince.getProvinceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CityInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CityInfo>> result) {
                        // A non-zero errcode leaves the rows unchanged and only shows the server
                        // message.
                        if (result.getErrcode() == 0) {
                            List<CityInfo> content = result.getContent();
                            if (content != null && !content.isEmpty()) {
                                if (!cityArray.isEmpty()) {
                                    cityArray.clear();
                                }
                                //加入取消重选
                                CityInfo cityCancel = new CityInfo(null, "取消重选");
                                cityArray.add(cityCancel);

                                //选中全部城市
                                CityInfo cityAll = new CityInfo(null, "全部");
                                cityArray.add(cityAll);

                                boolean isNeedShowBtn = false;
                                // Nested scan compares IDs by int value. Each loaded city whose ID
                                // appears in selectCityInfos is marked selected, and any match
                                // enables the OK button. Entries with a null ID on either side are
                                // skipped.
                                if (null != selectCityInfos && !selectCityInfos.isEmpty()){
                                    for (CityInfo info:selectCityInfos){
                                        if (info != null && info.getCityId() != null){

                                            for (CityInfo infoCons:content){
                                                if (infoCons != null && infoCons.getCityId() != null){
                                                    if (info.getCityId().intValue() == infoCons.getCityId().intValue()){
                                                        infoCons.setSelected(true);
                                                        isNeedShowBtn = true;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                // Cities are appended after the two action rows, so their
                                // positions begin at 2.
                                cityArray.addAll(content);
                                mAdapter.notifyDataSetChanged();
                                if (isNeedShowBtn){
                                    okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.filter_btn_blue));
                                    okBtn.setClickable(true);
                                }else {
                                    okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color999));
                                    okBtn.setClickable(false);
                                }
                            } else {
                                // A null or empty city list replaces all rows with a single
                                // whole-province row.
                                if (!cityArray.isEmpty()) {
                                    cityArray.clear();
                                }
                                CityInfo city = new CityInfo(null, "全省");
                                cityArray.add(city);
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.shortToast("没有下级城市");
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

    public void setSelectCityInfos(ArrayList<CityInfo> infos){
        selectCityInfos = infos;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // With no selected city a toast asks for one and the popup stays open. Otherwise the
        // listener gets the province and the chosen cities before the popup closes.
        if (i == R.id.ok_btn) {
            ProvinceGroup province = getProvince();
            ArrayList<CityInfo> infoList = getCityInfoList();
            if (infoList.isEmpty()) {
                ToastUtil.shortToast("请选择市，再点确定");
            } else {
                if (mListener != null) {
                    mListener.onClickOk(province, infoList);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        }
    }

    public void setActivity(boolean activity) {
        // Only true changes anything: it hides the OK button and stops outside touches from
        // dismissing the popup. False keeps the current state.
        isActivity = activity;
        if (isActivity){
            okBtn.setVisibility(View.GONE);//隐藏确定按钮
            setDismissWhenTouchOuside(false);
        }
    }

    /**
     * Carries the adapter's selection-change, select-all and close events, plus the OK button's
     * result.
     */
    public interface OnSelectChangeListener{
        void onSelectItem(ProvinceGroup province, List<Integer> cityIndexs);
        void onSelectAll(ProvinceGroup province);
        void onCloseSlideMenu();
        void onClickOk(ProvinceGroup province, ArrayList<CityInfo> mSelectCityInfos);
    }
}
