/*
 * Computes the distance in meters between two points with the haversine formula, taking each
 * point's longitude before its latitude; for points one degree of latitude apart on one meridian,
 * b is 0 and the result is about 111,319 m.
 */
package com.galdalor.Util;

/**
 * 两点间距离
 */
public class DistanceUtil {
    private static final double EARTH_RADIUS = 6378137;

    /**
     * 大圆距离（米）
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = Math.sin((radLat1 - radLat2) / 2);
        double b = Math.sin(Math.toRadians(lon1 - lon2) / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b));
    }
}
