/*
 * Handles the reply to the order detail request made from TakePhotoFragment. With no hook
 * installed, onVisitBack closes the fragment's progress dialog. On code 0 it compares the order's
 * paid amount with its modified price: a fully paid order gets a toast, and otherwise
 * AddPayActivity opens with the fragment's order id and that price. Other codes toast the server's
 * description, and a failed request toasts visit_fail. When $change is set, the constructor and
 * onVisitBack hand their work to the hook instead, and access$super lets the hook reach the
 * inherited Object methods.
 */
package com.galdalor.Fragment;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Bean.OrderDetil;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.AddPayActivity;
import com.galdalor.idphoto.R;

/**
 * Callback for the order-detail request. It either reports the order as paid or opens
 * AddPayActivity, after always dismissing the progress dialog.
 */
public class ScannedOrderVisitListener implements OnNetWorkVisitListener {
    /**
     * While this is non-null, every method here hands its work to the hook instead of its own
     * body.
     */
    public static volatile IncrementalChange $change;
    /**
     * The enclosing fragment, supplying the dialog, the order id and the activity used to show
     * toasts and start AddPayActivity.
     */
    public final TakePhotoFragment this$0;

    /**
     * Without a hook, this only stores the fragment. With one, the hook is consulted for both the
     * arguments and the body.
     */
    public ScannedOrderVisitListener(TakePhotoFragment this$0) {
        // Read once, so the two checks below agree even if $change is swapped during construction.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = new Object[2];
            // Slot 0 starts as the array itself. The hook's returned array carries the constructor
            // name in slot 0 for checkConstructor.
            os[0] = os;
            os[1] = this$0;
            // The hook returns a fresh array whose slot 0 must be a constructor name string, which
            // checkConstructor verifies by hash.
            Object[] os1 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/TakePhotoFragment;)Ljava/lang/Object;",
                    os);
            // The hook may rewrite the argument array, so the outer instance is read back from it
            // before init$body runs.
            this$0 = (TakePhotoFragment) os[1];
            checkConstructor(os1);
        }
        // The second dispatch runs the replacement body with this and the fragment read back from
        // os.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Fragment/TakePhotoFragment$8;Lcom/galdalor/Fragment/TakePhotoFragment;)V",
                    this, this$0);
        }
    }

    /**
     * After the dismissal, each call ends in exactly one outcome: a toast, an activity launch, or
     * a toast on failure.
     */
    public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        // The hook is read once per call, so a hook installed mid-call does not affect the rest of
        // this invocation.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The flag is boxed for the Object-argument dispatch. The return stops the local body
            // from running as well.
            incrementalChange._access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", this, new Boolean(isSuccess), mNetResponse);
            return;
        }
        // Dismissed before branching, so it closes whatever the outcome.
        TakePhotoFragment.getDialog(this.this$0).dismiss();
        if (isSuccess) {
            OrderDetil orderDetil;
            // The response is read only when isSuccess is true, and a failed request never touches
            // it.
            switch (mNetResponse.getCode()) {
                // Only code 0 counts as success. Any other code shows the response's description.
                case 0:
                    orderDetil = (OrderDetil) mNetResponse.getResult();
                    // Equal counts as paid. For example, paid 25 against 25 shows the toast, while
                    // paid 10 against 25 goes on to AddPayActivity.
                    if (orderDetil.getPaymentPrice() >= orderDetil.getPriceModify()) {
                        // The paid message is a literal string, unlike the other toasts, which use
                        // a resource or the server's text.
                        ToastUtil.showShort(this.this$0.getActivity(), "您已完成支付!");
                        return;
                    }
                    Intent mIntent = new Intent(this.this$0.getActivity(), AddPayActivity.class);
                    // The order ID comes from the fragment via getOrderId, not from the response.
                    mIntent.putExtra("order_id", TakePhotoFragment.getOrderId(this.this$0));
                    // The full modified price is sent, not the remaining amount. With price 25 and
                    // 10 already paid, 25 is passed.
                    mIntent.putExtra("order_price", orderDetil.getPriceModify());
                    this.this$0.startActivity(mIntent);
                    return;
                default:
                    ToastUtil.showShort(this.this$0.getActivity(), mNetResponse.getDesc());
                    return;
            }
        }
        // Reached only when isSuccess is false, since every switch branch returns.
        ToastUtil.showShort(this.this$0.getActivity(), R.string.visit_fail);
    }

    // Instant Run names the constructor to chain to; Object() and this class's own one are accepted
    private static void checkConstructor(Object[] os) {
        // A null name fails at hashCode with a NullPointerException, which the catch rethrows
        // unchanged.
        try {
            String s = (String) os[0];
            // Only two hashes pass, because this class extends Object and has just one constructor
            // of its own to chain past.
            switch (s.hashCode()) {
                case -1968665286:
                case -1359507254:
                    break;
                default:
                    // An unknown name aborts the reload rather than chaining to a constructor this
                    // class lacks.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$8"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets hook code call inherited Object methods on this instance, picked by the hash of the
     * name and descriptor in s. Primitive results are boxed; void calls yield null.
     */
    public static Object access$super(ScannedOrderVisitListener o, String s, Object... os) {
        try {
            Object o1;
            // Only Object's methods appear here, since this class's superclass is Object. The
            // TypeToken cases in the token classes have no counterpart.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Read through Number so that any boxed numeric argument is accepted.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // An unmatched signature hash throws InstantReloadException with the string, its
                // hash and the class descriptor.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$8"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast a no-op, so the caught throwable is thrown as is. The method never
     * actually returns its RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private wrappers whose only job is to give access$super a direct route to Object's own
     * implementations.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
