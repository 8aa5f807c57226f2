// Stand-in for BasePopup 1.x (razerdp.basepopup.BasePopupWindow): a full-window popup built on android.widget.PopupWindow.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * The subclass gives its view (onCreatePopupView, called from the constructor), the part that
 * animates (initAnimaView), the part whose click closes it (getClickToDismissView) and its show and
 * exit animations. showPopupWindow(anchor) asks the before-show callback first (false: not shown),
 * then shows under the anchor (setShowAtDown) moved by the offsets, or over the anchor's window.
 */
public abstract class BasePopupWindow {

    private static final int ANIMATION_DURATION = 300;

    private final Context context;
    private final View popupView;
    private final View animaView;
    private final PopupWindow popupWindow;
    private final Animation showAnimation;
    private final Animation exitAnimation;
    private boolean showAtDown;
    private int offsetX;
    private int offsetY;
    private OnBeforeShowCallback onBeforeShowCallback;
    private boolean dismissWhenTouchOutside = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> {
                if (dismissWhenTouchOutside) {
                    dismiss();
                }
            });
        }
        showAnimation = initShowAnimation();
        exitAnimation = initExitAnimation();
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected Animation initShowAnimation() {
        return null;
    }

    public Animation initExitAnimation() {
        return null;
    }

    public View getClickToDismissView() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View getPopupView() {
        return popupView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setShowAtDown(boolean showAtDown) {
        this.showAtDown = showAtDown;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        this.onBeforeShowCallback = callback;
    }

    /**
     * false: touching outside the content or pressing the dismiss area no longer closes the popup.
     */
    public void setDismissWhenTouchOuside(boolean dismiss) {
        dismissWhenTouchOutside = dismiss;
        popupWindow.setOutsideTouchable(dismiss);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void showPopupWindow(View anchorView) {
        if (onBeforeShowCallback != null
                && !onBeforeShowCallback.onBeforeShow(popupView, anchorView, showAnimation != null)) {
            return;
        }
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return;
        }
        if (showAtDown) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START,
                    location[0] + offsetX, location[1] + offsetY);
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, offsetX, offsetY);
        }
        if (showAnimation != null && animaView != null) {
            animaView.startAnimation(showAnimation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (!popupWindow.isShowing()) {
            return;
        }
        if (exitAnimation != null && animaView != null) {
            animaView.clearAnimation();
        }
        popupWindow.dismiss();
    }

    /**
     * A scale animation of the given pivot types and values, for initShowAnimation/initExitAnimation.
     */
    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Called before the popup shows; return false to keep it hidden.
     */
    public interface OnBeforeShowCallback {
        boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnima);
    }
}
