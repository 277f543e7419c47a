/*
 * Stand-in for the Baidu map icon handle.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int mResId;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }
}
