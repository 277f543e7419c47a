package com.galdalor.Widget.PhotoView.gestures;

import android.view.ScaleGestureDetector;

import com.android.tools.fd.runtime.IncrementalChange;

public class FroyoGestureDetector$1 implements ScaleGestureDetector.OnScaleGestureListener {
    // Set by the Instant Run runtime to redirect calls to hot-swapped code.
    public static volatile IncrementalChange $change;
    public final FroyoGestureDetector this$0;

    public FroyoGestureDetector$1(FroyoGestureDetector this$0) {
        this.this$0 = this$0;
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/gestures/FroyoGestureDetector$1;Lcom/galdalor/Widget/PhotoView/gestures/FroyoGestureDetector;)V",
                    this, this$0);
        }
    }

    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("onScale.(Landroid/view/ScaleGestureDetector;)Z", this, scaleGestureDetector)).booleanValue();
        }
        // Ratio of the current finger span to the span at the last handled event, e.g. 200px to
        // 220px gives 1.1.
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Returning false leaves the event unhandled, so the detector keeps accumulating movement
        // until a finite factor can be passed on.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        this.this$0.mListener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        return true;
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("onScaleBegin.(Landroid/view/ScaleGestureDetector;)Z", this, detector)).booleanValue();
        }
        // Returning false here would make the detector ignore the rest of this pinch.
        return true;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
        if ($change != null) {
            $change._access$dispatch("onScaleEnd.(Landroid/view/ScaleGestureDetector;)V", this, detector);
        }
    }
}
