// Stand-in for ScanBoxView (cn.bingoogolapple.qrcode.core): the scan frame drawn over the camera
// preview, with a tip line under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws a fixed square two thirds of the smaller side, with a dimmed surround and a green border,
 * and has none of the library's configurable corner, scan-line or colour attributes.
 */
public class ScanBoxView extends View {

    private String mTipText = "将二维码放入框内，即可自动扫描";
    private boolean mShowRect;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    void setShowRect(boolean show) {
        mShowRect = show;
        setVisibility(show ? VISIBLE : GONE);
        invalidate();
    }

    /** The square in the middle of the view where codes are looked for. */
    public Rect getFramingRect() {
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowRect) {
            return;
        }
        Rect rect = getFramingRect();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawRect(0, 0, getWidth(), rect.top, mPaint);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, mPaint);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.GREEN);
        canvas.drawRect(rect, mPaint);
        if (mTipText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            float y = rect.bottom + mPaint.getTextSize() * 2;
            for (String line : mTipText.split("\n")) {
                float w = mPaint.measureText(line);
                canvas.drawText(line, (getWidth() - w) / 2, y, mPaint);
                y += mPaint.getTextSize() * 1.5f;
            }
        }
    }
}
