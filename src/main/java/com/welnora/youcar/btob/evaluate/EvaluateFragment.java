/*
 * Rating screen for one exchange. It lets the user choose a star score and tags from a fixed list.
 * A positive or negative word list is picked by type, and each word becomes a Microcode with a
 * 1-based code shown in a three-column grid. On submit, it checks that there is a rating and at
 * least one tag, then joins the chosen codes and hands them to EvaluatePresenter.
 * EvaluateFragment_ViewBinding assigns ratingBar and recyclerView and routes the commit button to
 * onViewClicked; the presenter calls back showMessage or showSuccess.
 */
package com.welnora.youcar.btob.evaluate;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EvaluateMultipleAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends BaseFragment<EvaluateContract.IEvaluateView, EvaluatePresenter>
        implements EvaluateContract.IEvaluateView{

    RatingBar ratingBar;
    RecyclerView recyclerView;
    private EvaluateMultipleAdapter mAdapyer;

    /**
     * Set only through newInstance; any value other than 1 falls to the second word list in
     * initOnCreateView.
     */
    private int type; //type=1(好评) or type=2(坏评)

    private String exchangeId;

    /**
     * Array position decides the code sent to the server: index 0 becomes code "1", so reordering
     * these words changes what is submitted.
     */
    private String[] array1 = {"交易神速", "车况正", "及时答疑", "态度好", "有耐心", "讲信用"};
    private String[] array2 = {"交易慢", "不守信", "到场加价", "无耐心", "车况差", "态度差"};

    public static EvaluateFragment newInstance(int type){
        EvaluateFragment evaluateFragment = new EvaluateFragment();
        evaluateFragment.type = type;
        return evaluateFragment;
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return MVPFactory.createPresenter(EvaluatePresenter.class);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);

        // exchangeId comes from the hosting activity's intent, not from fragment arguments; it
        // stays null when the extra is absent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle != null && bundle.containsKey("exchangeId")){
            exchangeId = bundle.getString("exchangeId");
        }

        List<Microcode> microCodeList = new ArrayList<>();
        if(type == 1){
            for (int i = 0; i < array1.length; i++){
                Microcode bean = new Microcode();
                bean.setCode(String.valueOf(i+1));
                bean.setCodeName(array1[i]);
                microCodeList.add(bean);
            }
        }else {
            for (int i = 0; i < array2.length; i++){
                Microcode bean = new Microcode();
                bean.setCode(String.valueOf(i+1));
                bean.setCodeName(array2[i]);
                microCodeList.add(bean);
            }
        }
        // The item click below only forwards the position to setCheckItem, so the adapter decides
        // how selection toggles and what getSelectItem returns.
        mAdapyer = new EvaluateMultipleAdapter(getContext(), microCodeList, R.layout.item_fiter_layout);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(mAdapyer);

        mAdapyer.setOnItemClickListener(((item, holder, position) -> {
            mAdapyer.setCheckItem(position);
        }));

    }

    public void onViewClicked() {

        // A rating of zero means no star was chosen, so nothing is sent.
        if(ratingBar.getRating() == 0){
            ToastUtil.shortToast("请给TA打分");
            return;
        }
        if(mAdapyer.getSelectItem() == null || mAdapyer.getSelectItem().isEmpty()){
            ToastUtil.shortToast("评价内容不能为空");
            return;
        }
        // The selected codes are joined with commas and the trailing comma is removed, e.g. tags
        // at codes 1 and 3 give "1,3".
        StringBuilder stringBuilder = new StringBuilder();
        for (Microcode microcode : mAdapyer.getSelectItem()){
            stringBuilder.append(microcode.getCode()).append(",");
        }
        if(stringBuilder.length() > 0){
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        // The float rating is truncated by the cast, so 3.5 stars is sent as 3.
        mPresenter.commentEvaluate(exchangeId,(int)ratingBar.getRating(), stringBuilder.toString());

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showSuccess(String message) {
        ToastUtil.shortToast(message);
        // The activity may already be detached when the callback arrives, so it is null-checked
        // before finishing.
        if(getActivity() != null){
            getActivity().finish();
        }
    }
}
