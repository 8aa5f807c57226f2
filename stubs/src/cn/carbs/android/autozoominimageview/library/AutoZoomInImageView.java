// Stand-in for AutoZoomInImageView (cn.carbs.android.autozoominimageview): an ImageView that slowly zooms its picture in.
package cn.carbs.android.autozoominimageview.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * init() fits the picture to cover the view (centre crop); start(delay) then scales it about the
 * view's centre from 1 to 1 + scaleDelta over the duration, telling the listener as it goes.
 */
public class AutoZoomInImageView extends ImageView {

    public interface OnZoomListener {
        void onStart(View view);

        void onUpdate(View view, float progress);

        void onEnd(View view);
    }

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private float scaleDelta = 0.2f;
    private long durationMillis = 3000;
    private OnZoomListener listener;
    private ValueAnimator animator;

    public AutoZoomInImageView(Context context) {
        super(context);
    }

    public AutoZoomInImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoZoomInImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes the current picture and view size as the starting point; call once laid out. */
    public AutoZoomInImageView init() {
        setScaleType(ScaleType.MATRIX);
        baseMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float scale = Math.max((float) vw / dw, (float) vh / dh);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        setImageMatrix(baseMatrix);
        return this;
    }

    public AutoZoomInImageView setScaleDelta(float scaleDelta) {
        this.scaleDelta = scaleDelta;
        return this;
    }

    public AutoZoomInImageView setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    public AutoZoomInImageView setOnZoomListener(OnZoomListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(long delayMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setStartDelay(delayMillis);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float progress = (float) a.getAnimatedValue();
            applyScale(1f + scaleDelta * progress);
            if (listener != null) listener.onUpdate(this, progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onStart(AutoZoomInImageView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onEnd(AutoZoomInImageView.this);
            }
        });
        animator.start();
    }

    private void applyScale(float scale) {
        float cx = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        drawMatrix.set(baseMatrix);
        drawMatrix.postScale(scale, scale, cx, cy);
        setImageMatrix(drawMatrix);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
