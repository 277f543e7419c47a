/*
 * Stand-in for the Baidu map controller (a renderer): it keeps the overlays, the info window, the location
 * data, the marker listener and the map status the app sets. getOverlays(), getInfoWindow() and tapMarker() are
 * the stand-in's own, for tests; tapMarker() plays the renderer's tap on a marker.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Overlay> mOverlays = new ArrayList<>();
    private InfoWindow mInfoWindow;
    private OnMarkerClickListener mMarkerClickListener;
    private MapStatus mStatus = new MapStatus.Builder().build();

    /**
     * Empty in this stub, as is setMyLocationData, so nothing is drawn or kept, unlike the real
     * map, which draws the my-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        mStatus = update.apply(mStatus);
    }

    /**
     * Applies the change at once, with no animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        mOverlays.add(overlay);
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) {
        mInfoWindow = window;
    }

    public void hideInfoWindow() {
        mInfoWindow = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public boolean tapMarker(Marker marker) {
        return mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker);
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<>(mOverlays);
    }

    public InfoWindow getInfoWindow() {
        return mInfoWindow;
    }
}
