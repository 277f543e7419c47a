/*
 * Hosts the Baidu navigation SDK's route guidance screen. onCreate asks the BNRouteGuideManager
 * singleton for its view, installs it as the content, and reads the route plan node passed in the
 * launching intent's extras. Every lifecycle callback, back press and configuration change is then
 * forwarded to that same singleton, so the SDK follows the activity's state. GuideEndListener
 * finishes the activity when guidance ends. CustomizedLayerHandler runs on the main looper and
 * turns message code 1 into showing the start point as a custom layer and code 2 into hiding it.
 * Both nested classes first read a static IncrementalChange field and, when it is set, pass the
 * call to it instead of running their own body.
 */
package com.galdalor.idphoto;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度导航诱导页面
 */
public class BNDemoGuideActivity extends Activity {
    /**
     * Start point read in onCreate. It stays null when the intent has no extras or no value under
     * the key, and addCustomizedLayerItems then adds no item.
     */
    private BNRoutePlanNode mBNRoutePlanNode;
    /**
     * Created in onCreate on the main looper. Its handleMessage runs addCustomizedLayerItems for
     * message code 1 and hides the layer for code 2.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK builds the guidance view, so this call must come before setContentView, which
        // needs the returned view. The listener holds this activity so that onNaviGuideEnd can
        // finish it.
        View view = BNRouteGuideManager.getInstance().onCreate(this, new GuideEndListener(this));
        setContentView(view);
        // getExtras returns null when the intent carries no extras, hence the check below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key leaves the field null. A value of some other Serializable type under
            // the same key makes the cast throw ClassCastException.
            mBNRoutePlanNode = (BNRoutePlanNode) bundle.getSerializable(MainActivity.ROUTE_PLAN_NODE);
        }
        // getMainLooper binds handleMessage to the UI thread, so the SDK layer calls it makes run
        // on the main thread whichever thread sends the message.
        mHandler = new CustomizedLayerHandler(this, getMainLooper());
    }

    /**
     * 在起点添加自定义图层并显示
     */
    private void addCustomizedLayerItems() {
        // Without a node no items are set, but the show call at the end still runs.
        if (mBNRoutePlanNode != null) {
            List<BNRouteGuideManager.CustomizedLayerItem> items = new ArrayList<>();
            // The item constructor takes longitude before latitude, and the node's own coordinate
            // type is passed along unchanged.
            items.add(new BNRouteGuideManager.CustomizedLayerItem(mBNRoutePlanNode.getLongitude(),
                    mBNRoutePlanNode.getLatitude(), mBNRoutePlanNode.getCoordinateType()));
            // The one-element list reaches the singleton before showCustomizedLayer(true), so the
            // item is already set when the layer is shown.
            BNRouteGuideManager.getInstance().setCustomizedLayerItems(items);
        }
        // Runs even when mBNRoutePlanNode is null, so message code 1 always asks the SDK to show
        // the layer.
        BNRouteGuideManager.getInstance().showCustomizedLayer(true);
    }

