package com.galdalor.App;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.galdalor.Util.Methods;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.idphoto.BuildConfig;
import com.galdalor.idphoto.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.regex.Pattern;

/**
 * 应用入口：全局配置、登录状态和偏好设置
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;
    private boolean mIsLogin;

    public static MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public String getStringResources(int resId) {
        return getResources().getString(resId);
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("idphoto", Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public void setIsLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    /**
     * 加盟商ID
     */
    public int getCompanyID() {
        return getResources().getInteger(R.integer.company_id);
    }

    /**
     * 加盟商域名
     */
    public String getDomain() {
        return getStringResources(R.string.visit_domain);
    }

    public int getVersion() {
        return BuildConfig.VERSION_CODE;
    }

    /**
     * 手机号验证
     */
    public boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("[1][34578]\\d{9}", mobiles);
    }

    /**
     * 图片地址
     */
    public String getLoadUrl(String dir, String path) {
        return getStringResources(R.string.visit_load_url) + dir + "/" + path;
    }

    public int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public String getSdcardDir() {
        return Environment.getExternalStorageDirectory().toString();
    }

    /**
     * 删除未完成的支付记录
     */
    public void deleteOrderPay(String json) {
        NetworkHelp mNetworkHelp = new NetworkHelp(Methods.HUISHNAG_SET_PAYMENTOPErATE, new NetResponseToken(this).getType());
        mNetworkHelp.setOnNetWorkVisitListener(new VisitListener(this));
        mNetworkHelp.start(json);
    }
}
