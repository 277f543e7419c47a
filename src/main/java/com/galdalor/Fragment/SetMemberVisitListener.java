/*
 * Handles a network reply for TakePhotoFragment, reading the fragment's dialog, class list and
 * selected position through that fragment's static accessors. On code 0 it passes the selected
 * entry's name and ID to PhotoMsgActivity under msg_title_name and msg_photo_id. The constructor
 * and each method first read the static $change hook and, when one is installed, forward their
 * arguments to its _access$dispatch under a name-and-descriptor string. Hook code reaches back
 * into the object through access$super, which maps hashed names to private super$ wrappers around
 * Object's methods. rethrow$ lets any failure on that path leave unchanged, checked exceptions
 * included.
 */
package com.galdalor.Fragment;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.PhotoMsgActivity;
import com.galdalor.idphoto.R;

/**
 * Callback for the SetMember request that stores the chosen area; its success opens
 * PhotoMsgActivity. The progress dialog is always dismissed first, then exactly one screen
 * change or toast follows.
 */
public class SetMemberVisitListener implements OnNetWorkVisitListener {
    /**
     * While this is non-null, every method here hands its work to the hook instead of running its
     * own body. Volatile, so a newly installed hook is seen at once by any thread.
     */
    public static volatile IncrementalChange $change;
    /**
     * The owning fragment. It is assigned before any hook dispatch, so the field is set even when
     * the hook takes over the constructor body, and all dialog, list and activity access goes
     * through it.
     */
    public final TakePhotoFragment this$0;

    public SetMemberVisitListener(TakePhotoFragment this$0) {
        // Read once into a local so both the init$args and init$body checks see the same hook,
        // even if another thread replaces the volatile field in between.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = new Object[2];
            // Slot 0 starts as the array itself. In the array the hook returns, slot 0 holds the
            // name of the constructor to chain to, which checkConstructor vets.
            os[0] = os;
            os[1] = this$0;
            // The hook returns a new array, and only its slot 0 is used, by checkConstructor
            // below.
            Object[] os1 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/TakePhotoFragment;)Ljava/lang/Object;",
                    os);
            // The hook may rewrite the argument array, so the outer instance is read back from it
            // before init$body runs.
            this$0 = (TakePhotoFragment) os[1];
            // Throws InstantReloadException through rethrow$ when that slot names a constructor
            // other than the two accepted ones.
            checkConstructor(os1);
        }
        if (change != null) {
            // init$body gets this object and the outer instance as read back from the hook's
            // array, while the field keeps the value assigned before dispatch.
            change._access$dispatch("init$body.(Lcom/galdalor/Fragment/TakePhotoFragment$6;Lcom/galdalor/Fragment/TakePhotoFragment;)V",
                    this, this$0);
        }
    }

    public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        // This is the same single read of the volatile hook as in the constructor, so the null
        // check and the dispatch use one value.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The flag is boxed because dispatch takes Object arguments. The return keeps the
            // local body from running after the hook's.
            incrementalChange._access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", this, new Boolean(isSuccess), mNetResponse);
            return;
        }
        // Dismissed before branching, so it closes on failure, on an error code and on success
        // alike.
        TakePhotoFragment.getDialog(this.this$0).dismiss();
        if (isSuccess) {
            switch (mNetResponse.getCode()) {
                // Code 0 is the only code handled as success. Any other code shows the response's
                // own description.
                case 0:
                    Intent mIntent = new Intent(this.this$0.getActivity(), PhotoMsgActivity.class);
                    // Title and ID must describe the same entry, so both lines index the class
                    // list with the same selected position.
                    mIntent.putExtra("msg_title_name", TakePhotoFragment.getClassList(this.this$0).get(TakePhotoFragment.getSelectedPosition(this.this$0)).getName());
                    mIntent.putExtra("msg_photo_id", TakePhotoFragment.getClassList(this.this$0).get(TakePhotoFragment.getSelectedPosition(this.this$0)).getID());
                    this.this$0.startActivity(mIntent);
                    return;
                default:
                    ToastUtil.showShort(this.this$0.getActivity(), mNetResponse.getDesc());
                    return;
            }
        }
        // Reached only when isSuccess is false, since both switch branches return.
        ToastUtil.showShort(this.this$0.getActivity(), R.string.visit_fail);
    }

    // Instant Run names the constructor to chain to; Object() and this class's own one are accepted
    private static void checkConstructor(Object[] os) {
        // The try covers the cast as well as the switch. A non-String in slot 0 fails with
        // ClassCastException and, like the reload error, leaves through rethrow$ unchanged.
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                // Names are matched by hash alone, and both cases fall through to the same break.
                case -1968665286:
                case -1343988536:
                    break;
                default:
                    // An unknown name aborts the reload rather than chaining to a constructor this
                    // class does not have.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$6"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets hook code call this object's inherited methods, picked by the hash of the name and
     * descriptor in s. Arguments arrive boxed in os. Primitive results are boxed and void calls
     * yield null.
     */
    public static Object access$super(SetMemberVisitListener o, String s, Object... os) {
        try {
            Object o1;
            // Each case maps the hash of a name-and-descriptor string to one super$ wrapper. os
            // must hold that method's boxed arguments in order, or the cast or the index fails.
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
                    // hashCode and equals results are boxed because the dispatcher returns Object.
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
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$6"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so any
        // Throwable, checked ones included, is thrown as it is. The declared RuntimeException
        // return type lets callers write throw rethrow$(...), although the method never returns.
        throw (T) thrown;
    }

    /**
     * A static access$super cannot use super, so each private wrapper calls Object's own
     * implementation on this object for it.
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

    /**
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here, and access$super passes it on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
