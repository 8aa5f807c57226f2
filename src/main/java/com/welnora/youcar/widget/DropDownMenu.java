/*
 * Builds a horizontal tab row with 1 dp dividers between tabs and shows the tapped tab's content
 * in a PopupWindow anchored below the row. setDropDownMenu fills mTabTexts, mPopupViews and the
 * tabs. A tab click goes through switchMenu, which notifies the listener, closes any open popup,
 * recolours the tabs with highlight and builds a fresh PopupWindow in showPopup. mPopupWindow
 * holds the one open popup and closeMenu dismisses and clears it. currentTabPosition keeps the row
 * position of the last opened tab for setTabText.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnora.youcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏：一排标签，点开一个标签就在栏下弹出它的内容视图(其余部分是半透明的遮罩，点遮罩收起)，再点一次收起。
 * 标签之间有分隔线，所以标签的位置是0、2、4、6…(setTabText(int, String)和OnSwitchClickListener用的都是这个位置)。
 * addExtraTab加在最后的标签不弹出内容，只执行它的点击。
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Copies of the lists passed to setDropDownMenu; the tab at row position 2i opens
     * mPopupViews.get(i).
     */
    private final List<String> mTabTexts = new ArrayList<>();
    private final List<View> mPopupViews = new ArrayList<>();
    /**
     * Null when no popup is open; set by showPopup and cleared by closeMenu.
     */
    private PopupWindow mPopupWindow;
    /**
     * Position (in the tab row, dividers included) of the open or last opened tab, -1 for none.
     */
    private int currentTabPosition = -1;
    private OnSwitchClickListener mOnSwitchClickListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Builds one tab per text; tab i opens popupViews.get(i).
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        // Both lists must be the same length, because each tab needs exactly one popup view.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Rebuilding clears the whole row, so a tab from addExtraTab has to be added again after
        // this call.
        removeAllViews();
        mTabTexts.clear();
        mTabTexts.addAll(tabTexts);
        mPopupViews.clear();
        mPopupViews.addAll(popupViews);
        for (int i = 0; i < tabTexts.size(); i++) {
            // Dividers go only between tabs, so tab i lands at child index 2i.
            if (i > 0) {
                addDivider();
            }
            final TextView tab = createTab(tabTexts.get(i));
            // The tab itself is captured so that its row position is looked up with indexOfChild
            // at click time.
            tab.setOnClickListener(v -> switchMenu(tab));
            addView(tab);
        }
    }

    /**
     * A last tab that only runs the click, with the icon to the right of its text.
     */
    public void addExtraTab(String text, int iconRes, OnClickListener listener) {
        // A divider precedes the extra tab only when the row already has children; in an empty row
        // the extra tab lands at position 0.
        if (getChildCount() > 0) {
            addDivider();
        }
        TextView tab = createTab(text);
        if (iconRes != 0) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }
        tab.setOnClickListener(v -> {
            // Closes any open popup first. This tab never becomes currentTabPosition and has no
            // popup view.
            closeMenu();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        addView(tab);
    }

    private TextView createTab(String text) {
        TextView tab = new TextView(getContext());
        // Width 0 with weight 1 shares the row equally among the tabs, while the dividers keep
        // their fixed 1 dp.
        tab.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_32));
        int pad = dp(12);
        tab.setPadding(dp(4), pad, dp(4), pad);
        tab.setText(text);
        return tab;
    }

    private void addDivider() {
        View divider = new View(getContext());
        LayoutParams lp = new LayoutParams(dp(1), dp(16));
        divider.setLayoutParams(lp);
        divider.setBackgroundColor(0xFFDDDDDD);
        addView(divider);
    }

    /**
     * Tapping the open tab again only closes it; any other tap notifies the listener first and
     * then replaces the popup.
     */
    private void switchMenu(View tab) {
        int position = indexOfChild(tab);
        if (mPopupWindow != null && mPopupWindow.isShowing() && position == currentTabPosition) {
            closeMenu();
            return;
        }
        if (mOnSwitchClickListener != null) {
            mOnSwitchClickListener.switchClick(position);
        }
        // This must run before highlight: dismissing the old popup fires its listener, which
        // resets every tab colour through highlight(-1).
        closeMenu();
        currentTabPosition = position;
        highlight(position);
        // Halving turns the row position into the popup index, so the tab at position 4 opens
        // mPopupViews.get(2).
        showPopup(mPopupViews.get(position / 2));
    }

    private void showPopup(View content) {
        // A view can have only one parent, so the content is taken out of the panel built for it
        // last time before it is added again.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(VERTICAL);
        panel.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(v -> closeMenu());
        // The mask takes the weight, so it fills whatever height the content leaves.
        panel.addView(mask, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The popup height is the screen below this row. Example: a 1920 px screen with the row
        // top at 300 and a 120 px row gives 1500 px. A result of zero or less falls back to
        // MATCH_PARENT.
        int height = getResources().getDisplayMetrics().heightPixels - location[1] - getHeight();
        mPopupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        // However the popup goes away, all tabs return to the normal colour; currentTabPosition is
        // kept for setTabText.
        mPopupWindow.setOnDismissListener(() -> highlight(-1));
        mPopupWindow.showAsDropDown(this);
    }

    private void highlight(int position) {
        // Steps by 2 over the tab positions, skipping the dividers.
        for (int i = 0; i < getChildCount(); i += 2) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(ContextCompat.getColor(getContext(),
                        i == position ? R.color.themeColor : R.color.text_color_32));
            }
        }
    }

    /**
     * Closes the open menu, if any.
     */
    public void closeMenu() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Cleared even when the popup was already dismissed, so that isShowing and switchMenu both
        // see no popup.
        mPopupWindow = null;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Text of the tab opened last.
     */
    public void setTabText(String text) {
        // Does nothing until a tab has been opened. After that it targets the last opened tab,
        // even when its popup has closed.
        if (currentTabPosition != -1) {
            setTabText(currentTabPosition, text);
        }
    }

    /**
     * Text of the tab at this position of the row (0, 2, 4...).
     */
    public void setTabText(int position, String text) {
        // getChildAt gives null for a position out of range, and a divider is not a TextView, so
        // both cases are ignored.
        View child = getChildAt(position);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }

    /**
     * The tab texts given to setDropDownMenu, in order; they stay as they were given.
     */
    public List<String> getmTabTexts() {
        // Returns the internal list itself, not a copy.
        return mTabTexts;
    }

    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        mOnSwitchClickListener = listener;
    }

    private int dp(int value) {
        // The cast truncates toward zero: 12 dp at density 1.5 gives 18 px, and 1 dp at density
        // 0.75 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Told which tab (its position in the row) was tapped, before its menu opens.
     */
    public interface OnSwitchClickListener {
        void switchClick(int position);
    }
}
