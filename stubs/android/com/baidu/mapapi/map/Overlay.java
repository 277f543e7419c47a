/*
 * Stand-in for the Baidu map overlay: extra info and removal from its map.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    private final BaiduMap mMap;
    private Bundle mExtraInfo;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void remove() {
        mMap.mOverlays.remove(this);
    }
}
