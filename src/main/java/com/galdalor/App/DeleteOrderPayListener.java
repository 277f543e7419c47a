/*
 * Receives the result of the delete request that MyApplication.deleteOrderPay starts for an
 * unfinished payment, and logs the success flag and the response code. When the static $change
 * hook is set, the constructor and onVisitBack pass their work to _access$dispatch and skip their
 * own bodies. access$super reaches the Object methods of an instance, chosen by the hash of a
 * signature string. rethrow$ lets any Throwable, checked or not, leave those helpers without being
 * wrapped.
 */
package com.galdalor.App;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.L;
import com.galdalor.Util.NetResponse;

/**
 * Callback of the unfinished-payment delete request in MyApplication.deleteOrderPay; it only logs
 * the outcome.
 */
public class DeleteOrderPayListener implements OnNetWorkVisitListener {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;

    public final MyApplication application;

    public DeleteOrderPayListener(MyApplication app) {
        // The volatile hook is read once, so both constructor checks act on the same snapshot.
        IncrementalChange change = $change;
        // application is assigned before dispatch, so it holds app whether or not a hook
        // is installed.
        application = app;
        if (change != null) {
            // args[0] holds the array itself and args[1] the application. The value this dispatch
            // returns is not used here.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = app;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/App/MyApplication;)Ljava/lang/Object;",
                    args);
        }
        // Uses the same snapshot as the first check, so the body step is dispatched exactly when
        // the args step was, and it receives this instance and app.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/App/MyApplication$2;Lcom/galdalor/App/MyApplication;)V",
                    this, app);
        }
    }

    @Override
    public void onVisitBack(boolean isSuccess, NetResponse<?> response) {
        //访问网络回调
        IncrementalChange change = $change;
        // Without a hook, the else branch logs. For example, a failed call whose code is 500 logs
        // "访问删除接口false code = 500".
        if (change != null) {
            // isSuccess is boxed because dispatch arguments are passed as Objects.
            change._access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", this, new Boolean(isSuccess),
                    response);
        } else {
            // response must be non-null. getCode() is called on success and on failure alike,
            // so a null response throws NullPointerException.
            L.e("访问删除接口" + isSuccess + " code = " + response.getCode());
        }
    }

    // Lets swapped-in code reach the superclass methods by signature hash
    public static Object access$super(DeleteOrderPayListener listener, String s, Object... os) {
        // The try spans the whole switch. So the InstantReloadException from default, and any
        // exception from a super call, both leave through rethrow$.
        try {
            Object result;
            // Keyed by the String hash of the signature. Unknown keys throw InstantReloadException
            // carrying the key, its hash and the class.
            switch (s.hashCode()) {
                // Only the hash of s is compared, never the string itself, so a different string
                // with an equal hash runs the same case.
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    // Timeout arguments arrive boxed; Number accepts any numeric wrapper.
                    listener.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    // Takes one boxed Number as the timeout in milliseconds. As with any
                    // Object.wait, the caller must hold this instance's monitor.
                    listener.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        // The int hash is boxed so that every case yields one Object result.
                        int hashCode = listener.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        // os[0] is compared by reference through Object.equals. An empty os throws
                        // ArrayIndexOutOfBoundsException, which rethrow$ passes on.
                        boolean equals = listener.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/App/MyApplication$2"));
            }
            // Cases for void methods return null.
            return result;
        } catch (Throwable undeclared$) {
            // Checked and unchecked failures both leave unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so any Throwable escapes undeclared. The return type exists only so
     * callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly, skipping any override in this class, and
     * is reached through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        // nanos must be in 0 to 999999 and timeout must not be negative, or Object.wait throws
        // IllegalArgumentException.
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        // Object.finalize does nothing, so this returns at once.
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
        // Returns the runtime class of the listener.
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Reference equality: true only when other is this same instance.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
