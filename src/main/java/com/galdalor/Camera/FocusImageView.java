/*
 * Shows a focus ring at a tapped point and hides it later. startFocus centres the view on the
 * point using RelativeLayout margins, makes it visible and schedules a hide after 3500 ms.
 * onFocusSuccess and onFocusFailed replace that with a hide after 1000 ms. hideLater cancels the
 * previous pending hide first, so only the latest one runs. Each nested Runnable class just sets
 * the ring GONE. If its static $change is set, construction and run are sent to _access$dispatch
 * instead, and access$super reaches the Object methods by hash.
 */
package com.galdalor.Camera;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.idphoto.R;

/**
 * 聚焦圈：在点击处显示，聚焦结束或超时后隐藏
 */
public class FocusImageView extends ImageView {
    // 已安排的隐藏动作
    private Runnable mHide;

    /**
     * Delegates with null attrs, so the ring gets the same image and starting visibility as in the
     * two-argument form.
     */
    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.camera_focus);
        // Starts GONE, so nothing shows until the first startFocus call.
        setVisibility(View.GONE);
    }

    /**
     * 在point处显示聚焦圈，3.5秒后未完成聚焦则隐藏
     */
    public void startFocus(Point point) {
        // The cast needs RelativeLayout params, which CameraContainer supplies. Another params
        // type throws ClassCastException, and a call before the view is added gets null params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        // Subtracting half the size centres the ring on the touch point. For a 144 px ring and a
        // tap at x = 300, leftMargin is 300 - 72 = 228, so the ring spans 228 to 372. This needs
        // width and height to be fixed pixel sizes.
        params.leftMargin = point.x - params.width / 2;
        params.topMargin = point.y - params.height / 2;
        setLayoutParams(params);
        setVisibility(View.VISIBLE);
        // The 3500 ms hide covers a focus that never reports back, for example when CameraView
        // skips autoFocus because no camera is open.
        hideLater(new HideOnTimeoutRunnable(this), 3500);
    }

    /**
     * 聚焦成功
     */
    public void onFocusSuccess() {
        // Replaces the pending timeout. A tap at 0 ms with success at 800 ms cancels the 3500 ms
        // hide and hides the ring at 1800 ms instead.
        hideLater(new HideOnSuccessRunnable(this), 1000);
    }

    /**
     * 聚焦失败
     */
    public void onFocusFailed() {
        // Uses the same 1000 ms delay as success. Only the Runnable class differs, and all three
        // set the view GONE.
        hideLater(new HideOnFailureRunnable(this), 1000);
    }

    private void hideLater(Runnable hide, long delay) {
        // Cancelling the earlier hide first stops it firing early. Without this, a timeout left
        // over from one tap could hide the ring of a later tap before that tap's own delay ends.
        removeCallbacks(mHide);
        // mHide always holds the last posted hide, which is the one a later call must cancel.
        mHide = hide;
        // postDelayed runs the hide on the view's UI thread after delay milliseconds.
        postDelayed(hide, delay);
    }

    /**
     * 隐藏聚焦圈
     */
    public static class HideOnTimeoutRunnable implements Runnable
    {
        /**
         * Volatile, so a swap is seen across threads. Each method reads it into a local once, so the
         * check and the call use one reference.
         */
        public static volatile IncrementalChange $change;
        /**
         * Set at the very start of init$0, before any dispatch, so run() can reach the view even when
         * $change is set.
         */
        public FocusImageView focusView;

        /**
         * The view is stored as given. A null is not checked here and makes run() throw
         * NullPointerException.
         */
        public HideOnTimeoutRunnable(FocusImageView view)
        {
            // All setup happens in init$0, so the plain and the forwarded paths share one place
            // that stores the view.
            init$0(view);
        }

        // Instant Run 热替换时使用的构造入口
        HideOnTimeoutRunnable(Object[] args, InstantReloadException e)
        {
            // Builds an instance from an argument array alone. init$1 reads args[0] to decide
            // between doing nothing and storing args[1] through init$0.
            init$1(args, e);
        }

        @Override
        public void run()
        {
            // With $change set, the dispatched body runs instead and the view is left untouched.
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null)
            {
                localIncrementalChange._access$dispatch("run.()V", this);
                return;
            }
            // ImageView.GONE is the constant inherited from View. Unlike INVISIBLE, GONE also frees
            // the view's layout space.
            focusView.setVisibility(ImageView.GONE);
        }

        private void init$0(FocusImageView view)
        {
            // The hook is read once, so both checks below agree even if $change changes in the
            // meantime.
            IncrementalChange change = $change;
            focusView = view;
            if (change != null)
            {
                // args[0] refers to the array itself and args[1] to the view. The whole array is
                // passed, so the dispatched code gets both the view and the array it may update.
                Object[] args = new Object[2];
                args[0] = args;
                args[1] = view;
                // The returned value must be an Object[], or the cast throws ClassCastException.
                // Its first element names the step that init$1 is to run.
                Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Camera/FocusImageView;)Ljava/lang/Object;",
                        args);
                // args[1] is read back after the call, so a view placed there by init$args is the one
                // passed to init$body.
                view = (FocusImageView) args[1];
                // init$1 gets the returned array, not args. When it takes its rerun case, init$0
                // runs again with the returned view and focusView is set a second time.
                init$1(initArgs, null);
            }
            // Uses the same local as the first check, so init$body is dispatched exactly when
            // init$args was.
            if (change != null)
            {
                change._access$dispatch("init$body.(Lcom/galdalor/Camera/FocusImageView$1;Lcom/galdalor/Camera/FocusImageView;)V",
                        this, view);
            }
        }

        /**
         * One known hash returns at once, the other reruns init$0 with args[1], and any other name
         * throws InstantReloadException.
         */
        private void init$1(Object[] args, InstantReloadException e)
        {
            try
            {
                // args[0] must be a String. A null fails at hashCode with NullPointerException and
                // another type fails the cast, and both leave unchanged through rethrow$.
                String methodName = (String) args[0];
                switch (methodName.hashCode())
                {
                    case -1968665286:
                        break;
                    case 111795953:
                        // args[1] must be a FocusImageView or null, and focusView ends up as that
                        // element.
                        init$0((FocusImageView) args[1]);
                        break;
                    default:
                        // The message carries the name, its hash and the class label, so a failed
                        // lookup can be traced.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$1"));
                }
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        // 按方法签名的哈希值分派到父类方法
        public static Object access$super(HideOnTimeoutRunnable instance, String methodName, Object... args)
        {
            // Dispatch compares only the hash of methodName. An unknown hash throws
            // InstantReloadException, and the catch passes it on unchanged through rethrow$.
            try
            {
                Object result;
                switch (methodName.hashCode())
                {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        // Expects two boxed numbers, e.g. Long 500 and Integer 0 for a 500 ms
                        // wait. As with any Object.wait, the caller must hold this instance's
                        // monitor, or IllegalMonitorStateException is thrown.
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
                        // The int is boxed so that every case can return an Object.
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
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$1"));
                }
                // Cases for void methods leave result null, so callers get null for them.
                return result;
            }
            catch (Throwable undeclared$)
            {
                // Checked exceptions, such as InterruptedException from a wait, leave unwrapped.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Never returns. The RuntimeException return type only lets callers write throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private String super$toString()
        {
            // Object.toString, since Object is the direct superclass: the class name, '@' and the
            // hex identity hash.
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException
        {
            // Object.wait with a timeout in milliseconds plus extra nanoseconds. nanos outside 0
            // to 999999 throws IllegalArgumentException.
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable
        {
            // Object.finalize does nothing, so this returns at once.
            super.finalize();
        }

        private void super$notify()
        {
            // Wakes one thread waiting on this instance, and needs the monitor to be held.
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException
        {
            super.wait(timeout);
        }

        private void super$notifyAll()
        {
            super.notifyAll();
        }

        private Class super$getClass()
        {
            // Returns the runtime class of this instance.
            return super.getClass();
        }

        private void super$wait() throws InterruptedException
        {
            super.wait();
        }

        private int super$hashCode()
        {
            // Object's identity hash, which stays the same for the object's lifetime.
            return super.hashCode();
        }

        private boolean super$equals(Object other)
        {
            // Reference equality from Object: true only when other is this same instance.
            return super.equals(other);
        }

        /**
         * This class does not implement Cloneable, so this always throws CloneNotSupportedException.
         */
        private Object super$clone() throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

    /**
     * 隐藏聚焦圈
     */
    public static class HideOnSuccessRunnable implements Runnable {
        /**
         * Volatile so a swap is seen by every thread. Each method copies it into a local once before
         * the null check.
         */
        public static volatile IncrementalChange $change;
        /**
         * Assigned first in init$0, ahead of any dispatch, so run() can always reach the view it was
         * built with.
         */
        public FocusImageView focusView;

        /**
         * No null check. A null view makes run() throw NullPointerException.
         */
        public HideOnSuccessRunnable(FocusImageView view) {
            // Construction goes through init$0, so the view is stored before any forwarding.
            init$0(view);
        }

        // Instant Run 热替换时使用的构造入口
        HideOnSuccessRunnable(Object[] args, InstantReloadException e) {
            // Builds from an array alone: init$1 reads args[0] to pick a case and, for the rerun
            // case, stores args[1] through init$0.
            init$1(args, e);
        }

        @Override
        public void run() {
            // With $change set, the dispatched body replaces the hide and the view keeps its
            // visibility.
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null) {
                localIncrementalChange._access$dispatch("run.()V", this);
                return;
            } else {
                // GONE, unlike INVISIBLE, also removes the view from layout.
                focusView.setVisibility(View.GONE);
            }
        }

        private void init$0(FocusImageView view) {
            // One read of the volatile hook serves both checks in this method.
            IncrementalChange change = $change;
            focusView = view;
            if (change != null) {
                // The array goes into its own args[0] and the view into args[1] before forwarding.
                Object[] args = new Object[2];
                args[0] = args;
                args[1] = view;
                // The result is cast to Object[], so any other return type throws
                // ClassCastException.
                Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Camera/FocusImageView;)Ljava/lang/Object;",
                        args);
                // args[1] is read back after the call, so a replacement placed there by init$args
                // reaches init$body.
                view = (FocusImageView) args[1];
                // The returned array, not args, decides what init$1 does next.
                init$1(initArgs, null);
            }
            // Second step of a forwarded construction, given this instance and the view that may
            // have been replaced. It is skipped whenever the first step was.
            if (change != null) {
                change._access$dispatch("init$body.(Lcom/galdalor/Camera/FocusImageView$2;Lcom/galdalor/Camera/FocusImageView;)V",
                        this, view);
            }
        }

        /**
         * One known hash returns with nothing more done, the other reruns init$0 with args[1], and any
         * other name throws InstantReloadException.
         */
        private void init$1(Object[] args, InstantReloadException e) {
            try {
                // A null or non-String args[0] fails here or at hashCode, and the error passes on
                // through rethrow$.
                String methodName = (String) args[0];
                switch (methodName.hashCode()) {
                    case -1968665286:
                        break;
                    case -912897968:
                        // args[1] must be a FocusImageView or null, or the cast throws
                        // ClassCastException.
                        init$0((FocusImageView) args[1]);
                        break;
                    default:
                        // Names the unmatched string along with its hash and this class's label.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$2"));
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // 按方法签名的哈希值分派到父类方法
        public static Object access$super(HideOnSuccessRunnable instance, String methodName, Object... args) {
            // Only methodName.hashCode() is checked, so any name with a matching hash takes that case.
            // The wait cases need boxed Numbers in args.
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        // Any Number subclass works for both timeout parts, since only longValue
                        // and intValue are read.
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
                        // Boxed so this case can return through the shared Object result.
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        // args[0] is the object compared against. With an empty args, this throws
                        // ArrayIndexOutOfBoundsException.
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$2"));
                }
                // Cases for void methods reach here with result still null.
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Never returns. It lets a checked Throwable pass through unchanged, and the return type only
         * lets callers write throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            // Uses Object.toString, skipping any override.
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            // A negative timeout, or nanos outside 0 to 999999, throws IllegalArgumentException.
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            // A timeout of 0 waits until notified, with no time limit.
            super.wait(timeout);
        }

        private void super$notifyAll() {
            // Wakes every thread waiting on this instance, and the monitor must be held.
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            // Object's identity hash, which stays the same for the object's lifetime.
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            // True only for the very same instance, as Object defines it.
            return super.equals(other);
        }

        /**
         * This class does not implement Cloneable, so this always throws CloneNotSupportedException.
         */
        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 隐藏聚焦圈
     */
    public static class HideOnFailureRunnable implements Runnable
    {
        /**
         * Volatile so a value swapped in is seen by all threads. Methods copy it into a local once, so
         * check and dispatch share one reference.
         */
        public static volatile IncrementalChange $change;
        /**
         * Set first thing in init$0, before any dispatch, so run() has the view even when construction
         * is redirected.
         */
        public FocusImageView focusView;

        /**
         * The view is stored without a null check, and a null makes run() throw NullPointerException.
         */
        public HideOnFailureRunnable(FocusImageView view)
        {
            // As in the other two hide classes, all setup happens in init$0.
            init$0(view);
        }

        // Instant Run 热替换时使用的构造入口
        HideOnFailureRunnable(Object[] args, InstantReloadException e)
        {
            // Lets an instance be built from an array alone, with init$1 choosing the step from
            // args[0].
            init$1(args, e);
        }

        @Override
        public void run()
        {
            // With $change set, only the dispatched body runs and the view's visibility is not changed
            // here.
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null)
            {
                localIncrementalChange._access$dispatch("run.()V", this);
                return;
            }
            // ImageView.GONE is the inherited View constant. GONE also frees layout space, unlike
            // INVISIBLE.
            focusView.setVisibility(ImageView.GONE);
        }

        private void init$0(FocusImageView view)
        {
            // A local snapshot of the hook keeps the two checks below consistent.
            IncrementalChange change = $change;
            focusView = view;
            if (change != null)
            {
                Object[] args = new Object[2];
                args[0] = args;
                args[1] = view;
                // The forwarded step gets the array holding itself and the view, and it must
                // return an Object[].
                Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Camera/FocusImageView;)Ljava/lang/Object;",
                        args);
                // args[1] is read back after the call, so whatever init$args left there is passed to
                // init$body.
                view = (FocusImageView) args[1];
                // If init$1 takes its rerun case, init$0 runs again with the returned view and
                // focusView is overwritten.
                init$1(initArgs, null);
            }
            if (change != null)
            {
                // Reached only when the first forwarding ran. It gets this instance and the view
                // read back from args[1].
                change._access$dispatch("init$body.(Lcom/galdalor/Camera/FocusImageView$3;Lcom/galdalor/Camera/FocusImageView;)V",
                        this, view);
            }
        }

        /**
         * One known hash returns immediately, the other reruns init$0 with args[1], and every other
         * name throws InstantReloadException.
         */
        private void init$1(Object[] args, InstantReloadException e)
        {
            try
            {
                // args[0] is the step name. An array with no elements throws
                // ArrayIndexOutOfBoundsException, which, like other failures, passes through
                // rethrow$.
                String methodName = (String) args[0];
                switch (methodName.hashCode())
                {
                    case -1968665286:
                        break;
                    case -1937591889:
                        // Stores args[1] as the view by rerunning the normal setup.
                        init$0((FocusImageView) args[1]);
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$3"));
                }
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        // 按方法签名的哈希值分派到父类方法
        public static Object access$super(HideOnFailureRunnable instance, String methodName, Object... args)
        {
            // The switch checks only the hash, so any name with a matching hash takes that case. Too
            // few args elements throw ArrayIndexOutOfBoundsException.
            try
            {
                Object result;
                switch (methodName.hashCode())
                {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        // The timeout parts arrive as boxed Numbers: milliseconds first, then
                        // nanoseconds.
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
                        // Single-argument wait, in milliseconds only.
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
                        // Boxed into an Integer for the shared Object result.
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        // Object.equals, so true only when args[0] is this instance.
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$3"));
                }
                // Returns null for the void super calls.
                return result;
            }
            catch (Throwable undeclared$)
            {
                // The unwrapped rethrow keeps the original exception type for the caller.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Never returns. The RuntimeException return type only lets callers write throw rethrow$(...),
         * and the Throwable passes on unwrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private String super$toString()
        {
            // Object's toString, not an override.
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException
        {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable
        {
            // Object.finalize does nothing, so this returns at once.
            super.finalize();
        }

        private void super$notify()
        {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException
        {
            // Times out after the given milliseconds unless notified first, and 0 means no limit.
            super.wait(timeout);
        }

        private void super$notifyAll()
        {
            super.notifyAll();
        }

        private Class super$getClass()
        {
            // The runtime class of this instance.
            return super.getClass();
        }

        private void super$wait() throws InterruptedException
        {
            super.wait();
        }

        private int super$hashCode()
        {
            // Object's identity hash.
            return super.hashCode();
        }

        private boolean super$equals(Object other)
        {
            return super.equals(other);
        }

        /**
         * This class does not implement Cloneable, so this always throws CloneNotSupportedException.
         */
        private Object super$clone() throws CloneNotSupportedException
        {
            return super.clone();
        }
    }
}
