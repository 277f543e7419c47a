package com.galdalor.idphoto;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.baidu.navisdk.adapter.BNRouteGuideManager;

/**
 * Holds a reference to the activity, so the activity stays reachable for as long as this listener
 * is.
 */
public class BNDemoGuideActivity$1 implements BNRouteGuideManager.OnNavigationListener {
    public static volatile IncrementalChange $change;
    /**
     * Assigned before the hook check, so it always holds the constructor argument. A replacement
     * the hook writes into args[1] reaches only the local variable, not this field.
     */
    public final BNDemoGuideActivity this$0;

    public BNDemoGuideActivity$1(BNDemoGuideActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if(change != null) {
            Object[] args = new Object[2];
            // Slot 0 holds the array itself so the hook can overwrite the argument slots in place.
            args[0] = args;
            args[1] = activity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/idphoto/BNDemoGuideActivity;)Ljava/lang/Object;", args);
            activity = (BNDemoGuideActivity)args[1];
        }

        if(change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/idphoto/BNDemoGuideActivity$1;Lcom/galdalor/idphoto/BNDemoGuideActivity;)V", new Object[]{this, activity});
        }
    }

    @Override
    public void onNaviGuideEnd() {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("onNaviGuideEnd.()V", new Object[]{this});
        } else {
            // The end of route guidance closes the activity.
            this.this$0.finish();
        }
    }

    /**
     * Without a hook, every action type is ignored, whatever the other arguments are.
     */
    @Override
    public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
        IncrementalChange change = $change;
        if(change != null) {
            // The int arguments are boxed because the hook takes only an Object array.
            change._access$dispatch("notifyOtherAction.(IIILjava/lang/Object;)V", new Object[]{this, new Integer(actionType), new Integer(arg1), new Integer(arg2), obj});
        }

    }

    // Lets swapped-in code reach superclass methods, selected by signature hash.
    public static Object access$super(BNDemoGuideActivity$1 instance, String methodName, Object... args) {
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
                    // A name absent from the switch ends in InstantReloadException carrying the
                    // name and its hash.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/idphoto/BNDemoGuideActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast rethrows checked exceptions unwrapped. It never returns; the return type
     * only lets callers write "throw rethrow$(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
}
