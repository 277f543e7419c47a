/*
 * Tests the launch path. WelcomeActivity hands over to LandActivity after a delay, and logging in
 * runs MyService, then opens MainActivity and starts GotyeService. It also checks MainActivity's
 * tabs and back handling, and how server refusals are shown. Robolectric only records startService
 * calls, so runStartedService takes the recorded intent and creates MyService itself. logIn,
 * runStartedService and next are static so StartApp can reuse them.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.widget.EditText;
import android.widget.TextView;

import com.galdalor.TestUtil;
import com.galdalor.Service.GotyeService;
import com.galdalor.Service.MyService;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: welcome, log in through MyService, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer mServer;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Types the account, taps log in and runs the service LandActivity started. */
    static LandActivity logIn(String phone, String password) {
        // Each call builds a new LandActivity, so logIn works both for the first login and after
        // earlier tests.
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        ((EditText) land.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) land.findViewById(R.id.login_password)).setText(password);
        land.findViewById(R.id.login_land).performClick();
        runStartedService();
        return land;
    }

    static void runStartedService() {
        // The next recorded service must be MyService; if the click started no service, the intent
        // is null and getComponent throws.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        // create() runs only onCreate, not onStartCommand, so this helper covers the work
        // MyService does in onCreate.
        Robolectric.buildService(MyService.class, service).create();
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // activity started after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensLandAfterItsDelay() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertFalse(welcome.isFinishing());
        // Before the delay has passed, no activity has been started and the welcome screen is
        // still open.
        assertNull(next(welcome));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LandActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void demoMemberOpensMainWithFourTabsAndPasswordIsKept() throws Exception {
        LandActivity land = logIn("13800138000", "123456");
        TestUtil.waitFor(land::isFinishing);
        Intent main = next(land);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MyService's intent was already taken by runStartedService, so the next recorded service
        // is the one started after login.
        assertEquals(GotyeService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        FragmentTabHost tabs = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        assertEquals(4, tabs.getTabWidget().getTabCount());
        assertEquals("我的", ((TextView) tabs.getTabWidget().getChildTabViewAt(3).findViewById(R.id.textview)).getText());
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        assertEquals(3, tabs.getCurrentTab());
        // Back twice leaves
        activity.onBackPressed();
        // The first back press only shows the toast; the second moves the task to the back instead
        // of finishing the activity.
        assertEquals(activity.getString(R.string.main_back), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        LandActivity again = Robolectric.buildActivity(LandActivity.class).setup().get();
        // A fresh LandActivity shows the password from the last login, which proves the password
        // was saved after the successful login.
        assertEquals("123456", ((EditText) again.findViewById(R.id.login_password)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerDescAndStays() throws Exception {
        LandActivity land = logIn("13800138000", "654321");
        // The server's error text is shown exactly as sent, and LandActivity must not finish.
        TestUtil.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(land.isFinishing());
    }

    @Test
    public void serverAskingForUpdateShowsForcedDialog() throws Exception {
        // setMinVersion(3) makes the server ask the app to update during login.
        mServer.setMinVersion(3);
        logIn("13800138000", "123456");
        AlertDialog dialog = TestUtil.alertDialog();
        // A dialog that cannot be cancelled cannot be dismissed with back, so the update cannot be
        // skipped.
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
