/*
 * Reaches ForgetActivity by tapping the forgot-password link on LandActivity and starting the
 * intent that tap fires, then submits phone numbers to a fresh StandInServer. submit returns the
 * text of the toast that each submission produces. A known number closes the activity, while a bad
 * or unknown number leaves it open.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 找回密码：ForgetActivity (GetMemberPass) */
@RunWith(RobolectricTestRunner.class)
public class ForgetTest {
    private StandInServer mServer;
    private ForgetActivity mActivity;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        land.findViewById(R.id.login_forget_password).performClick();
        // Building from the intent LandActivity actually fired keeps any extras it passes along.
        mActivity = Robolectric.buildActivity(ForgetActivity.class, shadowOf(land).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private String submit(String phone) throws Exception {
        ((EditText) mActivity.findViewById(R.id.forget_phone_number)).setText(phone);
        // Counting toasts first means an earlier toast with the same text cannot satisfy the wait.
        int shown = ShadowToast.shownToastCount();
        mActivity.findViewById(R.id.forget_submit).performClick();
        TestUtil.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void knownNumberShowsServerAnswerAndCloses() throws Exception {
        assertEquals("密码已通过短信发送到13800138000", submit("13800138000"));
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void unknownOrBadNumberStaysOpen() throws Exception {
        // Ten digits are answered with the login_account string, while an eleven-digit number the
        // server does not know gets the server's own text.
        assertEquals(mActivity.getString(R.string.login_account), submit("1380013800"));
        assertEquals("该手机号未注册", submit("13900000000"));
        // Neither refusal closes the screen.
        assertFalse(mActivity.isFinishing());
    }
}
