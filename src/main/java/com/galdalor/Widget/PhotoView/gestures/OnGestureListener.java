/*
 * Gesture callbacks; onScale factors above 1 mean fingers spreading apart, below 1 pinching
 * together.
 */
package com.galdalor.Widget.PhotoView.gestures;

public interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
