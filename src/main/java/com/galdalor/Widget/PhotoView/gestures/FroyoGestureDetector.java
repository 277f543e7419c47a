package com.galdalor.Widget.PhotoView.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * ScaleGestureDetector exists only from API level 8, so this class must not be loaded on older
 * devices.
 */
@TargetApi(8)
public class FroyoGestureDetector extends EclairGestureDetector {
    // Set by the Instant Run runtime to redirect calls to hot-swapped code.
    public static volatile IncrementalChange $change;
    public ScaleGestureDetector mDetector;

    public FroyoGestureDetector(Context context) {
        super(context);
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/gestures/FroyoGestureDetector;Landroid/content/Context;)V",
                    this, context);
            return;
        }
        // The listener forwards each pinch step to mListener, reaching it through the outer
        // instance.
        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new FroyoGestureDetector$1(this);
        mDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public boolean isScaling() {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("isScaling.()Z", this)).booleanValue();
        }
        // True only between the detector's begin and end of a pinch.
        return this.mDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("onTouchEvent.(Landroid/view/MotionEvent;)Z", this, motionEvent)).booleanValue();
        }
        // The scale detector must see every event, and see it first; its result is ignored and the
        // return value comes from super only.
        this.mDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }
}
