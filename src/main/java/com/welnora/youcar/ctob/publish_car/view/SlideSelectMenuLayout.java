/*
 * Renders a labelled select field whose option grid folds open beneath it, for picking one
 * Microcode value. Tapping the header hides the keyboard and toggles the grid. The chosen code is
 * stored in the button's tag, which getSelectItemValue reads back. setMenuAdapter supplies the
 * options, and setNestedScrollView lets an opened grid be scrolled into view.
 */
package com.welnora.youcar.ctob.publish_car.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
    private TextView titleTv;
    private Button selectBtn;
    private TextView subTitleTv;
    private RecyclerView recyclerView;

    private LinearLayout menuLayout;
    private boolean isExpand;
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    /**
     * When false, switchMenu does nothing, so the grid keeps whatever state it had.
     */
    private boolean enable = true;
    private NestedScrollView mScrollView;

    public SlideSelectMenuLayout(Context context) {
        this(context, null);
    }

    public SlideSelectMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The one- and two-argument constructors funnel here with a null attribute set and style 0, so
     * each path inflates the layout exactly once.
     */
    public SlideSelectMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlideSelectMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    public void setNestedScrollView(NestedScrollView scrollView) {
        this.mScrollView = scrollView;
    }

    private void initLayout() {

        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_select_menu,this,true);
        asteriskTv = (TextView) findViewById(R.id.asterisk_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        selectBtn = (Button) findViewById(R.id.select_btn);
        subTitleTv = (TextView) findViewById(R.id.subTitle_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        menuLayout = (LinearLayout) findViewById(R.id.menu_layout);

        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 1.0F);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F);
        mHiddenAction.setDuration(500);

        // The keyboard is dismissed first so an open input method does not cover the grid that is
        // about to appear.
        findViewById(R.id.click_layout).setOnClickListener(view -> {
            hiddenKeyBoard();
            switchMenu();
        });
        recyclerView.setPadding(20, 20, 20, 20);
    }

    private void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }


    /**
     * Opening swaps in the up arrow, shows the grid and calls uproll to bring it into view.
     * Closing restores the down arrow and removes the grid from layout with GONE.
     */
    public void switchMenu() {
        if (enable) {
            isExpand = !isExpand;
            if (isExpand) {
                selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
                menuLayout.setVisibility(VISIBLE);
                uproll();
            } else {
                selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
                menuLayout.setVisibility(GONE);
            }
        }
    }

    public void hiddenAsterisk(int visibility) {
        asteriskTv.setVisibility(visibility);
    }

    /**
     * A null or empty title leaves all three views unchanged. Otherwise the title also fills a
     * select prompt that is used as both subtitle and button hint.
     */
    public void setMenuTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            subTitleTv.setText(String.format("请选择%s", title));
            selectBtn.setHint(String.format("请选择%s", title));
        }
    }

    /**
     * Lays options out three per row with 20-pixel spacing. Each call adds a further decoration on
     * top of any earlier ones.
     */
    public void setMenuAdapter(BaseRecycleAdapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the item's name, stores its code in the tag and then toggles the grid, so a grid that
     * was open closes after a pick. A null item changes nothing.
     */
    public void setSelectItemValue(Microcode data) {
        if (data == null) return;
        selectBtn.setText(data.getCodeName());
        selectBtn.setTag(data.getCode());
        switchMenu();
    }

    /**
     * Makes the same update without toggling the grid. A null item changes nothing.
     */
    public void setSelectItem(Microcode data) {
        if (data == null) return;
        selectBtn.setText(data.getCodeName());
        selectBtn.setTag(data.getCode());
    }

    /**
     * Returns the stored code as a string, or null when nothing has been stored yet.
     */
    public String getSelectItemValue() {
        return selectBtn.getTag() == null ? null : selectBtn.getTag().toString();
    }

    // Scrolls the outer scroll view so the expanded menu becomes visible
    private void uproll () {
        if (mScrollView == null) return;
        // The 200 ms delay lets the newly visible grid be measured before this view's position and
        // height are read.
        new Handler().postDelayed(() -> {
            int location[] = new int[2];
            getLocationOnScreen(location);
            final int x = location[0];
            final int y = location[1];
            // Scrolls by how far this view's bottom, taken from its screen y, passes the scroll
            // view's height. For y 900, height 600 and a scroll view height of 1200, it scrolls
            // 300.
            if ( getMeasuredHeight() + y > mScrollView.getMeasuredHeight() ){
                // Halts any fling in progress so that it does not fight the smooth scroll.
                mScrollView.fling(0);
                mScrollView.smoothScrollBy(0,  y + getMeasuredHeight() - mScrollView.getMeasuredHeight());
            }
        }, 200);

    }

    /**
     * Disabling hides the arrow icon and blocks switchMenu. Enabling restores the down arrow.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
        } else {
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
