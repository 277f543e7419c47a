/*
 * Stand-in for the Baidu navigation SDK 3.x manager (a navigation device): init() reports a passed key check
 * and a started engine; launchNavigator() plans at once and jumps to the navigator.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;

import java.util.List;

public class BaiduNaviManager {
    private static final BaiduNaviManager sInstance = new BaiduNaviManager();

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    public static BaiduNaviManager getInstance() {
        return sInstance;
    }

    /** The last parameter is the SDK's outer TTS player callback; the app passes null. */
    public void init(Activity activity, String sdcardRootPath, String appFolderName, NaviInitListener listener, Object ttsCallback) {
        listener.initStart();
        listener.onAuthResult(0, "");
        listener.initSuccess();
    }

    /**
     * Ignores the nodes and options and never calls onRoutePlanFailed, where the real SDK plans a
     * route that can fail.
     */
    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean isGPSNav, RoutePlanListener listener) {
        listener.onJumpToNavigator();
        return true;
    }
}
