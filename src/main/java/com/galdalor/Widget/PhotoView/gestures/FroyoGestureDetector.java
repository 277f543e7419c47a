/*
 * Adds pinch-to-zoom recognition on top of the drag and fling handling inherited from
 * EclairGestureDetector. Each touch event goes first to a platform ScaleGestureDetector and then
 * to the superclass. The scale detector reports each step to ScaleListener, which passes finite
 * factors and the focus point to the inherited listener. While $change is set, each method hands
 * its call to it instead.
 */
package com.galdalor.Widget.PhotoView.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.android.tools.fd.runtime.IncrementalChange;

@TargetApi(Build.VERSION_CODES.FROYO)
public class FroyoGestureDetector extends EclairGestureDetector {
    // Set by the Instant Run runtime to redirect calls to hot-swapped code.
    public static volatile IncrementalChange $change;
    /**
     * Sees every event before the superclass does, so isScaling reflects the current event.
     */
    public ScaleGestureDetector mDetector;

    public FroyoGestureDetector(Context context) {
        super(context);
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/gestures/FroyoGestureDetector;Landroid/content/Context;)V",
                    this, context);
            return;
        }
        // ScaleListener keeps this instance so it can reach the listener inherited from the
        // superclass.
        mDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public boolean isScaling() {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("isScaling.()Z", this)).booleanValue();
        }
        // True from scale begin until scale end, while a multi-finger pinch is active.
        return this.mDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("onTouchEvent.(Landroid/view/MotionEvent;)Z", this, motionEvent)).booleanValue();
        }
        // The scale detector's result is ignored; the superclass still sees every event, including
        // those of a pinch.
        this.mDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    public static class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        // Set by the Instant Run runtime to redirect calls to hot-swapped code.
        public static volatile IncrementalChange $change;
        public final FroyoGestureDetector this$0;

        public ScaleListener(FroyoGestureDetector this$0) {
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
            // Ratio of the current finger span to the last accepted span; spans of 200 then 220 px
            // give 1.1.
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // A zero span can make the ratio NaN or infinite; returning false drops the step, and
            // the detector keeps its old span as the base.
            if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                return false;
            }
            this.this$0.mListener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            // Returning true makes the current span the base for the next factor.
            return true;
        }

        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if ($change != null) {
                return ((Boolean) $change._access$dispatch("onScaleBegin.(Landroid/view/ScaleGestureDetector;)Z", this, detector)).booleanValue();
            }
            // Must return true or the detector sends no onScale calls for this gesture.
            return true;
        }

        public void onScaleEnd(ScaleGestureDetector detector) {
            if ($change != null) {
                $change._access$dispatch("onScaleEnd.(Landroid/view/ScaleGestureDetector;)V", this, detector);
            }
        }
    }
}
