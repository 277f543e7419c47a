/*
 * Takes touch events and reports drag, fling and scale gestures to a registered listener.
 */
package com.galdalor.Widget.PhotoView.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
    boolean isScaling();

    boolean onTouchEvent(MotionEvent motionEvent);

    void setOnGestureListener(OnGestureListener onGestureListener);
}
