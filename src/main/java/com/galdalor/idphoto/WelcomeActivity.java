/*
 * Shows the welcome layout, then about two seconds later opens the login screen, LandActivity, and
 * closes itself. The work is done by StartLandRunnable, posted on a Handler from onCreate. The
 * runnable also carries Instant Run hooks through its static $change field. When $change is set,
 * the constructor and run hand their work to the patch through _access$dispatch, and access$super
 * lets the patch reach the Object methods. When $change is null, the constructor only stores the
 * activity and run starts LandActivity directly.
 */
package com.galdalor.idphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 欢迎界面，延时后进入登录界面
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * posted runnable later runs on that same thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The runnable holds the activity and runs about 2000 ms after onCreate, whether or not
        // the screen is still in front.
        mHandler.postDelayed(new StartLandRunnable(this), 2000);
    }

    public static class StartLandRunnable implements Runnable {
        /**
         * Volatile so that a patch installed from another thread is seen by the next constructor or
         * run call.
         */
        public static volatile IncrementalChange $change;
        /**
         * The activity used as the Intent context and the one finished in run; it is final, so
         * only the constructors can set it.
         */
        public final WelcomeActivity this$0;

        public StartLandRunnable(WelcomeActivity this$0) {
            IncrementalChange change = $change;
            // The outer reference is stored before any dispatch, so the field is set even when a patch
            // is present.
            this.this$0 = this$0;
            if (change != null) {
                // Slot 0 holds the array itself and slot 1 holds the outer activity; the patch may
                // overwrite slots in place before the values are read back.
                Object[] args = new Object[2];
                args[0] = args;
                args[1] = this$0;
                Object[] redirected = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/idphoto/WelcomeActivity;)Ljava/lang/Object;",
                        args);
                // The patch's init$args step may replace the outer activity, and init$body receives
                // that replacement.
                this$0 = (WelcomeActivity) args[1];
                // The returned outer is discarded; this call only checks that the patch's signature is
                // known and throws if it is not.
                outerFromArgs(redirected);
            }
            // $change is read only once, into the local change, so both dispatches go to the same
            // patch even if the field changes during construction.
            if (change != null) {
                change._access$dispatch("init$body.(Lcom/galdalor/idphoto/WelcomeActivity$1;Lcom/galdalor/idphoto/WelcomeActivity;)V",
                        this, this$0);
            }
        }

        /**
         * The InstantReloadException parameter is never used; it only gives this constructor a
         * signature distinct from the public one.
         */
        StartLandRunnable(Object[] args, InstantReloadException ignored) {
            // One of the known signatures yields null here, leaving this$0 null.
            this.this$0 = outerFromArgs(args);
        }

        // Picks the constructor by the hash of the signature returned from the Instant Run patch.
        private static WelcomeActivity outerFromArgs(Object[] args) {
            try {
                String signature = (String) args[0];
                // Any throwable here is rethrown unchanged through rethrow$. That includes a
                // ClassCastException when args[0] is not a String, a NullPointerException when it
                // is null, and the InstantReloadException from the default case.
                switch (signature.hashCode()) {
                    case -2047783965:
                        return (WelcomeActivity) args[1];
                    case -1968665286:
                        return null;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, Integer.valueOf(signature.hashCode()), "com/galdalor/idphoto/WelcomeActivity$1"));
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public void run() {
            // $change is copied to a local so the null check and the dispatch use the same value.
            IncrementalChange change = $change;
            // When a patch is loaded, the whole body is delegated and the code below never runs.
            if (change != null) {
                change._access$dispatch("run.()V", this);
                return;
            }
            // Closing the welcome activity after starting LandActivity removes it from the back stack,
            // so Back does not return to it.
            Intent intent = new Intent(this$0, LandActivity.class);
            // this$0 is the Context for the Intent, so LandActivity starts as a new activity from
            // the welcome screen.
            this$0.startActivity(intent);
            this$0.finish();
        }

        // Instant Run entry point: calls the superclass method selected by the hash of its signature.
        public static Object access$super(StartLandRunnable task, String name, Object... args) {
            try {
                Object result;
                // Each case calls the matching super$ helper. The arguments come as Object and are
                // narrowed through Number, for example args[0] as the long timeout and args[1] as
                // the int nanos for the two-argument wait. Void methods give a null result.
                switch (name.hashCode()) {
                    case -2128160755:
                        result = task.super$toString();
                        break;
                    case -1600833221:
                        task.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        task.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        task.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        task.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        task.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = task.super$getClass();
                        break;
                    case 244142972:
                        task.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        {
                            int hashCode = task.super$hashCode();
                            // Primitive results are boxed because access$super returns Object.
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = task.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = task.super$clone();
                        break;
                    // An unknown method hash fails with InstantReloadException naming the class.
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                name, Integer.valueOf(name.hashCode()), "com/galdalor/idphoto/WelcomeActivity$1"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Generics erase the cast, so checked exceptions pass through undeclared; the
            // RuntimeException return type lets callers write throw rethrow$(...).
            throw (T) thrown;
        }

        /**
         * The super$ helpers exist because the static access$super cannot call super directly;
         * each one forwards to Object's own implementation for this instance.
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
}
