/*
 * Defines the scrolling operations a fling animation needs and picks an implementation by platform
 * version through getScroller. Subclasses wrap a platform scroller and implement all six abstract
 * methods. Construction runs through init$0. When $change is set, its dispatcher supplies
 * construction arguments that init$1 routes by the hash of a signature string, and then the
 * dispatched constructor body runs. access$super and the super$ helpers expose Object's methods to
 * a dispatcher.
 */
package com.galdalor.Widget.PhotoView.scrollerproxy;

import android.content.Context;
import android.os.Build;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public abstract class ScrollerProxy {

    /**
     * Shared by every ScrollerProxy instance; subclasses keep their own $change fields, so setting
     * this one affects only the code in this class.
     */
    public static volatile IncrementalChange $change;

    public ScrollerProxy() {
        // Every subclass constructor reaches this through super(), so the hook check in init$0
        // runs before any subclass body.
        init$0();
    }

    public static ScrollerProxy getScroller(Context context) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (ScrollerProxy) incrementalChange._access$dispatch("getScroller.(Landroid/content/Context;)Lcom/galdalor/Widget/PhotoView/scrollerproxy/ScrollerProxy;", new Object[]{context});
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new PreGingerScroller(context);
        } else {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH ? new GingerScroller(context) : new IcsScroller(context);
        }
    }

    ScrollerProxy(Object[] args, InstantReloadException e) {
        // Skips init$0 and goes straight to the signature switch in init$1.
        init$1(args, e);
    }

    /**
     * Invokes the superclass implementation of a method, selected by the hash of its signature.
     */
    public static Object access$super(ScrollerProxy proxy, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by hash alone; each case forwards to a super$ helper for one of Object's
            // methods.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = proxy.super$toString();
                    break;
                case -1600833221:
                    proxy.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    proxy.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    proxy.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    proxy.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    proxy.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = proxy.super$getClass();
                    break;
                case 244142972:
                    proxy.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = proxy.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = proxy.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = proxy.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/galdalor/Widget/PhotoView/scrollerproxy/ScrollerProxy"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this line only ends the method for the compiler.
            throw rethrow$(throwable);
        }
    }

    /**
     * Advances the animation and returns true while it is still running; callers then read
     * getCurrX and getCurrY.
     */
    public abstract boolean computeScrollOffset();

    /**
     * Starts a fling from the start point at the given velocity, kept within min/max; overX and
     * overY give the overscroll distance, which PreGingerScroller ignores.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();

    private void init$0() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            // The array holds itself as its only element and is passed to the dispatcher, whose
            // result must be an Object array with a signature String first for init$1.
            args[0] = args;
            init$1((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (incrementalChange != null) {
            // After any argument step, the dispatched constructor body runs with this instance.
            incrementalChange._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/scrollerproxy/ScrollerProxy;)V", new Object[]{this});
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[0];
            // Only two signature hashes are accepted: one does nothing, the other runs init$0
            // again; any other string throws InstantReloadException.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 1121012881:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/galdalor/Widget/PhotoView/scrollerproxy/ScrollerProxy"));
            }
        } catch (Throwable throwable) {
            // Any failure, including a ClassCastException if args[0] is not a String, leaves
            // unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without a throws clause.
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's version directly for access$super.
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
