/*
 * Stand-in for the Baidu map marker.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng mPosition;

    Marker(BaiduMap map, LatLng position) {
        super(map);
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
