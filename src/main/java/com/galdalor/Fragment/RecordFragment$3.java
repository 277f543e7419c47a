package com.galdalor.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.App.MyApplication;

/**
 * Tracks the last visible row while the list scrolls. When scrolling stops on the final row, it
 * starts loading the next batch.
 */
public class RecordFragment$3 extends RecyclerView.OnScrollListener {
    public static volatile IncrementalChange $change;
    public final RecordFragment fragment;

    public RecordFragment$3(RecordFragment recordFragment) {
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
            change._access$dispatch(
                    "init$body.(Lcom/galdalor/Fragment/RecordFragment$3;Lcom/galdalor/Fragment/RecordFragment;)V",
                    this, recordFragment);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onScrolled.(Landroid/support/v7/widget/RecyclerView;II)V", this,
                    recyclerView, new Integer(dx), new Integer(dy));
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        // Runs after every scroll step, so the stored position is current when the list stops. The
        // cast requires a LinearLayoutManager, and any other layout manager throws
        // ClassCastException. With no visible rows the value stored is -1
        // (RecyclerView.NO_POSITION).
        RecordFragment.access$702(fragment,
                ((LinearLayoutManager) RecordFragment.access$800(fragment).getLayoutManager())
                        .findLastVisibleItemPosition());
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onScrollStateChanged.(Landroid/support/v7/widget/RecyclerView;I)V",
                    this, recyclerView, new Integer(newState));
            return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        // newState 0 is SCROLL_STATE_IDLE. Example: with 20 items and position 19 last visible, 19
        // + 1 == 20, so loading starts. With no items and nothing visible, -1 + 1 == 0 also
        // matches. The flag check stops a second request while one is pending.
        if (newState == 0 && RecordFragment.access$700(fragment) + 1 == RecordFragment.access$500(fragment)
                .getItemCount() && !RecordFragment.access$100(fragment)) {
            // The footer and the flag are set before the request starts, so idle events during
            // loading do not trigger it again.
            RecordFragment.access$500(fragment).showFooter(true);
            RecordFragment.access$102(fragment, true);
            if (MyApplication.getInstance().isLogin()) {
                RecordFragment.access$400(fragment).start(RecordFragment.access$300(fragment));
                return;
            }
            // Not logged in: the footer and the flag are undone at once, so a later scroll can try
            // again, and any running refresh spinner is stopped.
            RecordFragment.access$102(fragment, false);
            RecordFragment.access$500(fragment).showFooter(false);
            RecordFragment.access$600(fragment).setRefreshing(false);
        }
    }

    /**
     * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
     */
    public static Object access$super(RecordFragment$3 instance, String methodName, Object... args) {
        try {
            Object result;
            // Besides the Object methods, this table also reaches the superclass onScrolled and
            // onScrollStateChanged. Reloaded code can then call them the way the bodies above do.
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
                case 806944192:
                    instance.super$onScrolled((RecyclerView) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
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
                case 2142696127:
                    instance.super$onScrollStateChanged((RecyclerView) args[0], ((Number) args[1]).intValue());
                    result = null;
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$3"));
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

    private void super$onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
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

    private void super$onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
