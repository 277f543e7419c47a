/*
 * Adapts the plain Scroller to the ScrollerProxy interface for platforms older than Gingerbread,
 * where ScrollerProxy.getScroller picks it. Each method reads $change once. When it is set, the
 * call and its boxed arguments go to _access$dispatch; otherwise the method works on the private
 * mScroller created in the constructor. Callers start motion with fling, poll computeScrollOffset,
 * read getCurrX and getCurrY, and stop it with forceFinished. access$super and the super$ helpers
 * expose only Object's methods to a dispatcher.
 */
package com.galdalor.Widget.PhotoView.scrollerproxy;

import android.content.Context;
import android.widget.Scroller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Pre Ginger
 */
public class PreGingerScroller extends ScrollerProxy {

    /**
     * This class's own dispatch hook, read once into a local by each method so the check and the
     * call use one value.
     */
    public static volatile IncrementalChange $change;
    /**
     * Private, unlike GingerScroller's mScroller, so only this class's bodies touch it; it is
     * assigned only when the constructor is not dispatched.
     */
    private Scroller mScroller;

    public PreGingerScroller(Context context) {
        super();
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/scrollerproxy/PreGingerScroller;Landroid/content/Context;)V", new Object[]{this, context});
        } else {
            // Scroller has no overscroll support; the overscroll arguments of fling are dropped
            // below.
            mScroller = new Scroller(context);
        }
    }

    @Override
    public boolean computeScrollOffset() {
        IncrementalChange incrementalChange = $change;
        // Returns true while the animation is still running, advancing the position that getCurrX
        // and getCurrY report.
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("computeScrollOffset.()Z", new Object[]{this})).booleanValue() : mScroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("fling.(IIIIIIIIII)V", new Object[]{this, new Integer(startX), new Integer(startY), new Integer(velocityX), new Integer(velocityY), new Integer(minX), new Integer(maxX), new Integer(minY), new Integer(maxY), new Integer(overX), new Integer(overY)});
        } else {
            // overX and overY are ignored: Scroller.fling takes only start, velocity and bounds,
            // so a fling stops at the min/max edges. For example, startX 0 with velocityX -500 and
            // minX 0 gives no leftward travel.
            mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    @Override
    public void forceFinished(boolean finished) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("forceFinished.(Z)V", new Object[]{this, new Boolean(finished)});
        } else {
            // With true the animation is marked finished at its current position; false marks it
            // unfinished.
            mScroller.forceFinished(finished);
        }
    }

    @Override
    public boolean isFinished() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("isFinished.()Z", new Object[]{this})).booleanValue();
        }
        // True once a fling has run to its end or was stopped through forceFinished(true).
        return mScroller.isFinished();
    }

    @Override
    public int getCurrX() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number) incrementalChange._access$dispatch("getCurrX.()I", new Object[]{this})).intValue();
        }
        return mScroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number) incrementalChange._access$dispatch("getCurrY.()I", new Object[]{this})).intValue();
        }
        return mScroller.getCurrY();
    }

    /**
     * Invokes the superclass implementation of a method, selected by the hash of its signature.
     */
    public static Object access$super(PreGingerScroller scroller, String methodName, Object... args) {
        try {
            Object result;
            // Only Object's methods are listed; matching uses the hash of methodName, and each
            // case returns null for void methods or the boxed result.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = scroller.super$toString();
                    break;
                case -1600833221:
                    scroller.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    scroller.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    scroller.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    scroller.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    scroller.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = scroller.super$getClass();
                    break;
                case 244142972:
                    scroller.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = scroller.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = scroller.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = scroller.super$clone();
                    break;
                default:
                    // No match ends in InstantReloadException naming the method, its hash and this
                    // class; the catch rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/galdalor/Widget/PhotoView/scrollerproxy/PreGingerScroller"));
            }
            return result;
        } catch (Throwable throwable) {
            // Never completes, since rethrow$ always throws; the throw keeps the compiler from
            // needing a return.
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T becomes RuntimeException at the call site and the cast is erased, so checked
        // exceptions such as InterruptedException from wait pass through without a throws clause.
        throw (T) thrown;
    }

    /**
     * Helpers that call the superclass version directly so access$super can reach it by name.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
