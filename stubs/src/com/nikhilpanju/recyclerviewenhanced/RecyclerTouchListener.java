// Stand-in for RecyclerTouchListener (com.nikhilpanju.recyclerviewenhanced): swipe a RecyclerView row's
// foreground view left to uncover its background view, whose option views report clicks.
package com.nikhilpanju.recyclerviewenhanced;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener, OnActivityTouchListener {

    public interface RecyclerTouchListenerHelper {
        void setOnActivityTouchListener(OnActivityTouchListener listener);
    }

    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }

    private final RecyclerView mRecyclerView;
    private final int mTouchSlop;
    private final List<Integer> mOptionViews = new ArrayList<>();
    private final List<Integer> mUnSwipeableRows = new ArrayList<>();
    private int mFgId;
    private int mBgId;
    private OnSwipeOptionsClickListener mSwipeListener;

    private float mDownX;
    private float mDownY;
    private int mTouchedPosition = RecyclerView.NO_POSITION;
    private View mTouchedFg;
    private int mTouchedBgWidth;
    private boolean mSwiping;
    private View mOpenFg;
    private int mOpenPosition = RecyclerView.NO_POSITION;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        if (activity instanceof RecyclerTouchListenerHelper) {
            ((RecyclerTouchListenerHelper) activity).setOnActivityTouchListener(this);
        }
    }

    public RecyclerTouchListener setSwipeOptionViews(Integer... viewIds) {
        mOptionViews.clear();
        mOptionViews.addAll(Arrays.asList(viewIds));
        return this;
    }

    public RecyclerTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        mFgId = foregroundId;
        mBgId = backgroundId;
        mSwipeListener = listener;
        return this;
    }

    public RecyclerTouchListener setUnSwipeableRows(Integer... rows) {
        mUnSwipeableRows.clear();
        mUnSwipeableRows.addAll(Arrays.asList(rows));
        return this;
    }

    /** Activity touches outside the open row close it. */
    @Override
    public void getTouchCoordinates(MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || mOpenFg == null) {
            return;
        }
        int[] loc = new int[2];
        mRecyclerView.getLocationOnScreen(loc);
        View row = mRecyclerView.findChildViewUnder(ev.getRawX() - loc[0], ev.getRawY() - loc[1]);
        if (row == null || mRecyclerView.getChildAdapterPosition(row) != mOpenPosition) {
            closeOpenRow();
        }
    }

    private void closeOpenRow() {
        if (mOpenFg != null) {
            mOpenFg.setTranslationX(0);
        }
        mOpenFg = null;
        mOpenPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = e.getX();
                mDownY = e.getY();
                mSwiping = false;
                View row = rv.findChildViewUnder(e.getX(), e.getY());
                mTouchedPosition = row == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(row);
                mTouchedFg = row == null ? null : row.findViewById(mFgId);
                View bg = row == null ? null : row.findViewById(mBgId);
                mTouchedBgWidth = bg == null ? 0 : bg.getWidth();
                if (mOpenFg != null && mTouchedPosition == mOpenPosition && row != null) {
                    // a tap on an uncovered option
                    for (Integer id : mOptionViews) {
                        View option = row.findViewById(id);
                        if (option != null && contains(rv, option, e)) {
                            int position = mOpenPosition;
                            closeOpenRow();
                            if (mSwipeListener != null) {
                                mSwipeListener.onSwipeOptionClicked(id, position);
                            }
                            return true;
                        }
                    }
                }
                if (mOpenFg != null && mTouchedPosition != mOpenPosition) {
                    closeOpenRow();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (canSwipe() && Math.abs(e.getX() - mDownX) > mTouchSlop
                        && Math.abs(e.getX() - mDownX) > Math.abs(e.getY() - mDownY)) {
                    mSwiping = true;
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canSwipe() {
        return mTouchedFg != null && mTouchedPosition != RecyclerView.NO_POSITION
                && !mUnSwipeableRows.contains(mTouchedPosition);
    }

    private static boolean contains(RecyclerView rv, View view, MotionEvent e) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int[] loc = new int[2];
        rv.getLocationOnScreen(loc);
        return rect.contains((int) e.getX() + loc[0], (int) e.getY() + loc[1]);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mSwiping || mTouchedFg == null) {
            return;
        }
        float dx = e.getX() - mDownX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The foreground follows the finger directly; the library does this too, but moves
                // it with animations when the row opens or closes.
                mTouchedFg.setTranslationX(Math.max(-mTouchedBgWidth, Math.min(0, dx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                // The release snaps the foreground fully open or back to zero in one step, whereas
                // the library animates it to the end position; closeOpenRow likewise resets the
                // translation at once.
                if (-dx > mTouchedBgWidth / 2f) {
                    closeOpenRow();
                    mTouchedFg.setTranslationX(-mTouchedBgWidth);
                    mOpenFg = mTouchedFg;
                    mOpenPosition = mTouchedPosition;
                } else {
                    mTouchedFg.setTranslationX(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
