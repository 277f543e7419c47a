/*
 * Walks registration from LandActivity's register button into RegisActivity. askSms types a phone
 * number, waits for the get-code button to show a countdown, then reads the code the StandInServer
 * recorded. passSms submits that code and waits until the password fragment's view exists. The
 * tests then submit passwords and check the toasts and the server's member record. The first test
 * ends with the activity finishing and the member stored; the second shows that a taken number, a
 * wrong code and bad passwords each leave no member behind.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 注册：RegisActivity -> ValidationFragment (SetSms, GetSms) -> RegisFragment (SetMember) */
@RunWith(RobolectricTestRunner.class)
public class RegisTest {
    private static final String PHONE = "13912345678";
    private StandInServer mServer;
    private RegisActivity mActivity;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        land.findViewById(R.id.login_regis).performClick();
        // RegisActivity is built from the intent LandActivity really started, so it gets whatever
        // extras the app's own path supplies.
        mActivity = Robolectric.buildActivity(RegisActivity.class, shadowOf(land).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    /** 点击并等服务器的回答弹出提示 */
    private String clickForToast(int id) throws Exception {
        // The toast count is taken before the click so that a toast left from an earlier step is
        // not read as this answer; getTextOfLatestToast alone would return the old text.
        int shown = ShadowToast.shownToastCount();
        mActivity.findViewById(id).performClick();
        TestUtil.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** 取短信验证码，等倒计时开始，返回服务器记下的验证码 */
    private String askSms(String phone) throws Exception {
        type(R.id.fragment_vdt_phone_number, phone);
        mActivity.findViewById(R.id.fragment_vdt_getnumber).performClick();
        TextView countdown = (TextView) mActivity.findViewById(R.id.fragment_vdt_getnumber);
        // The button shows digits only once the server has accepted the request and the countdown
        // has begun, so by then smsCode has a recorded code.
        TestUtil.waitFor(() -> countdown.getText().toString().matches("\\d+"));
        return mServer.smsCode(phone);
    }

    private void passSms(String code) throws Exception {
        type(R.id.fragment_vdt_message_number, code);
        mActivity.findViewById(R.id.fragment_vdt_submit).performClick();
        // findViewById returns null for the password field until RegisFragment has replaced
        // ValidationFragment.
        TestUtil.waitFor(() -> mActivity.findViewById(R.id.fragment_reg_password) != null);
    }

    @Test
    public void newNumberRegistersEndToEnd() throws Exception {
        passSms(askSms(PHONE));
        type(R.id.fragment_reg_password, "abc123");
        type(R.id.fragment_reg_config, "abc123");
        assertEquals(mActivity.getString(R.string.regis_success), clickForToast(R.id.fragment_reg_submit));
        assertEquals(true, mActivity.isFinishing());
        assertEquals("abc123", mServer.member(PHONE).get("Password").getAsString());
    }

    @Test
    public void takenNumberWrongCodeAndBadPasswordsRegisterNothing() throws Exception {
        type(R.id.fragment_vdt_phone_number, "13800138000");
        // StartTest logs in with this number, so the server already has it as a member and refuses
        // to send a code.
        assertEquals(mActivity.getString(R.string.regis_failed), clickForToast(R.id.fragment_vdt_getnumber));

        String code = askSms(PHONE);
        // The wrong code is the real one plus 1, modulo a million, padded to six digits, so it
        // always differs and keeps its length: "012345" becomes "012346" and "999999" becomes
        // "000000".
        type(R.id.fragment_vdt_message_number, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        assertEquals("验证码错误", clickForToast(R.id.fragment_vdt_submit));
        // After the refusal the password field still does not exist, so the flow stayed on
        // validation.
        assertNull(mActivity.findViewById(R.id.fragment_reg_password));

        passSms(code);
        // Both password fields are still empty here, so this checks the missing-password message
        // first.
        assertEquals(mActivity.getString(R.string.regis_nopassword), clickForToast(R.id.fragment_reg_submit));
        type(R.id.fragment_reg_password, "abc123");
        type(R.id.fragment_reg_config, "abc124");
        assertEquals(mActivity.getString(R.string.regis_noconfig), clickForToast(R.id.fragment_reg_submit));
        assertFalse(mActivity.isFinishing());
        // Neither refusal may create the member on the server.
        assertNull(mServer.member(PHONE));
    }
}
