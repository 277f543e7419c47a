/*
 * Stand-in for the Baidu navigation SDK's route node (no registry serves the SDK): a serializable point.
 */
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
    public enum CoordinateType { GCJ02, WGS84, BD09LL }

    private final double mLongitude;
    private final double mLatitude;
    private final String mName;
    private final CoordinateType mCoordinateType;

    /**
     * The description is dropped; the SDK's node keeps it and returns it from getDescription().
     */
    public BNRoutePlanNode(double longitude, double latitude, String name, String description, CoordinateType coordinateType) {
        mLongitude = longitude;
        mLatitude = latitude;
        mName = name;
        mCoordinateType = coordinateType;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public String getName() {
        return mName;
    }

    public CoordinateType getCoordinateType() {
        return mCoordinateType;
    }
}
