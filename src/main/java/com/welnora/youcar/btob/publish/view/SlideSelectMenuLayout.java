/*
 * Builds a titled select field whose option grid unfolds beneath it when its header is tapped. A
 * tap hides the soft keyboard and toggles isExpand, which swaps the arrow icon and shows or hides
 * the menu. On opening, a NestedScrollView given through setNestedScrollView is scrolled by how
 * far the field's bottom runs past it. The chosen option is kept as the button's text, with its
 * code as the button's tag, and getSelectItemValue reads that tag back.
 */
package com.welnora.youcar.btob.publish.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;

public class SlideSelectMenuLayout extends LinearLayout {

    private TextView asteriskTv;
    private TextView subTitleTv;
    private TextView titleTv;
    private Button selectBtn;
    private RecyclerView recyclerView;
    private LinearLayout menuLayout;

    private NestedScrollView mScrollView;
    /**
     * When false, switchMenu returns without changing state; set through setEnable.
     */
    private boolean enable = true;
    private boolean isExpand;

    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;

    public SlideSelectMenuLayout(Context context) {
        this(context, null);
    }

    public SlideSelectMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each constructor ends in initLayout, which inflates the child layout into this view and
     * binds the child widgets.
     */
    public SlideSelectMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SlideSelectMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    //设置按钮点击时，需要滚动到这个控件
    public void setNestedScrollView(NestedScrollView scrollView) {
        mScrollView = scrollView;
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_select_menu, this, true);
        asteriskTv = (TextView) findViewById(R.id.asterisk_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        selectBtn = (Button) findViewById(R.id.select_btn);
        subTitleTv = (TextView) findViewById(R.id.subTitle_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        menuLayout = (LinearLayout) findViewById(R.id.menu_layout);

        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);

        // The whole header row, not just the button, toggles the menu, and it hides any open soft
        // keyboard first.
        findViewById(R.id.click_layout).setOnClickListener(v -> {
            hiddenKeyBoard();
            switchMenu();
        });
        recyclerView.setPadding(20, 20, 20, 20);
    }

    private void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * 切换开关状态
     */
    public void switchMenu() {
        if (!enable)
            return;
        isExpand = !isExpand;
        if (isExpand) {
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
            menuLayout.setVisibility(View.VISIBLE);
            // Scrolling is only attempted on opening; closing leaves the scroll position as is.
            uproll();
        } else {
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
            menuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 代表*
     *
     * @param visibility
     */
    public void hiddenAsterisk(int visibility) {
        asteriskTv.setVisibility(visibility);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setMenuTitle(String title) {
        // The subtitle and the button hint both become a select prompt built from the title; a
        // null or empty title leaves all three texts unchanged.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            subTitleTv.setText(String.format("请选择%s", title));
            selectBtn.setHint(String.format("请选择%s", title));
        }
    }

    /**
     * 设置adapter
     *
     * @param adapter
     */
    public void setMenuAdapter(BaseRecycleAdapter adapter) {
        // Options are laid out in a 3-column grid, with 20-unit item spacing from the decoration
        // and the 20 px padding set in initLayout.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置选中条目
     *
     * @param data
     */
    public void setSelectItemValue(Microcode data) {
        if (data == null)
            return;
        selectBtn.setText(data.getCodeName());
        selectBtn.setTag(data.getCode());
        // Unlike setSelectItem, this also toggles the menu, so picking an option from the open
        // grid closes it.
        switchMenu();
    }

    /**
     * Sets the shown value and code without toggling the menu; a null item changes nothing.
     */
    public void setSelectItem(Microcode itemData) {
        if (itemData == null)
            return;
        selectBtn.setText(itemData.getCodeName());
        selectBtn.setTag(itemData.getCode());
    }

    public String getSelectItemValue() {
        // Returns null until an item has been selected, otherwise the selected code as a string.
        return selectBtn.getTag() == null ? null : selectBtn.getTag().toString();
    }

    private void uproll() {
        if (mScrollView != null)
            new Handler().postDelayed(() -> {
                int location[] = new int[2];
                getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // If the field's bottom in screen coordinates lies past the scroll view's height,
                // the view is scrolled by the overflow; for example y 900, height 400 and scroll
                // view height 1100 give 1300 > 1100 and a scroll of 200.
                if (getMeasuredHeight() + y > mScrollView.getMeasuredHeight()) {
                    mScrollView.fling(0);
                    mScrollView.smoothScrollBy(0, y + getMeasuredHeight() - mScrollView.getMeasuredHeight());
                }
            }, 200);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // Enabling restores the down arrow and disabling removes the end icon; the menu's
        // visibility is not changed.
        if (enable)
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
        else
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
