/*
 * Holds no image logic of its own, only a no-argument constructor and the IncrementalChange hooks
 * that let a replacement implementation stand in for the class. The static $change field is read
 * at construction. When it is null nothing more runs. When it is set, init$dispatch asks it for
 * constructor arguments, passes them to init$reload, then hands it the new instance for the body
 * call. access$super lets outside code reach the Object superclass methods by name, and rethrow$
 * carries any failure out of both routes unchanged.
 */
package com.galdalor.Photo;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class PicUtilsCheck {

    /**
     * Null unless a replacement is installed; volatile, so a value set on one thread is seen by
     * constructors running on other threads.
     */
    public static volatile IncrementalChange $change;

    public PicUtilsCheck() {
        init$dispatch();
    }


    //<editor-fold desc="Instant Run">
    PicUtilsCheck(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        // Used when a replacement builds the object: it skips the lookup in init$dispatch and goes
        // straight to the key switch in init$reload; the exception argument is never read.
        init$reload(paramArrayOfObject, paramInstantReloadException);
    }

    /**
     * Picks the superclass call by the hash code of methodName. Void calls yield null, and
     * hashCode and equals results come back boxed. The wait arguments may be any Number and are
     * narrowed to long and int. An unmatched hash throws InstantReloadException naming the method,
     * its hash and this class.
     */
    public static Object access$super(PicUtilsCheck instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Photo/PicUtilsCheck"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from the super calls, such as InterruptedException or
            // CloneNotSupportedException, leave through rethrow$ without being wrapped.
            throw rethrow$(throwable);
        }
    }

    private void init$dispatch() {
        // $change is read once into a local, so both checks below see the same object even if the
        // field changes during the call.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[1];
            // The single-slot array holds a reference to itself as the argument for init$args; the
            // first element of the array that comes back is the key that init$reload switches on.
            arrayOfObject[0] = arrayOfObject;
            init$reload((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject), null);
        }
        if (localIncrementalChange != null) {
            // Runs second, after init$reload has handled the returned key.
            localIncrementalChange._access$dispatch("init$body.(Lcom/galdalor/Photo/PicUtilsCheck;)V", this);
        }
    }

    private void init$reload(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // The first element must be a String, or the cast fails. That ClassCastException, like
            // the unknown-key exception, leaves through rethrow$. One known key does nothing and
            // the other re-runs init$dispatch.
            String key = (String) paramArrayOfObject[0];
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case -512071721:
                    init$dispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/galdalor/Photo/PicUtilsCheck"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw rethrow$(...) to end a
        // branch.
        throw (T) thrown;
    }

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
    //</editor-fold>
}
