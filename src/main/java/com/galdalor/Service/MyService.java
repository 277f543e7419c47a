/*
 * Runs one automatic login attempt with stored credentials and then stops itself. onCreate reads
 * the saved account and encrypted password from the app preferences, decrypts the password, builds
 * the MemberCheckLogin helper, and calls login. login first broadcasts HSY_LOGIN_IN, then either
 * fails at once on empty credentials or sends the request. The callback saves the account, the
 * re-encrypted password and the member profile on success, records whether an update URL came
 * back, sets the application login flag, and reports each outcome as an ordered HSY_ACTION_LOGIN
 * broadcast. Every path ends in stopSelf.
 */
package com.galdalor.Service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.MemberBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.SimpleCrypto;
import com.galdalor.idphoto.R;

public class MyService extends Service {

    /**
     * 登录成功
     */
    public static final int HSY_LOGIN_SUCCESS = 256;
    /**
     * 登录失败
     */
    public static final int HSY_LOGIN_FAILE = 257;
    /**
     * 正在登录
     */
    public static final int HSY_LOGIN_IN = 258;
    /**
     * 发现更新内容
     */
    public static final int HSY_LOGIN_UPDATA = 259;
    /**
     * 登录action
     */
    public static final String HSY_ACTION_LOGIN = "galdalor_action_login";
    /**
     * 登录状态类型
     */
    public static final String HSY_LOGIN_ISLOGIN = "galdalor_login_islogin";
    /**
     * 登录信息类型
     */
    public static final String HSY_LOGIN_MSG = "galdalor_login_msg";

    /**
     * Lets a client that binds to this service get the service object itself through
     * MyBinder.getService.
     */
    private final IBinder binder = new MyBinder();

    // 账号
    private String mAccount;
    // 密码
    private String mPassword;

    private MyApplication myApplication;

