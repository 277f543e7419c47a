/*
 * Stand-in for the Baidu geocoder (a remote service). geocode() answers on the main looper from addresses.txt
 * beside this file: of the lines whose city the query's city contains and whose address the query's address
 * contains, the one with the longest address; otherwise RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = lookUp(option);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Drops the listener, so an answer still on its way reaches no one. */
    public void destroy() {
        mListener = null;
    }

    private static GeoCodeResult lookUp(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        String best = "";
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                GeoCoder.class.getResourceAsStream("addresses.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (!line.startsWith("#") && option.city != null && option.city.contains(f[0])
                        && option.address != null && option.address.contains(f[1]) && f[1].length() > best.length()) {
                    best = f[1];
                    result.error = SearchResult.ERRORNO.NO_ERROR;
                    result.location = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
