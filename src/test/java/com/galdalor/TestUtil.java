/*
 * Shared helpers built around one polling loop: waitFor keeps draining the Robolectric main looper
 * until a condition holds, and alertDialog and order both block through it. order sends a
 * SetOrders request through NetworkHelp and returns once its listener fires. tab switches
 * MainActivity's FragmentTabHost and looks the fragment up by its tab string.
 */
package com.galdalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.idphoto.R;
import com.google.gson.reflect.TypeToken;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/** Shared steps of the tests: waiting for NetworkHelp's thread or a dialog, placing an order, showing a main tab. */
public class TestUtil {
    /** Waits for work that NetworkHelp's thread hands back to the main looper. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // A ten-second deadline; if the condition is already true the loop is skipped and only the
        // final idle runs.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs callbacks posted to the paused main looper, which is how results from
            // the background thread reach the condition; without it the loop could only time out.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after success runs anything posted right after the event that satisfied
        // the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an alert dialog that shows and is not a waiting ProgressDialog (an AlertDialog too), and returns it. */
    public static AlertDialog alertDialog() throws Exception {
        // A one-element array lets the lambda keep the dialog it last looked at.
        AlertDialog[] dialog = {null};
        waitFor(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null
                && dialog[0].isShowing() && !(dialog[0] instanceof ProgressDialog));
        return dialog[0];
    }

    /**
     * Places an order of the demo member on the stand-in server through the app's SetOrders request
     * (product 1 "二代身份证" or 3 "驾驶证"); fields holds any further "Key":value pairs, each followed by a comma.
     */
    public static void order(String id, int product, String fields) throws Exception {
        boolean[] done = {false};
        NetworkHelp help = new NetworkHelp("SetOrders", new TypeToken<NetResponse>() {}.getType());
        // The listener ignores ok, so order returns whether or not the server accepted the order.
        help.setOnNetWorkVisitListener((ok, r) -> done[0] = true);
        // fields sits directly before "Action", which is why every pair passed in must end with a
        // comma; an empty string adds nothing.
        help.start("{\"Data\":{" + fields + "\"Action\":\"Insert\",\"Type\":2,\"OrderID\":\"" + id
                + "\",\"Price\":15.0,\"Array_ID\":\"" + product + ",1,15.0,1\",\"Member_ID\":1}}");
        waitFor(() -> done[0]);
    }

    /** Shows tab index of MainActivity, as a tap on it does, and returns its fragment. */
    public static Fragment tab(FragmentActivity activity, int index) {
        ((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // setCurrentTab commits its fragment transaction later; running pending transactions now
        // is what lets the lookup below find the fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The fragment's tag is taken to be the tab's string from main_tab_str at the same index.
        String tag = activity.getResources().getStringArray(R.array.main_tab_str)[index];
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
