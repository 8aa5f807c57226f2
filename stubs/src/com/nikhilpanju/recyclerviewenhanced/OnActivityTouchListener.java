// Stand-in for OnActivityTouchListener (com.nikhilpanju.recyclerviewenhanced): receives the activity's touches.
package com.nikhilpanju.recyclerviewenhanced;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
