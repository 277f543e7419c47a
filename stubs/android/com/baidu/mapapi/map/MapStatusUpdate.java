/*
 * Stand-in for the Baidu map status change: a new status, or a new centre only.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus mStatus;
    private final LatLng mTarget;

    MapStatusUpdate(MapStatus status, LatLng target) {
        mStatus = status;
        mTarget = target;
    }

    MapStatus apply(MapStatus current) {
        if (mStatus != null) {
            return new MapStatus(mStatus.target != null ? mStatus.target : current.target, mStatus.zoom);
        }
        return new MapStatus(mTarget, current.zoom);
    }
}
