/*
 * Stand-in for the Baidu reverse geocoding result (the stand-in geocoder never sends one).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
