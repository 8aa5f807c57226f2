/*
 * Draws 27 labels in equal-height rows, with the LOCATION label above A to Z, and maps each
 * touch's y position to a row. Every event is consumed. A change of row notifies the listener and
 * the optional text view and tints the background. Up or cancel clears the choice, the tint and
 * the text view. Row 0 is drawn smaller, and the listener receives "#" for it while the text view
 * shows the label itself.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 带定位项的字母索引条:最上面是"定位"(回到列表顶部,交给监听者的是"#"),下面是A-Z;
 * 按下时显示浅灰背景,触摸到的字母交给监听者,并显示在提示框里
 */
public class SideBarHasDw extends View {

    /**
     * Drawn in row 0 and shown in the text view, but never passed to the listener.
     */
    public static final String LOCATION = "定位";
    public static final String[] LETTERS = {LOCATION, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;

    public SideBarHasDw(Context context) {
        this(context, null);
    }

    public SideBarHasDw(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No text size is set here, because onDraw sets it for each row.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        float singleHeight = (float) height / LETTERS.length;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < LETTERS.length; i++) {
            // 9 sp for the first label and 11 sp for the letters. The size is set on every row
            // because all rows share one paint.
            paint.setTextSize((i == 0 ? 9 : 11) * scaled);
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Adding a third of the text size to the row centre lowers the baseline so the glyphs
            // sit near the middle of the row.
            float y = singleHeight * i + singleHeight / 2 + paint.getTextSize() / 3;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Example: in a 540 px view each row is 20 px, so y = 10 gives row 0, which is reported as
        // "#". Only down and move events use this value.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackground(new ColorDrawable(Color.TRANSPARENT));
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        // The tint is set again on every down or move event, not only the first.
        setBackground(new ColorDrawable(Color.parseColor("#22000000")));
        if (index != choose && index >= 0 && index < LETTERS.length) {
            // Row 0 is reported as "#", and every other row as its own letter.
            String letter = index == 0 ? "#" : LETTERS[index];
            if (listener != null) {
                listener.onTouchingLetterChanged(letter);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = index;
            invalidate();
        }
        // Consuming every event keeps the whole gesture on this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
