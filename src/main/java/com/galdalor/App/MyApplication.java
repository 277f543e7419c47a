/*
 * Serves as the process-wide Application. onCreate records the instance for getInstance, sets up
 * ImageLoader with its default configuration and initialises the map SDK. The other methods are
 * helpers that callers reach through getInstance. They read resources and the "idphoto"
 * preferences, keep a login flag, validate phone numbers and build image URLs. They also read the
 * screen width, build location options, convert BD-09 to GCJ-02 coordinates and send the delete
 * request for an unfinished payment.
 */
package com.galdalor.App;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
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

    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static MyApplication mInstance;
    /**
     * Held in memory only. It starts false in every new process and is not saved to the
     * preferences.
     */
    private boolean mIsLogin;

    public static MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup so that code called during initialisation can already
        // use getInstance.
        mInstance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 百度地图SDK初始化，须在MapView创建之前
        SDKInitializer.initialize(getApplicationContext());
    }

    public String getStringResources(int resId) {
        return getResources().getString(resId);
    }

    public SharedPreferences getPreferences() {
        // The same name and mode are used on every call, so every caller reads and writes one
        // preferences file.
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
        // Pattern.matches needs the whole string to match: 11 digits, a first digit of 1 and a
        // second digit of 3, 4, 5, 7 or 8. "13812345678" passes, while "16812345678" and
        // "1381234567" fail. A null input returns false without reaching the regex.
        return mobiles != null && Pattern.matches("[1][34578]\\d{9}", mobiles);
    }

    /**
     * 图片地址
     */
    public String getLoadUrl(String dir, String path) {
        // For example, dir "a" and path "b.jpg" give the visit_load_url value followed by
        // "a/b.jpg". No separator is added between that value and dir.
        return getStringResources(R.string.visit_load_url) + dir + "/" + path;
    }

    public int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width in pixels for the display's current rotation, so it changes when the screen turns.
        return metrics.widthPixels;
    }

    public String getSdcardDir() {
        return Environment.getExternalStorageDirectory().toString();
    }

    /**
     * 删除未完成的支付记录
     */
    public void deleteOrderPay(String json) {
        // The listener is attached before start, so it is in place when the result comes back.
        NetworkHelp mNetworkHelp = new NetworkHelp(Methods.HUISHANG_SET_PAYMENT_OPERATE, new NetResponseToken(this).getType());
        mNetworkHelp.setOnNetWorkVisitListener(new DeleteOrderPayListener(this));
        mNetworkHelp.start(json);
    }

    /**
     * 百度定位参数，span为定位间隔（毫秒），0为只定位一次
     */
    public LocationClientOption getLocationClientOption(int span) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // "bd09ll" asks the location SDK for BD-09 latitude and longitude, the form that
        // bd09_To_Gcj02 accepts.
        option.setCoorType("bd09ll");
        option.setScanSpan(span);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    /**
     * 百度坐标(BD-09)转火星坐标(GCJ-02)
     */
    public LatLng bd09_To_Gcj02(double lat, double lon) {
        // Worked example: lat 0.006 and lon 0.0065 give x = 0 and y = 0, so z = 0 and the result
        // is (0, 0). The sine of theta gives the latitude and the cosine gives the longitude.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
