/*
 * Stand-in for the Baidu location SDK's client (the location device). start() reports one fix, on the main
 * looper, to every registered listener: the fix comes from location.properties beside this file, each key
 * overridable by the system property "baidu.location.<key>".
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LocationClient {
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption;
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    /**
     * Delivers a single fix, and only if stop() has not run before the posted task; the real
     * client keeps reporting at each scan span, while the option here is stored and never read.
     */
    public void start() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                BDLocation location = readFix();
                for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private static BDLocation readFix() {
        Properties p = new Properties();
        try (Reader in = new InputStreamReader(LocationClient.class.getResourceAsStream("location.properties"), StandardCharsets.UTF_8)) {
            p.load(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String key : p.stringPropertyNames()) {
            p.setProperty(key, System.getProperty("baidu.location." + key, p.getProperty(key)));
        }
        BDLocation location = new BDLocation();
        location.locType = Integer.parseInt(p.getProperty("type"));
        location.latitude = Double.parseDouble(p.getProperty("latitude"));
        location.longitude = Double.parseDouble(p.getProperty("longitude"));
        location.radius = Float.parseFloat(p.getProperty("radius"));
        location.city = p.getProperty("city");
        location.cityCode = p.getProperty("cityCode");
        location.district = p.getProperty("district");
        location.street = p.getProperty("street");
        location.addrStr = p.getProperty("addrStr");
        return location;
    }
}
