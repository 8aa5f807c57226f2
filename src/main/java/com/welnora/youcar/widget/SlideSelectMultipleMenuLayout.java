/*
 * Inflates a titled selector whose click area toggles an option grid below it and whose button
 * shows the chosen option names. setMenuAdapter puts a FilterMultipleAdapter into a 3-column grid
 * and redraws the button text on every full data change. setSelectItem sends preselected entries
 * through the adapter, or straight to the button text when no adapter is set yet. Expanding can
 * scroll the NestedScrollView given to setNestedScrollView to bring the opened menu into view.
 * setEnable(false) blocks toggling.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterMultipleAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 可多选的展开式选择菜单:点击标题行展开/收起选项格子,按钮上显示已选的名称
 */
public class SlideSelectMultipleMenuLayout extends LinearLayout {

    private TextView asteriskTv;
    private TextView titleTv;
    private TextView tipTv;
    private TextView subTitleTv;
    private Button selectBtn;
    private RecyclerView recyclerView;
    private LinearLayout menuLayout;

    /**
     * Optional; without it, expanding does not scroll anything.
     */
    private NestedScrollView mScrollView;
    private FilterMultipleAdapter adapter;
    private boolean enable = true;
    /**
     * Starts false, so the first toggle expands; it flips only while enable is true.
     */
    private boolean isExpand;

    public SlideSelectMultipleMenuLayout(Context context) {
        this(context, null);
    }

    public SlideSelectMultipleMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSelectMultipleMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attaches the inflated views as children of this view, so the findViewById calls below
        // can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_select_multiple_menu, this, true);
        asteriskTv = findViewById(R.id.asterisk_tv);
        titleTv = findViewById(R.id.title_tv);
        tipTv = findViewById(R.id.tip_tv);
        subTitleTv = findViewById(R.id.subTitle_tv);
        selectBtn = findViewById(R.id.select_btn);
        recyclerView = findViewById(R.id.recycler_view);
        menuLayout = findViewById(R.id.menu_layout);
        // Hides the soft keyboard of this window before the menu opens or closes.
        findViewById(R.id.click_layout).setOnClickListener(v -> {
            hiddenKeyBoard();
            switchMenu();
        });
        // Raw pixels, not dp.
        recyclerView.setPadding(20, 20, 20, 20);
    }

    public void setNestedScrollView(NestedScrollView scrollView) {
        mScrollView = scrollView;
    }

    private void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * 展开或收起选项
     */
    public void switchMenu() {
        if (!enable)
            return;
        // Flipping first keeps isExpand in step with what the branches below show.
        isExpand = !isExpand;
        if (isExpand) {
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
            menuLayout.setVisibility(View.VISIBLE);
            uproll();
        } else {
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
            menuLayout.setVisibility(View.GONE);
        }
    }

    public void hiddenAsterisk(int visibility) {
        asteriskTv.setVisibility(visibility);
    }

    public void setMenuTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            // The subtitle and the button hint both get the same prompt built from the title; an
            // empty title leaves all three texts as they were.
            subTitleTv.setText(String.format("请选择%s", title));
            selectBtn.setHint(String.format("请选择%s", title));
        }
    }

    /**
     * 标题旁的提示,如"(可多选)"
     */
    public void setTitleTip(String tip) {
        tipTv.setText(tip);
        tipTv.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    public void setSelectBtnHint(String hint) {
        // A later setMenuTitle call with a non-empty title replaces this hint.
        selectBtn.setHint(hint);
    }

    /**
     * 设置选项;选中项变化时按钮文字跟着变
     */
    public void setMenuAdapter(FilterMultipleAdapter adapter) {
        this.adapter = adapter;
        // Each call adds another item decoration and another observer, so calling it more than
        // once stacks the 20 px spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(adapter);
        // Only onChanged is overridden, so the button text follows notifyDataSetChanged but not
        // the item-range notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showSelectNames();
            }
        });
        // Shows the adapter's current selection right away.
        showSelectNames();
    }

    /**
     * 回显已选项:按编码在全部选项里找到对应条目
     */
    public void setSelectItem(List<Microcode> selectItems, List<Microcode> allItems) {
        // Matches by code and keeps the entry from allItems. Results follow the order of
        // selectItems with at most one match each, codes missing from allItems are dropped, and a
        // null list gives an empty selection.
        ArrayList<Microcode> results = new ArrayList<>();
        if (selectItems != null && allItems != null) {
            for (Microcode select : selectItems) {
                for (Microcode item : allItems) {
                    if (TextUtils.equals(select.getCode(), item.getCode())) {
                        results.add(item);
                        break;
                    }
                }
            }
        }
        if (adapter != null) {
            // Without an adapter only the button text is set, and a later setMenuAdapter replaces
            // that text with the adapter's own selection.
            adapter.setCheckItems(results);
        } else {
            selectBtn.setText(joinNames(results));
        }
    }

    /**
     * 已选的选项,没有选时为空列表
     */
    public List<Microcode> getSelectItemValue() {
        // A new list each time, so changes to it do not reach the adapter's selection.
        return adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getSelectItem());
    }

    private void showSelectNames() {
        // Needs a non-null adapter; it is called only from setMenuAdapter and its observer, both
        // after the adapter is set.
        selectBtn.setText(joinNames(adapter.getSelectItem()));
    }

    /**
     * Example: names "Red" and "Blue\nmetallic" give "Red、Blue". A null name adds an empty part
     * after the separator.
     */
    private String joinNames(List<Microcode> items) {
        StringBuilder sb = new StringBuilder();
        for (Microcode item : items) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            String name = item.getCodeName() == null ? "" : item.getCodeName();
            // 名称可能带第二行说明,按钮上只显示第一行
            sb.append(name.split("\n")[0]);
        }
        return sb.toString();
    }

    private void uproll() {
        if (mScrollView != null)
            new Handler().postDelayed(() -> {
                int[] location = new int[2];
                getLocationOnScreen(location);
                int y = location[1];
                // Compares this view's bottom on screen with the scroll view's height. Example:
                // top at 1500, height 600 and a 1920 px scroll view give 2100 > 1920, so it
                // scrolls by 180 px.
                if (getMeasuredHeight() + y > mScrollView.getMeasuredHeight()) {
                    mScrollView.fling(0);
                    mScrollView.smoothScrollBy(0, y + getMeasuredHeight() - mScrollView.getMeasuredHeight());
                }
            }, 200);
    }

    /**
     * Disabling removes the arrow but leaves an open menu open. Enabling shows the down arrow even
     * when the menu is expanded.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable)
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
        else
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
