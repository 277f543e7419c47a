/*
 * Logs the demo member in through LoginActivity's form against a fresh StandInServer and checks
 * both outcomes. The right password closes the activity. A wrong one shows the server's message in
 * a toast and leaves the activity open.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer mServer;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private ActivityController<LoginActivity> logIn(String password) {
        // A new activity for each call, so each test starts with empty fields.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.login_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_login).performClick();
        // StartTest.runStartedService is called right after the click, before any waiting on the
        // outcome.
        StartTest.runStartedService();
        return controller;
    }

    @Test
    public void demoMemberLogsInAndCloses() throws Exception {
        LoginActivity login = logIn("123456").get();
        // The login answer arrives later, so finishing is polled rather than asserted.
        TestUtil.waitFor(login::isFinishing);
    }

    @Test
    public void wrongPasswordShowsServerDescAndStays() throws Exception {
        ActivityController<LoginActivity> controller = logIn("654321");
        TestUtil.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(controller.get().isFinishing());
        // The activity is still open here, so the test ends its lifecycle itself.
        controller.pause().stop().destroy();
    }
}
