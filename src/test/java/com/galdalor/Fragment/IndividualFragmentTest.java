/*
 * Robolectric tests for the me tab, the fourth tab of MainActivity, against a StandInServer that
 * each test starts and stops. The click helper taps a row and returns the intent started next, or
 * null if nothing started. Login state is set on the MyApplication singleton before the taps. The
 * update row depends on an update flag and a URL saved in the application preferences.
 */
package com.galdalor.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.galdalor.App.MyApplication;
import com.galdalor.TestUtil;
import com.galdalor.idphoto.AboutActivity;
import com.galdalor.idphoto.FeedbackActivity;
import com.galdalor.idphoto.HelpActivity;
import com.galdalor.idphoto.InfoActivity;
import com.galdalor.idphoto.MainActivity;
import com.galdalor.idphoto.PasswordActivity;
import com.galdalor.idphoto.R;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** “我的”页：每一行打开的界面，帮助要求登录，检查更新 */
@RunWith(RobolectricTestRunner.class)
public class IndividualFragmentTest {
    private StandInServer mServer;
    private MainActivity mActivity;

    /** The me tab as MainActivity shows it. */
    @Before
    public void setUp() {
        mServer = StandInServer.start();
        // setup() takes the activity through create, start and resume, so the tab's views exist
        // when tab 3 is selected.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.tab(mActivity, 3);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private Intent click(int id) {
        mActivity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue. This means consecutive
        // clicks each see only their own start, and a click that starts nothing returns null.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensWhenLoggedIn() {
        MyApplication.getInstance().setIsLogin(true);
        assertEquals(InfoActivity.class.getName(), click(R.id.fragment_ind_account).getComponent().getClassName());
        assertEquals(PasswordActivity.class.getName(), click(R.id.fragment_ind_mima).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(R.id.fragment_ind_feedback).getComponent().getClassName());
        // Help opens only here, when logged in; helpNeedsLogin covers the logged-out case.
        assertEquals(HelpActivity.class.getName(), click(R.id.fragment_ind_help).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(R.id.fragment_ind_about).getComponent().getClassName());
    }

    @Test
    public void helpNeedsLogin() {
        MyApplication.getInstance().setIsLogin(false);
        assertNull(click(R.id.fragment_ind_help));
        assertEquals(mActivity.getString(R.string.login_frist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateRowShowsDialogOnlyWithSavedUrl() {
        // With no saved update flag or URL, the row shows the "no update" toast and starts
        // nothing.
        assertNull(click(R.id.fragment_ind_updata));
        assertEquals(mActivity.getString(R.string.individual_updata_false), ShadowToast.getTextOfLatestToast());

        MyApplication.getInstance().getPreferences().edit()
                .putBoolean(mActivity.getString(R.string.HSY_IDP_HAVE_UPDATA), true)
                .putString(mActivity.getString(R.string.HSY_IDP_HAVE_CHEKNEW_URL), "http://localhost:18765/idphoto.apk")
                .commit();
        click(R.id.fragment_ind_updata);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts to the main looper, so the view intent has
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The download opens as an ACTION_VIEW intent on the saved URL.
        assertEquals("http://localhost:18765/idphoto.apk", intent.getDataString());
    }
}
