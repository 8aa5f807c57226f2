/*
 * Lets the user pick one option in each of three check groups and returns the picks to the caller.
 * init builds the three groups from their RecyclerViews, preselecting the index carried in the
 * matching FilterMoreActivity extra, and only then asks the presenter for the option lists. The
 * load callbacks fill the groups, reset selects index 0 in all three, and OK packs each group's
 * choice into the result intent and finishes.
 */
package com.welnora.youcar.btob.car_check;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.btob.filter.FilterMoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测信息筛选:外观、内饰、车况各选一项(第一项"不限");确定后把选中的项以Microcode返回
 * (code为选项序号,"不限"不返回)
 */
public class CarCheckActivity extends BaseBackActivity<CarCheckPresenter, CarCheckContract.ICarCheckView>
        implements CarCheckContract.ICarCheckView {

    /**
     * Result extra keys; a key is absent from the result when its group stays at index 0 or points
     * past its options.
     */
    public static final String RESULT_APPEARANCE = "appearance";
    public static final String RESULT_INTERIOR = "interiorDecoration";
    public static final String RESULT_CONDITION = "workingCondition";

    private RecyclerView rvAppearance;
    private RecyclerView rvInterior;
    private RecyclerView rvWorking;
    /**
     * Created in init before initCheckData runs, so the load callbacks always find their group.
     */
    private CheckGroup appearance;
    private CheckGroup interior;
    private CheckGroup working;

    @Override
    protected CarCheckPresenter createPresenter() {
        return MVPFactory.createPresenter(CarCheckPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_check;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "检测信息";
    }

    @Override
    protected void init() {
        super.init();
        rvAppearance = findViewById(R.id.rv_appearance);
        rvInterior = findViewById(R.id.rv_interior);
        rvWorking = findViewById(R.id.rv_working);
        // Preselection may point at an index whose option is not loaded yet; CheckGroup keeps it
        // and highlights that row once the list arrives.
        appearance = new CheckGroup(rvAppearance, selectedIndex(FilterMoreActivity.APPEARANCE));
        interior = new CheckGroup(rvInterior, selectedIndex(FilterMoreActivity.INTERIOR));
        working = new CheckGroup(rvWorking, selectedIndex(FilterMoreActivity.CONDITION));
        // Reset only moves all three groups back to index 0; the screen stays open until OK or
        // back.
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            appearance.select(0);
            interior.select(0);
            working.select(0);
        });
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            Intent intent = new Intent();
            putSelected(intent, RESULT_APPEARANCE, appearance);
            putSelected(intent, RESULT_INTERIOR, interior);
            putSelected(intent, RESULT_CONDITION, working);
            // OK always returns RESULT_OK, even when no extra was added, which tells the caller
            // that every group is back to 不限.
            setResult(RESULT_OK, intent);
            finish();
        });
        // Runs last because its callbacks call setItems on the groups built above.
        mPresenter.initCheckData();
    }

    /**
     * 上次选中的序号,没有时为0(不限)
     */
    private int selectedIndex(String key) {
        Microcode code = getIntent().getParcelableExtra(key);
        // A missing extra or a missing code both mean index 0.
        if (code == null || code.getCode() == null) {
            return 0;
        }
        try {
            // The code string is the option index, e.g. code "2" preselects the third option;
            // non-numeric text falls back to 0.
            return Integer.parseInt(code.getCode());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void putSelected(Intent intent, String key, CheckGroup group) {
        // Skips index 0 and any index not backed by a loaded option; e.g. with items [不限, A, B]
        // and selected 2 it adds Microcode("2", "B").
        if (group.selected > 0 && group.selected < group.items.size()) {
            intent.putExtra(key, new Microcode(String.valueOf(group.selected), group.items.get(group.selected)));
        }
    }

    @Override
    public void loadAppearance(List<String> list) {
        appearance.setItems(list);
    }

    @Override
    public void loadInterior(List<String> list) {
        interior.setItems(list);
    }

    @Override
    public void loadWorkingCondition(List<String> list) {
        working.setItems(list);
    }

    /**
     * 一组单选项
     */
    private class CheckGroup {
        /**
         * Backing list shared with the adapter, so setItems changes it in place rather than
         * replacing it.
         */
        final List<String> items = new ArrayList<>();
        final BaseRecycleAdapter<String> adapter;
        /**
         * Index of the chosen option, 0 meaning 不限; it is not clamped to the list size.
         */
        int selected;

        CheckGroup(RecyclerView recyclerView, int selected) {
            this.selected = selected;
            // Options are laid out three per row.
            recyclerView.setLayoutManager(new GridLayoutManager(CarCheckActivity.this, 3));
            adapter = new BaseRecycleAdapter<String>(CarCheckActivity.this, items, R.layout.item_car_check) {
                @Override
                protected void convert(RecycleViewHolder holder, String item) {
                    TextView textView = (TextView) holder.getView(R.id.tv_name);
                    textView.setText(item);
                    // The row is highlighted when its position equals the group's current selected
                    // index.
                    boolean checked = holder.getLayoutPosition() == CheckGroup.this.selected;
                    textView.setSelected(checked);
                    textView.setTextColor(getResources().getColor(checked ? R.color.white : R.color.text_color_32));
                    textView.setBackgroundResource(checked ? R.drawable.copy_solid_blue_shape : R.drawable.shape_filter_grey_bg);
                }
            };
            recyclerView.setAdapter(adapter);
            // A tap selects the tapped position, which redraws the group so only that row looks
            // checked.
            adapter.setOnItemClickListener((view, list, position) -> select(position));
        }

        void setItems(List<String> list) {
            // The selected index is kept across reloads, so a shorter list can leave it past the
            // end until the user picks again.
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }

        void select(int position) {
            selected = position;
            // Redraws every row, since both the old and the new choice must change their look.
            adapter.notifyDataSetChanged();
        }
    }
}
