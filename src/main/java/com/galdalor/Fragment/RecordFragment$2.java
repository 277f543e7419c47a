package com.galdalor.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.App.MyApplication;

/**
 * 当列表需要刷新的时候
 */
public class RecordFragment$2 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * When another object is installed here, onRefresh and the constructor hand their work to it
     * instead of running their own bodies.
     */
    public static volatile IncrementalChange $change;
    public final RecordFragment fragment;

    public RecordFragment$2(RecordFragment recordFragment) {
        IncrementalChange change = $change;
        fragment = recordFragment;
        if (change != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = recordFragment;
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                    objArr);
        }
        if (change != null) {
            // The second dispatch runs the replacement constructor body after the argument
            // dispatch above.
            change._access$dispatch(
                    "init$body.(Lcom/galdalor/Fragment/RecordFragment$2;Lcom/galdalor/Fragment/RecordFragment;)V",
                    this, recordFragment);
        }
    }

    @Override
    public void onRefresh() {
        IncrementalChange change = $change;
        if (change != null) {
            // The replacement handles the refresh entirely, so the local body must not also run.
            change._access$dispatch("onRefresh.()V", this);
            return;
        }
        // Clears the flag that RecordFragment$3 checks and sets before loading more. A
        // pull-to-refresh therefore starts even while a load-more is marked in progress.
        RecordFragment.access$102(fragment, false);
        // Every refresh sets this value back to 1 before the request starts.
        RecordFragment.access$202(fragment, 1);
        if (MyApplication.getInstance().isLogin()) {
            // Only a logged-in user starts the request. The early return leaves the footer and the
            // spinner as they are, so the request side must end them.
            RecordFragment.access$400(fragment).start(RecordFragment.access$300(fragment));
            return;
        }
        // Without a login nothing loads. The footer is hidden and the spinner stopped here;
        // SwipeRefreshLayout keeps animating until setRefreshing(false) is called.
        RecordFragment.access$102(fragment, false);
        RecordFragment.access$500(fragment).showFooter(false);
        RecordFragment.access$600(fragment).setRefreshing(false);
    }

    /**
     * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
     */
    public static Object access$super(RecordFragment$2 instance, String methodName, Object... args) {
        try {
            Object result;
            // Same Object-method table as in RecordFragment$1. Unmatched hashes raise
            // InstantReloadException naming this class.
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
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$2"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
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
