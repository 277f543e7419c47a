/*
 * Adapts an OverScroller to the ScrollerProxy interface, so fling animations can use an overscroll
 * range. Every method first reads the static $change once. When it is non-null, the call goes to
 * its _access$dispatch with a signature string and the arguments boxed into an Object array behind
 * this, and the result is unboxed. Otherwise the method runs its own body against mScroller. The
 * access$super table and the private super$ helpers let such a dispatcher reach the superclass
 * versions of Object's methods, and rethrow$ passes any failure out unchanged.
 */
package com.galdalor.Widget.PhotoView.scrollerproxy;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Gingerbread+
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class GingerScroller extends ScrollerProxy {

    /**
     * Shared by all instances and read once per call into a local, so the null check and the
     * dispatch see the same object; volatile makes a value set on another thread visible to the
     * next call.
     */
    public static volatile IncrementalChange $change;
    /**
     * Assigned only in the constructor's own body. Public, so IcsScroller can poll it directly.
     */
    public OverScroller mScroller;
    /**
     * Set to false at construction; computeScrollOffset clears it again after its extra call.
     */
    private boolean mFirstScroll;

    public GingerScroller(Context context) {
        super();
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With a dispatcher present the constructor body below is skipped, so neither field is
            // assigned here.
            incrementalChange._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/scrollerproxy/GingerScroller;Landroid/content/Context;)V", new Object[]{this, context});
        } else {
            mFirstScroll = false;
            mScroller = new OverScroller(context);
        }
    }

    @Override
    public boolean computeScrollOffset() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("computeScrollOffset.()Z", new Object[]{this})).booleanValue();
        } else {
            // When the flag is set, one extra computeScrollOffset call is made and its result
            // dropped before the reported one; clearing the flag limits this to a single time.
            if (mFirstScroll) {
                mScroller.computeScrollOffset();
                mFirstScroll = false;
            }
            // True while the fling is still running; the current position is then read through
            // getCurrX and getCurrY.
            return mScroller.computeScrollOffset();
        }
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("fling.(IIIIIIIIII)V", new Object[]{this, new Integer(startX), new Integer(startY), new Integer(velocityX), new Integer(velocityY), new Integer(minX), new Integer(maxX), new Integer(minY), new Integer(maxY), new Integer(overX), new Integer(overY)});
        } else {
            // overX and overY are passed to OverScroller as the distance the fling may run past
            // the min/max bounds.
            mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        }
    }

    @Override
    public void forceFinished(boolean finished) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("forceFinished.(Z)V", new Object[]{this, new Boolean(finished)});
        } else {
            // Passing true stops the animation where it is, so isFinished reports true afterwards.
            mScroller.forceFinished(finished);
        }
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

    @Override
    public boolean isFinished() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("isFinished.()Z", new Object[]{this})).booleanValue();
        }
        return mScroller.isFinished();
    }

    /**
     * Invokes the superclass implementation of a method, selected by the hash of its signature.
     */
    public static Object access$super(GingerScroller scroller, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by the hash of methodName alone; each case unboxes its arguments from
            // args and calls the matching super$ helper, with void methods yielding null and
            // primitive results boxed.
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
                    // An unknown name ends here with InstantReloadException naming the method, its
                    // hash and this class; the catch below lets it out unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/galdalor/Widget/PhotoView/scrollerproxy/GingerScroller"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this throw never completes; it is there so the compiler
            // sees the method end without a return.
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception escapes without a throws clause and keeps its original type.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass version directly, bypassing any override in this
     * class, for access$super to use.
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