    /**
     * The one helper for the MemberCheckLogin call. Its listener is attached in initNetwork, which
     * onCreate runs before login starts the request.
     */
    private NetworkHelp mNetworkHelp;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = MyApplication.getInstance();
        initNetwork();
        // 检查登录
        login();
    }

    private void initNetwork() {
        // 获取用户名和密码
        mAccount = myApplication.getPreferences()
                .getString(myApplication.getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), "");
        mPassword = myApplication.getPreferences()
                .getString(myApplication.getStringResources(R.string.HSY_IDP_COMPANY_PASSWORD), "");
        // 解密
        if (!mPassword.equals("")) {
            try {
                mPassword = SimpleCrypto.decrypt("PLACEHOLDER_CRYPTO_KEY", mPassword);
            } catch (Exception e) {
                mPassword = "";
                e.printStackTrace();
            }
        }
        mNetworkHelp = new NetworkHelp("MemberCheckLogin",
                new TypeToken<NetResponse<MemberBean>>() {
                }.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                if (isSuccess) {
                    switch (mNetResponse.getCode()) {
                        // Code 0 means the login succeeded: credentials and profile are stored
                        // before the success broadcast goes out.
                        case 0:
                            // 保存登录用户名
                            myApplication.getPreferences().edit()
                                    .putString(
                                            myApplication
                                                    .getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT),
                                            mAccount).commit();
                            // 加密
                            String encryptedPassword = mPassword;
                            // The password is encrypted again from the plain-text copy held in
                            // memory. If encryption throws, an empty string is stored, so the next
                            // start of this service finds no password and fails before any network
                            // call.
                            try {
                                encryptedPassword = SimpleCrypto.encrypt("PLACEHOLDER_CRYPTO_KEY", mPassword);
                            } catch (Exception e) {
                                encryptedPassword = "";
                                e.printStackTrace();
                            }
                            // 保存登陆密码
                            myApplication.getPreferences().edit()
                                    .putString(
                                            myApplication
                                                    .getStringResources(R.string.HSY_IDP_COMPANY_PASSWORD),
                                            encryptedPassword).commit();
                            // 保存用户名等信息
                            MemberBean memberBean = (MemberBean) mNetResponse.getResults().get(0);
                            // One editor is reused for all profile keys. Each commit writes every
                            // change made so far on it synchronously, so each key is stored as
                            // soon as it is set.
                            SharedPreferences.Editor editor = myApplication.getPreferences().edit();
                            // 用户ID
                            editor.putInt(myApplication.getStringResources(R.string.HSY_IDP_UID),
                                    memberBean.getID()).commit();
                            // 真实姓名
                            editor.putString(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_REALNAME),
                                    memberBean.getRealName()).commit();
                            // 头像
                            editor.putString(myApplication.getStringResources(R.string.HSY_IDP_PHOTO),
                                    memberBean.getPhoto()).commit();
                            // OF用户名
                            editor.putString(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_OFUSERNAME),
                                    memberBean.getOFUserName()).commit();
                            // OF密码
                            editor.putString(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_OFPASSWORD),
                                    memberBean.getOFPassword()).commit();
                            // 公司id
                            editor.putInt(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_COMPANY_ID),
                                    memberBean.getCompany_ID()).commit();
                            // 公司名称
                            editor.putString(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_COMPANY_NAME),
                                    memberBean.getCompany_Name()).commit();
                            // 等级
                            editor.putInt(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_LEVEL_ID),
                                    memberBean.getLevel_ID()).commit();
                            // 分组信息
                            editor.putString(
                                    myApplication
                                            .getStringResources(R.string.HSY_IDP_GROUP_LIST),
                                    memberBean.getGroupList()).commit();
                            // On success, a non-empty desc is treated as an update link: the
                            // update flag is set to true and desc is saved as the check-new URL. A
                            // null or empty desc clears both keys, so values from an earlier login
                            // don't carry over.
                            if (mNetResponse.getDesc() != null && !mNetResponse.getDesc().equals("")) {
                                // 检查更新
                                editor.putBoolean(
                                        myApplication
                                                .getStringResources(R.string.HSY_IDP_HAVE_UPDATA),
                                        true).commit();
                                editor.putString(
                                        myApplication
                                                .getStringResources(R.string.HSY_IDP_HAVE_CHEKNEW_URL),
                                        mNetResponse.getDesc()).commit();
                            } else {
                                editor.putBoolean(
                                        myApplication
                                                .getStringResources(R.string.HSY_IDP_HAVE_UPDATA),
                                        false).commit();
                                editor.putString(
                                        myApplication
                                                .getStringResources(R.string.HSY_IDP_HAVE_CHEKNEW_URL),
                                        "").commit();
                            }
                            // The login flag is set and the success broadcast is sent before
                            // GotyeService is started and this service stops.
                            myApplication.setIsLogin(true);
                            sendLoginBroadcast(HSY_LOGIN_SUCCESS, myApplication.getStringResources(R.string.login_success));
                            // 开启服务
                            Intent mIntent = new Intent(MyService.this, GotyeService.class);
                            startService(mIntent);
                            MyService.this.stopSelf();
                            break;
                        // Code -3 forwards the server's desc as the HSY_LOGIN_UPDATA message.
                        // Unlike the default branch, it leaves the application login flag as it
                        // was.
                        case -3:
                            sendLoginBroadcast(HSY_LOGIN_UPDATA, mNetResponse.getDesc());
                            MyService.this.stopSelf();
                            break;

                        default:
                            myApplication.setIsLogin(false);
                            sendLoginBroadcast(HSY_LOGIN_FAILE, mNetResponse.getDesc());
                            MyService.this.stopSelf();
                            break;
                    }
                } else {
                    // A failed visit, as opposed to a server error code, is reported with the
                    // local visit_fail text instead of a server description.
                    myApplication.setIsLogin(false);
                    sendLoginBroadcast(HSY_LOGIN_FAILE, myApplication.getStringResources(R.string.visit_fail));
                    MyService.this.stopSelf();
                }
            }
        });
    }


    /**
     * 登录
     */
    private void login() {
        // The in-progress status is broadcast before any outcome, so receivers always see
        // HSY_LOGIN_IN first.
        sendLoginBroadcast(HSY_LOGIN_IN, myApplication.getStringResources(R.string.login_in));
        // Credentials are empty when nothing was saved or when decryption failed in initNetwork.
        // Either case ends here without a network call.
        if (mAccount.equals("") || mPassword.equals("")) {
            L.e("登录失败");
            myApplication.setIsLogin(false);
            sendLoginBroadcast(HSY_LOGIN_FAILE, myApplication.getStringResources(R.string.login_failed));
            MyService.this.stopSelf();
        } else {
            // The outcome arrives later through the listener set in initNetwork, which also stops
            // the service.
            mNetworkHelp.start(getRequestJson());
        }
    }

    /**
     * 获取JSON请求
     */
    private String getRequestJson() {
        // The request carries the application domain as keywords, the decrypted password, and the
        // app version next to the login name.
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setKeywords(MyApplication.getInstance().getDomain());
        mNetRequest.setLoginName(mAccount);
        mNetRequest.setPassword(mPassword);
        mNetRequest.setVersion(MyApplication.getInstance().getVersion());
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * Sends an ordered broadcast with no receiver permission. Receivers read one of the HSY_LOGIN_
     * status codes under HSY_LOGIN_ISLOGIN and the display text under HSY_LOGIN_MSG.
     */
    private void sendLoginBroadcast(int type, String msg) {
        Intent intent = new Intent();
        intent.setAction(HSY_ACTION_LOGIN);
        intent.putExtra(HSY_LOGIN_ISLOGIN, type);
        intent.putExtra(HSY_LOGIN_MSG, msg);
        sendOrderedBroadcast(intent, null);
    }

    /**
     * Returned from onBind. It gives bound clients direct access to this running service instance.
     */
    public class MyBinder extends Binder {
        public MyService getService() {
            return MyService.this;
        }
    }
}
