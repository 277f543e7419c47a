/*
 * Opens each screen reached from the member page, with member 1 and its account number already in
 * the preferences, and checks what it shows and what reaches StandInServer. Refused input is
 * checked both through the toast and by reading the member's record back from the server, so a
 * refusal must leave the stored data unchanged. Accepted input closes the screen.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** “我的”页打开的界面：资料、修改密码、意见反馈、帮助、关于（演示会员 ID 1 已登录） */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    private StandInServer mServer;
    private Activity mActivity;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        MyApplication app = MyApplication.getInstance();
        // commit writes synchronously, so the values are stored before any activity is built in a
        // test.
        app.getPreferences().edit()
                .putInt(app.getStringResources(R.string.HSY_IDP_UID), 1)
                .putString(app.getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), "13800138000")
                .commit();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    /** 点击并等提示出现 */
    private String clickForToast(int id) throws Exception {
        // Counting first means the wait needs a toast newer than any shown before, even one with
        // the same text.
        int shown = ShadowToast.shownToastCount();
        mActivity.findViewById(id).performClick();
        TestUtil.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject member() {
        // Reads member 1's current record from the server, so the assertions see what the screens
        // saved.
        return mServer.member(1);
    }

    @Test
    public void profileLoadsAndSavesOnlyAValidIdNumber() throws Exception {
        mActivity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The profile is filled in from the server after start-up, so the name is polled.
        TestUtil.waitFor(() -> text(R.id.fragment_reg_name).equals("张三"));

        type(R.id.fragment_reg_name, "李四");
        type(R.id.fragment_reg_idnumber, "110105194912310021"); // 校验位错误
        assertEquals(mActivity.getString(R.string.regis_noidnumber), clickForToast(R.id.fragment_reg_submit));
        // After the refusal the server still holds an empty ID number.
        assertEquals("", member().get("IDNumber").getAsString());

        // The same number with the correct check character.
        type(R.id.fragment_reg_idnumber, "11010519491231002X");
        assertEquals("修改成功", clickForToast(R.id.fragment_reg_submit));
        assertTrue(mActivity.isFinishing());
        assertEquals("李四", member().get("RealName").getAsString());
        assertEquals("11010519491231002X", member().get("IDNumber").getAsString());
        // The saved name is also copied into the local preferences.
        assertEquals("李四", MyApplication.getInstance().getPreferences().getString(
                mActivity.getString(R.string.HSY_IDP_REALNAME), ""));
    }

    @Test
    public void passwordTypedTwiceIsSaved() throws Exception {
        mActivity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(R.id.forget_new_pass, "12345");
        type(R.id.forget_confirm_pass, "12345");
        // Five characters fail the length rule before the two fields are compared.
        assertEquals("密码不能低于6个字符", clickForToast(R.id.forget_submit));
        type(R.id.forget_new_pass, "abcdef");
        type(R.id.forget_confirm_pass, "abcdeg");
        assertEquals("两次密码输入不一致", clickForToast(R.id.forget_submit));
        // After two refusals the server still holds the demo password.
        assertEquals("123456", member().get("Password").getAsString());

        type(R.id.forget_confirm_pass, "abcdef");
        assertEquals(mActivity.getString(R.string.password_success), clickForToast(R.id.forget_submit));
        assertTrue(mActivity.isFinishing());
        assertEquals("abcdef", member().get("Password").getAsString());
    }

    @Test
    public void feedbackReachesServer() throws Exception {
        mActivity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with nothing typed shows the input hint as a toast and keeps the screen open.
        assertEquals(mActivity.getString(R.string.feedback_input_hint), clickForToast(R.id.feedback_submit));
        assertFalse(mActivity.isFinishing());

        type(R.id.feedback_edit, "拍照很方便");
        assertEquals("提交成功", clickForToast(R.id.feedback_submit));
        assertTrue(mActivity.isFinishing());
        assertEquals("拍照很方便", mServer.comments().get(0).get("Note").getAsString());
        // The comment is filed under member 1, the id stored in setUp.
        assertEquals(1, mServer.comments().get(0).get("Member_ID").getAsInt());
    }

    @Test
    public void helpAndAboutShowTheirTitlesAndAboutTheVersion() {
        mActivity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(mActivity.getString(R.string.help_title), text(R.id.title_text));
        mActivity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(mActivity.getString(R.string.about_title), text(R.id.title_text));
        // The version text only has to end with the build's version name, so any label before it
        // is allowed.
        assertTrue(text(R.id.about_version).endsWith(BuildConfig.VERSION_NAME));
    }
}
