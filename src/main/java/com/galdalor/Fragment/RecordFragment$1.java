package com.galdalor.Fragment;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Bean.OrderListBean;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.idphoto.OrderDetilActivity;

/**
 * 我的记录当项目被点击的时候
 */
public class RecordFragment$1 implements OnRecyclerItemClickListener {
    /**
     * When another object is installed here, each method below hands its call to that object
     * instead of running its own body.
     */
    public static volatile IncrementalChange $change;
    public final RecordFragment fragment;

    public RecordFragment$1(RecordFragment recordFragment) {
        IncrementalChange change = $change;
        fragment = recordFragment;
        if (change != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = recordFragment;
            // The first dispatch receives the constructor arguments; the second runs the
            // replacement constructor body once this instance exists.
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                    objArr);
        }
        if (change != null) {
            change._access$dispatch(
                    "init$body.(Lcom/galdalor/Fragment/RecordFragment$1;Lcom/galdalor/Fragment/RecordFragment;)V",
                    this, recordFragment);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        IncrementalChange change = $change;
        if (change != null) {
            // The replacement handles the click entirely, so returning here keeps the local body
            // from running as well.
            change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, new Integer(position));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), OrderDetilActivity.class);
        // The list entry at position is cast to OrderListBean, so every entry in that list must be
        // one. Only its order ID is passed on, under the key "order_id". A position at or past the
        // list size makes get throw, so no detail screen opens.
        intent.putExtra("order_id", ((OrderListBean) RecordFragment.access$000(fragment).get(position)).getOrderID());
        fragment.startActivity(intent);
    }

    /**
     * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
     */
    public static Object access$super(RecordFragment$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Each case matches the hash of one Object method signature. An unknown hash raises
            // InstantReloadException, which names the method, its hash and this class.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Whatever the chosen method throws reaches the caller unchanged, including checked
            // exceptions.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so checked exceptions escape without a throws clause.
        // The RuntimeException return type only lets callers write "throw rethrow$(...)"; the
        // method never returns.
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
