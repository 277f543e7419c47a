/*
 * Picks a camera size from a list of android.hardware.Camera sizes: getProperSize orders the list
 * with SizeComparator, then scans it and keeps the last size that matches, so the sort order
 * decides which match is returned.
 */
package com.galdalor.Util;

import android.hardware.Camera;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraUtils {

    /**
     * Sorts the sizes ascending and returns the largest one whose aspect ratio equals
     * displayRatio, falling back to the largest one with a ratio of 0.75.
     */
    public static Camera.Size getProperSize(List<Camera.Size> sizeList, float displayRatio) {
        // Sorts the caller's list in place, so the caller sees it reordered afterwards.
        Collections.sort(sizeList, new SizeComparator());

        Iterator<Camera.Size> sizeIterator = sizeList.iterator();
        Camera.Size result = null;
        while (sizeIterator.hasNext()) {
            Camera.Size size = sizeIterator.next();
            float curRatio = ((float) size.width) / size.height;
            // Exact float match: 1920/1080 and 1280/720 give the same float, so a later, larger
            // size overwrites an earlier one.
            if (curRatio - displayRatio == 0) {
                result = size;
            }
        }

        // Reached when nothing matched or the list is empty; the result stays null if no size like
        // 480x640 exists.
        if (result == null) {
            sizeIterator = sizeList.iterator();
            while (sizeIterator.hasNext()) {
                Camera.Size size = sizeIterator.next();
                float curRatio = ((float) size.width) / size.height;
                if (curRatio == 0.75f) {
                    result = size;
                }
            }
        }
        return result;
    }

    /**
     * Orders by width, then by height, returning only -1, 0 or 1.
     */
    static class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width < rhs.width) {
                return -1;
            } else if (lhs.width == rhs.width) {
                if (lhs.height < rhs.height)
                    return -1;
                else if (lhs.height == rhs.height) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        }
    }
}
