/*
 * Sends NetworkHelp's member-login request to a fresh StandInServer in each test and records the
 * two arguments the listener receives. The tests separate two layers. A wrong member password
 * still gives success with a non-zero code and a description. A different app password set on the
 * server gives success false.
 */
package com.galdalor.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galdalor.App.MyApplication;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelpTest {
    private StandInServer mServer;
    /**
     * Boxed so that null means the listener has not run yet; login waits on exactly that.
     */
    private Boolean mSuccess;
    private NetResponse<?> mResponse;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void login(String password) throws Exception {
        NetworkHelp help = new NetworkHelp(Methods.HUISHANG_MEMBER_CHECK_LOGIN,
                new TypeToken<NetResponse<Map<String, Object>>>() {}.getType());
        help.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean success, NetResponse<?> response) {
                mSuccess = success;
                mResponse = response;
            }
        });
        NetRequest request = new NetRequest();
        request.setKeywords(MyApplication.getInstance().getDomain());
        request.setLoginName("13800138000");
        request.setPassword(password);
        request.setVersion(MyApplication.getInstance().getVersion());
        help.start(JsonUtil.toJson(request));
        TestUtil.waitFor(() -> mSuccess != null);
    }

    @Test
    public void demoMemberLogsInThroughSoap() throws Exception {
        login("123456");
        assertTrue(mSuccess);
        assertEquals(0, (int) mResponse.getCode());
        Map<?, ?> member = (Map<?, ?>) mResponse.getResults().get(0);
        // Gson reads JSON numbers into an Object-typed map as Double, hence 1.0 rather than 1.
        assertEquals(1.0, member.get("ID"));
        assertEquals(1.0, member.get("Company_ID"));
    }

    @Test
    public void wrongPasswordGivesServerCodeAndDesc() throws Exception {
        login("wrong");
        assertTrue(mSuccess);
        assertNotEquals(0, (int) mResponse.getCode());
        assertNotNull(mResponse.getDesc());
    }

    @Test
    public void wrongHeaderPasswordIsAFailedVisit() throws Exception {
        // Only the server's expected app password changes, so a correct member password now fails
        // at the visit level.
        mServer.setAppPassword("another");
        login("123456");
        assertFalse(mSuccess);
    }
}