    /**
     * Static bridge that lets the nested handler reach the private instance method. handleMessage
     * calls it with its stored activity for message code 1.
     */
    static void addCustomizedLayerItems(BNDemoGuideActivity activity) {
        activity.addCustomizedLayerItems();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback runs the Activity's own version first and then forwards to the
        // same singleton, which keeps the SDK's guidance state in step with this activity.
        BNRouteGuideManager.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BNRouteGuideManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BNRouteGuideManager.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BNRouteGuideManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BNRouteGuideManager.getInstance().onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key does not close the activity here.
        // The key is passed only to the SDK, with false.
        BNRouteGuideManager.getInstance().onBackPressed(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded after the Activity's own handling. Android calls this only for configuration
        // changes the activity declares it handles. For any other change the activity is recreated
        // and onCreate runs again.
        BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Holds a reference to the activity, so the activity stays reachable for as long as this listener
     * is.
     */
    public static class GuideEndListener implements BNRouteGuideManager.OnNavigationListener {
        /**
         * Static, so one hook serves every instance. Volatile, so each read sees the latest value
         * written from any thread. Each method copies it once into a local, so a single call works
         * with one consistent value.
         */
        public static volatile IncrementalChange $change;
        /**
         * Assigned before the hook check, so it always holds the constructor argument. A replacement
         * the hook writes into args[1] reaches only the local variable, not this field.
         */
        public final BNDemoGuideActivity this$0;

        public GuideEndListener(BNDemoGuideActivity activity) {
            // Read once, so both checks below see the same hook even if the field changes in
            // between.
            IncrementalChange change = $change;
            this.this$0 = activity;
            // With no hook the constructor only stores the activity.
            if(change != null) {
                Object[] args = new Object[2];
                // Slot 0 holds the array itself so the hook can overwrite the argument slots in place.
                args[0] = args;
                args[1] = activity;
                // The hook receives the argument array and may replace args[1]. Its return value
                // is ignored.
                change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/idphoto/BNDemoGuideActivity;)Ljava/lang/Object;", args);
                // The possibly replaced activity reaches only the body hook below. this$0 was
                // already set from the original argument.
                activity = (BNDemoGuideActivity)args[1];
            }

            if(change != null) {
                // Second stage: the body hook receives this instance, whose this$0 is already set,
                // and the activity from the first stage.
                change._access$dispatch("init$body.(Lcom/galdalor/idphoto/BNDemoGuideActivity$1;Lcom/galdalor/idphoto/BNDemoGuideActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onNaviGuideEnd() {
            // Either the hook runs or finish does, never both. With a hook installed, the activity
            // closes only if the hook closes it.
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
            // Read once. When no hook is set the method returns without doing anything.
            IncrementalChange change = $change;
            if(change != null) {
                // The int arguments are boxed because the hook takes only an Object array.
                change._access$dispatch("notifyOtherAction.(IIILjava/lang/Object;)V", new Object[]{this, new Integer(actionType), new Integer(arg1), new Integer(arg2), obj});
            }

        }

        // Lets swapped-in code reach superclass methods, selected by signature hash.
        public static Object access$super(GuideEndListener instance, String methodName, Object... args) {
            try {
                Object result;
                // The switch tests only String.hashCode of methodName, never the string itself, so
                // any name with one of these hashes selects that case without a further equality
                // check.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        // Each super$ helper calls the superclass method through super, so an
                        // override in this class is never reached.
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        // Numeric arguments are read through Number, so any boxed numeric type
                        // works, widened or narrowed by longValue and intValue.
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        // The Throwable that finalize may throw is caught below like any other
                        // exception.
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
                        // getClass is final, so this still returns the runtime class,
                        // GuideEndListener.
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        // Primitive results are boxed so that every case can return Object. Cases
                        // for void methods return null.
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
                        // Object.clone throws CloneNotSupportedException unless the class
                        // implements Cloneable. That exception also leaves through the catch
                        // below.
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
                // Every Throwable leaves through rethrow$ unchanged, including the
                // InstantReloadException from the default case and checked exceptions such as
                // InterruptedException from wait.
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

        /**
         * access$super is the only caller of these helpers in the code shown.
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

    /**
     * Handler bound to the looper given at construction, so handleMessage runs on that looper's
     * thread, not on the sender's thread.
     */
    public static class CustomizedLayerHandler extends Handler {
        /**
         * Separate from GuideEndListener's field, so each class is hooked on its own. The same
         * read-once rule applies in every method.
         */
        public static volatile IncrementalChange $change;
        /**
         * Activity passed to addCustomizedLayerItems when message code 1 arrives. Holding it keeps
         * the activity reachable for as long as this handler is.
         */
        public final BNDemoGuideActivity this$0;

        /**
         * super(looper) must run first, so the looper is fixed before the hook is consulted. A looper
         * the hook writes into args[2] reaches only the local variable. this$0 is likewise set from
         * the original argument.
         */
        public CustomizedLayerHandler(BNDemoGuideActivity activity, Looper looper) {
            super(looper);
            // Read after super(looper) and only once, so both checks below agree.
            IncrementalChange change = $change;
            this.this$0 = activity;
            if(change != null) {
                Object[] args = new Object[3];
                // Slot 0 holds the array itself so the hook can overwrite the argument slots in place.
                args[0] = args;
                args[1] = activity;
                args[2] = looper;
                change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/idphoto/BNDemoGuideActivity;Landroid/os/Looper;)Ljava/lang/Object;", args);
                activity = (BNDemoGuideActivity)args[1];
                looper = (Looper)args[2];
            }

            if(change != null) {
                // The body hook may see a replaced looper from args[2], which can differ from the
                // looper this Handler actually delivers on.
                change._access$dispatch("init$body.(Lcom/galdalor/idphoto/BNDemoGuideActivity$2;Lcom/galdalor/idphoto/BNDemoGuideActivity;Landroid/os/Looper;)V", new Object[]{this, activity, looper});
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Read once per message, so a hook installed during one dispatch takes effect from the
            // next message.
            IncrementalChange change = $change;
            if(change != null) {
                change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
            } else if(msg.what == 1) {
                // Goes through the static bridge because addCustomizedLayerItems is private to the
                // outer class.
                BNDemoGuideActivity.addCustomizedLayerItems(this.this$0);
            } else if(msg.what == 2) {
                // Acts on the navigation SDK's singleton, not on state held by this activity.
                BNRouteGuideManager.getInstance().showCustomizedLayer(false);
            }

        }

        // Lets swapped-in code reach superclass methods, selected by signature hash.
        public static Object access$super(CustomizedLayerHandler instance, String methodName, Object... args) {
            try {
                Object result;
                // Arguments arrive boxed. Numeric slots are read through Number, so an Integer given
                // for a long parameter still works (Integer 500 becomes 500L). A wrong type or too few
                // slots throws ClassCastException or ArrayIndexOutOfBoundsException, which leaves
                // through rethrow$ unchanged.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -2100490980:
                        // A null token removes every pending callback and message on this Handler.
                        instance.super$removeCallbacksAndMessages(args[0]);
                        result = null;
                        break;
                    case -1943593085: {
                        // uptimeMillis uses the SystemClock.uptimeMillis() time base, not wall-clock
                        // time, and that clock stops in deep sleep. For example, uptimeMillis() + 500
                        // runs about half a second later while the device is awake.
                        boolean postAtTime = instance.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                        result = new Boolean(postAtTime);
                        break;
                    }
                    case -1921215897: {
                        // The token lets removeCallbacks(runnable, token) or
                        // removeCallbacksAndMessages(token) drop this entry later.
                        boolean postAtTime = instance.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                        result = new Boolean(postAtTime);
                        break;
                    }
                    case -1829913693:
                        // Returns the looper passed to super in the constructor, never a
                        // replacement the hook wrote into args.
                        result = instance.super$getLooper();
                        break;
                    case -1759533234: {
                        // Handler returns false when the message could not be queued, usually because
                        // the looper is quitting.
                        boolean sendEmptyMessageAtTime = instance.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendEmptyMessageAtTime);
                        break;
                    }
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
                    case -842766737:
                        // Takes a Message from the shared pool with this Handler as its target. This
                        // only creates the message and does not queue it.
                        result = instance.super$obtainMessage(((Number) args[0]).intValue());
                        break;
                    case -756875587: {
                        // The message goes through this handler's looper to handleMessage, so
                        // codes 1 and 2 act here as they do when sent through mHandler.
                        boolean sendMessage = instance.super$sendMessage((Message) args[0]);
                        result = new Boolean(sendMessage);
                        break;
                    }
                    case -732574752:
                        result = instance.super$obtainMessage();
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case -686646420:
                        // Removes only pending messages with this code. For example, code 2 drops
                        // queued hide requests but leaves queued code 1 messages.
                        instance.super$removeMessages(((Number) args[0]).intValue());
                        result = null;
                        break;
                    case -580870615: {
                        // The runnable runs on the main looper's thread and never reaches
                        // handleMessage, because dispatchMessage runs a message's callback
                        // instead.
                        boolean post = instance.super$post((Runnable) args[0]);
                        result = new Boolean(post);
                        break;
                    }
                    case -430052461:
                        result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                        break;
                    case -99070389:
                        // Removes only entries whose runnable and token both match. A null token
                        // matches any token.
                        instance.super$removeCallbacks((Runnable) args[0], args[1]);
                        result = null;
                        break;
                    case 40891567: {
                        // uptimeMillis is an absolute uptime, unlike the relative delays below. A
                        // time already past makes the message due at once.
                        boolean sendMessageAtTime = instance.super$sendMessageAtTime((Message) args[0],
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendMessageAtTime);
                        break;
                    }
                    case 72182663:
                        // Handler.dispatchMessage ends in the overriding handleMessage above, unless
                        // the message carries its own callback. That override hands the call back to
                        // the hook while the hook is installed.
                        instance.super$dispatchMessage((Message) args[0]);
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 312901767:
                        // Writes this handler and its looper's queue state to the printer, each
                        // line starting with prefix.
                        instance.super$dump((Printer) args[0], (String) args[1]);
                        result = null;
                        break;
                    case 417794120:
                        // Removes messages with this code whose obj matches. A null obj matches
                        // every message with that code.
                        instance.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                        result = null;
                        break;
                    case 459287294: {
                        // For example, sendEmptyMessage(2) hides the layer once the main thread
                        // reaches the message.
                        boolean sendEmptyMessage = instance.super$sendEmptyMessage(((Number) args[0]).intValue());
                        result = new Boolean(sendEmptyMessage);
                        break;
                    }
                    case 474783820: {
                        // A delay of 1000 schedules the message at uptimeMillis() + 1000. Handler
                        // treats a negative delay as zero.
                        boolean sendEmptyMessageDelayed = instance.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendEmptyMessageDelayed);
                        break;
                    }
                    case 620931958: {
                        boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                        result = new Boolean(hasMessages);
                        break;
                    }
                    case 655322159:
                        // Removes every pending post of this runnable, whatever its token.
                        instance.super$removeCallbacks((Runnable) args[0]);
                        result = null;
                        break;
                    case 673877017:
                        // Reaches Handler's own handleMessage, which has an empty body, not the
                        // override above, so the message is dropped.
                        instance.super$handleMessage((Message) args[0]);
                        result = null;
                        break;
                    case 684780417: {
                        // Jumps ahead of every queued message, so messages sent earlier can run after
                        // this one.
                        boolean sendMessageAtFrontOfQueue = instance.super$sendMessageAtFrontOfQueue((Message) args[0]);
                        result = new Boolean(sendMessageAtFrontOfQueue);
                        break;
                    }
                    case 729126170: {
                        // True only while a message with this code is still queued. A message
                        // already being handled no longer counts.
                        boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue());
                        result = new Boolean(hasMessages);
                        break;
                    }
                    case 739937715:
                        result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                                ((Number) args[2]).intValue(), args[3]);
                        break;
                    case 794156929: {
                        // delayMillis is relative: 500 means no sooner than 500 ms from now, measured
                        // on the uptime clock.
                        boolean postDelayed = instance.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                        result = new Boolean(postDelayed);
                        break;
                    }
                    case 876961291: {
                        boolean sendMessageDelayed = instance.super$sendMessageDelayed((Message) args[0],
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendMessageDelayed);
                        break;
                    }
                    case 1115937034:
                        // Handler gives the callback's class name for a runnable message and
                        // otherwise the what code in hexadecimal. A code 1 message gives "0x1".
                        result = instance.super$getMessageName((Message) args[0]);
                        break;
                    case 1306133805: {
                        // The runnable runs before every message already queued, so their order
                        // relative to it is reversed.
                        boolean postAtFrontOfQueue = instance.super$postAtFrontOfQueue((Runnable) args[0]);
                        result = new Boolean(postAtFrontOfQueue);
                        break;
                    }
                    case 1403628309: {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1515933839:
                        result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                                ((Number) args[2]).intValue());
                        break;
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
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/idphoto/BNDemoGuideActivity$2"));
                }
                // Each case either assigns result or throws, so result is always set before this
                // return.
                return result;
            } catch (Throwable undeclared$) {
                // Same unchanged rethrow as in GuideEndListener, so a ClassCastException from a
                // wrong argument type reaches the caller as it is.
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

        /**
         * Like GuideEndListener's helpers, these call Handler or Object directly through super and
         * are called only from access$super in the code shown.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$removeCallbacksAndMessages(Object token) {
            super.removeCallbacksAndMessages(token);
        }

        private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
            return super.postAtTime(runnable, uptimeMillis);
        }

        private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
            return super.postAtTime(runnable, token, uptimeMillis);
        }

        private Looper super$getLooper() {
            return super.getLooper();
        }

        private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
            return super.sendEmptyMessageAtTime(what, uptimeMillis);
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

        private Message super$obtainMessage(int what) {
            return super.obtainMessage(what);
        }

        private boolean super$sendMessage(Message message) {
            return super.sendMessage(message);
        }

        private Message super$obtainMessage() {
            return super.obtainMessage();
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private void super$removeMessages(int what) {
            super.removeMessages(what);
        }

        private boolean super$post(Runnable runnable) {
            return super.post(runnable);
        }

        private Message super$obtainMessage(int what, Object obj) {
            return super.obtainMessage(what, obj);
        }

        private void super$removeCallbacks(Runnable runnable, Object token) {
            super.removeCallbacks(runnable, token);
        }

        private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
            return super.sendMessageAtTime(message, uptimeMillis);
        }

        private void super$dispatchMessage(Message message) {
            super.dispatchMessage(message);
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private void super$dump(Printer printer, String prefix) {
            super.dump(printer, prefix);
        }

        private void super$removeMessages(int what, Object obj) {
            super.removeMessages(what, obj);
        }

        private boolean super$sendEmptyMessage(int what) {
            return super.sendEmptyMessage(what);
        }

        private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
            return super.sendEmptyMessageDelayed(what, delayMillis);
        }

        private boolean super$hasMessages(int what, Object obj) {
            return super.hasMessages(what, obj);
        }

        private void super$removeCallbacks(Runnable runnable) {
            super.removeCallbacks(runnable);
        }

        /**
         * Calls Handler's handleMessage directly, skipping the code 1 and 2 handling of the
         * override above.
         */
        private void super$handleMessage(Message message) {
            super.handleMessage(message);
        }

        private boolean super$sendMessageAtFrontOfQueue(Message message) {
            return super.sendMessageAtFrontOfQueue(message);
        }

        private boolean super$hasMessages(int what) {
            return super.hasMessages(what);
        }

        private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
            return super.obtainMessage(what, arg1, arg2, obj);
        }

        private boolean super$postDelayed(Runnable runnable, long delayMillis) {
            return super.postDelayed(runnable, delayMillis);
        }

        private boolean super$sendMessageDelayed(Message message, long delayMillis) {
            return super.sendMessageDelayed(message, delayMillis);
        }

        /**
         * Used by case 1115937034 above, so the name comes from Handler's own method, never from
         * an override here.
         */
        private String super$getMessageName(Message message) {
            return super.getMessageName(message);
        }

        private boolean super$postAtFrontOfQueue(Runnable runnable) {
            return super.postAtFrontOfQueue(runnable);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private Message super$obtainMessage(int what, int arg1, int arg2) {
            return super.obtainMessage(what, arg1, arg2);
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
