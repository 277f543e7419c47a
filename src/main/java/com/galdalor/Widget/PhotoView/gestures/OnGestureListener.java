package com.galdalor.Widget.PhotoView.gestures;

public interface OnGestureListener {
    void onDrag(float f, float f2);

    void onFling(float f, float f2, float f3, float f4);

    /**
     * Receives the incremental scale factor, then the focus x and y.
     */
    void onScale(float f, float f2, float f3);
}
