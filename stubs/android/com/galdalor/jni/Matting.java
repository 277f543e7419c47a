/*
 * Stand-in for the native matting library com.galdalor.jni.Matting (no .so in the tree): a small
 * real replacement in Java. The background colour is the most common colour on the photo's border;
 * a pixel belongs to the figure by its colour distance to that background. detectFace keeps the
 * photo for genTrimap, as the native library does.
 */
package com.galdalor.jni;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Matting {
    // 距离背景色小于LOW为背景(0)，大于HIGH为人物(255)，之间按比例
    private static final int LOW = 40, HIGH = 100;
    private static int[] sPixels;
    private static int sWidth, sHeight, sBackground;

    public static int Init(String[] paths, boolean flag) {
        return 0;
    }

    /**
     * @return {left, top, width, height} of the head (the top of the figure), all 0 when the photo
     * has no figure, null when it cannot be read
     */
    public static synchronized int[] detectFace(String path) {
        Bitmap bitmap = null;
        try {
            FileInputStream in = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        sWidth = bitmap.getWidth();
        sHeight = bitmap.getHeight();
        sPixels = new int[sWidth * sHeight];
        bitmap.getPixels(sPixels, 0, sWidth, 0, 0, sWidth, sHeight);
        bitmap.recycle();
        sBackground = borderColour();
        int top = -1, left = sWidth, right = -1, maxWidth = 0, y;
        for (y = 0; y < sHeight; y++) {
            int rowLeft = sWidth, rowRight = -1;
            for (int x = 0; x < sWidth; x++) {
                if (distance(sPixels[y * sWidth + x]) > HIGH) {
                    rowLeft = Math.min(rowLeft, x);
                    rowRight = x;
                }
            }
            int rowWidth = rowRight - rowLeft + 1;
            if (top < 0) {
                if (rowRight < 0) {
                    continue;
                }
                top = y;
            }
            // 头部到此结束：空行、高度已够，或肩膀开始变宽
            if (rowRight < 0 || y - top >= maxWidth * 13 / 10 && maxWidth > 0
                    || y - top > maxWidth / 2 && rowWidth > maxWidth * 3 / 2) {
                break;
            }
            maxWidth = Math.max(maxWidth, rowWidth);
            left = Math.min(left, rowLeft);
            right = Math.max(right, rowRight);
        }
        if (top < 0) {
            return new int[]{0, 0, 0, 0};
        }
        return new int[]{left, top, right - left + 1, y - top};
    }

    /**
     * @return row-major alpha 0..255 for the box in the photo of the last detectFace (0 outside the
     * photo), null without one
     */
    public static synchronized int[] genTrimap(int left, int top, int width, int height) {
        if (sPixels == null || width <= 0 || height <= 0) {
            return null;
        }
        int[] alpha = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int px = left + x, py = top + y;
                if (px < 0 || py < 0 || px >= sWidth || py >= sHeight) {
                    continue;
                }
                int d = distance(sPixels[py * sWidth + px]);
                alpha[y * width + x] = Math.max(0, Math.min(255, (d - LOW) * 255 / (HIGH - LOW)));
            }
        }
        return alpha;
    }

    public static synchronized void Release() {
        sPixels = null;
    }

    // 边框上最常见的颜色（每通道取高4位分组，取该组的平均色）
    private static int borderColour() {
        Map<Integer, long[]> groups = new HashMap<>();
        long[] best = null;
        for (int i = 0; i < sPixels.length; i++) {
            int x = i % sWidth, y = i / sWidth;
            if (x != 0 && y != 0 && x != sWidth - 1 && y != sHeight - 1) {
                continue;
            }
            int c = sPixels[i];
            int key = (c >> 12 & 0xf00) | (c >> 8 & 0xf0) | (c >> 4 & 0xf);
            long[] g = groups.get(key);
            if (g == null) {
                groups.put(key, g = new long[4]);
            }
            g[0]++;
            g[1] += c >> 16 & 0xff;
            g[2] += c >> 8 & 0xff;
            g[3] += c & 0xff;
            if (best == null || g[0] > best[0]) {
                best = g;
            }
        }
        return (int) (best[1] / best[0]) << 16 | (int) (best[2] / best[0]) << 8 | (int) (best[3] / best[0]);
    }

    private static int distance(int c) {
        int r = (c >> 16 & 0xff) - (sBackground >> 16 & 0xff);
        int g = (c >> 8 & 0xff) - (sBackground >> 8 & 0xff);
        int b = (c & 0xff) - (sBackground & 0xff);
        return (int) Math.sqrt(r * r + g * g + b * b);
    }
}
