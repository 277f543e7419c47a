/*
 * Stand-in for the Baidu navigation SDK 3.x guidance manager (a navigation device): onCreate() gives a plain
 * view, Back ends the guidance (onNaviGuideEnd), the other life-cycle calls do nothing, and the customised layer
 * keeps its items and visibility.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import java.util.List;

public class BNRouteGuideManager {
    private static final BNRouteGuideManager sInstance = new BNRouteGuideManager();
    private OnNavigationListener mListener;

    public interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
    }

    public static class CustomizedLayerItem {
        public CustomizedLayerItem(double longitude, double latitude, BNRoutePlanNode.CoordinateType type) {
        }
    }

    public static BNRouteGuideManager getInstance() {
        return sInstance;
    }

    public View onCreate(Activity activity, OnNavigationListener listener) {
        mListener = listener;
        return new View(activity);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed(boolean isFromUser) {
        mListener.onNaviGuideEnd();
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Empty in this stub, as is showCustomizedLayer, so items and visibility are not kept and
     * nothing is drawn, unlike the real manager on its guidance view.
     */
    public void setCustomizedLayerItems(List<CustomizedLayerItem> items) {
    }

    public void showCustomizedLayer(boolean show) {
    }
}
