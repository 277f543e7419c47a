/*
 * Specialises GingerScroller by taking over only computeScrollOffset, which polls the inherited
 * OverScroller directly without the parent's mFirstScroll step. fling, forceFinished, isFinished
 * and the position getters are inherited unchanged. Like its parent, each method checks this
 * class's own $change and forwards to its dispatcher when set. Its access$super table adds cases
 * for the inherited scroller methods, so a dispatcher can still reach GingerScroller's behaviour
 * after this class's methods are replaced.
 */
package com.galdalor.Widget.PhotoView.scrollerproxy;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * ICS+
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class IcsScroller extends GingerScroller {

    /**
     * Separate from GingerScroller's $change: setting one does not redirect the other class's
     * methods.
     */
    public static volatile IncrementalChange $change;

    public IcsScroller(Context context) {
        // The parent constructor runs first and builds mScroller from context, unless the parent's
        // own $change redirects it, so the dispatch below only adds to an object whose parent part
        // already exists.
        super(context);
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/scrollerproxy/IcsScroller;Landroid/content/Context;)V", new Object[]{this, context});
        }
    }

    @Override
    public boolean computeScrollOffset() {
        IncrementalChange incrementalChange = $change;
        // Returns true while the fling still runs; skipping the parent's flag check means each
        // call advances the OverScroller exactly once.
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("computeScrollOffset.()Z", new Object[]{this})).booleanValue() : mScroller.computeScrollOffset();
    }

    /**
     * Invokes the superclass implementation of a method, selected by the hash of its signature.
     */
    public static Object access$super(IcsScroller scroller, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by hash only. Beyond Object's methods, cases here reach GingerScroller's
            // fling, forceFinished, isFinished, computeScrollOffset (the parent's version, with
            // its mFirstScroll step) and getCurrX and getCurrY.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = scroller.super$toString();
                    break;
                case -2122747696:
                    // args[0] must be a Boolean; it is unboxed on the call, so null fails with
                    // NullPointerException, which the catch passes on unchanged.
                    scroller.super$forceFinished((Boolean) args[0]);
                    result = null;
                    break;
                case -1770803641: {
                    boolean finished = scroller.super$isFinished();
                    result = new Boolean(finished);
                    break;
                }
                case -1600833221:
                    scroller.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    scroller.super$finalize();
                    result = null;
                    break;
                case -1337182717:
                    // The ten boxed numbers are taken in fling's parameter order: startX, startY,
                    // velocityX, velocityY, minX, maxX, minY, maxY, overX, overY; fewer than ten
                    // elements fail with ArrayIndexOutOfBoundsException.
                    scroller.super$fling(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue(), ((Number) args[4]).intValue(),
                            ((Number) args[5]).intValue(), ((Number) args[6]).intValue(), ((Number) args[7]).intValue(),
                            ((Number) args[8]).intValue(), ((Number) args[9]).intValue());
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
                case -568308574: {
                    boolean computeScrollOffset = scroller.super$computeScrollOffset();
                    result = new Boolean(computeScrollOffset);
                    break;
                }
                case 201261558:
                    result = scroller.super$getClass();
                    break;
                case 244142972:
                    scroller.super$wait();
                    result = null;
                    break;
                case 634016554: {
                    int currX = scroller.super$getCurrX();
                    result = new Integer(currX);
                    break;
                }
                case 634940075: {
                    int currY = scroller.super$getCurrY();
                    result = new Integer(currY);
                    break;
                }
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
                    // Unknown names end here; the thrown InstantReloadException carries the name,
                    // its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/galdalor/Widget/PhotoView/scrollerproxy/IcsScroller"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ never returns, so this throw is only there to end the method for the
            // compiler.
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, is thrown as is.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * super$ helpers for inherited scroller methods call GingerScroller's versions, which check
     * GingerScroller's own $change before touching mScroller.
     */
    private void super$forceFinished(boolean finished) {
        super.forceFinished(finished);
    }

    private boolean super$isFinished() {
        return super.isFinished();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$fling(int startX, int startY, int velocityX, int velocityY,
                             int minX, int maxX, int minY, int maxY, int overX, int overY) {
        super.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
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

    /**
     * Runs GingerScroller's computeScrollOffset, including its mFirstScroll step, not the override
     * above.
     */
    private boolean super$computeScrollOffset() {
        return super.computeScrollOffset();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$getCurrX() {
        return super.getCurrX();
    }

    private int super$getCurrY() {
        return super.getCurrY();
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
