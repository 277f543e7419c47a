/*
 * Strips a light background from an Android Bitmap in place by building an edge mask and keeping
 * only the pixels the mask encloses. removeGrayBack runs the steps in a fixed order. getColorDif
 * turns bmp into a black-and-white contrast map, and removeWhite marks the white areas reachable
 * from the border. RemoveBlack traces the outline with PicUtils.findNextpix and returns a 0/1/255
 * grid, and CanRemoveGrayBack checks that the original background near that outline is bright
 * enough. Each step reads the blue channel of the previous step's output, so reordering them
 * breaks the value codes. The mask is merged with the original colours only when the check passes.
 */
package com.galdalor.Photo;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Util.PicUtils;
import com.galdalor.idphoto.ConfigPhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class PicUtilsRemoveGray {
    /**
     * When set, each of the five image methods below forwards its call through _access$dispatch,
     * with a descriptor string and boxed arguments, and returns that result instead of running its
     * own body.
     */
    public static volatile IncrementalChange $change;

    public PicUtilsRemoveGray() {
        init$dispatch();
    }

    /**
     * Returns true only when the mask was built and the background check passed. bmp must be
     * mutable, because every step writes its pixels back with setPixels. On a false return bmp may
     * already hold an intermediate mask rather than the photo.
     */
    public static boolean removeGrayBack(Bitmap bmp, int ColorDif, int BackGray, ConfigPhotoActivity.ColorEnum colorEnum) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean)localIncrementalChange._access$dispatch("removeGrayBack.(Landroid/graphics/Bitmap;IILcom/galdalor/idphoto/ConfigPhotoActivity$ColorEnum;)Z", new Object[] { bmp, new Integer(ColorDif), new Integer(BackGray), colorEnum })).booleanValue();
        }
        // srcBitmap is made from bmp before getColorDif rewrites bmp; the background check and the
        // final merge read the original colours from it, and it is recycled on every return.
        Bitmap srcBitmap = Bitmap.createBitmap(bmp);
        try {
            // An Exception thrown before the final setPixels in getColorDif leaves bmp as it was
            // and returns false.
            getColorDif(bmp, ColorDif);
        } catch (Exception e1) {
            e1.printStackTrace();
            srcBitmap.recycle();
            return false;
        }
        removeWhite(bmp);
        int pixarray[][] = RemoveBlack(bmp);
        Bitmap tmpbmp = Bitmap.createBitmap(bmp);
        // Returning false here leaves bmp holding the black-and-white mask from RemoveBlack, not
        // the original photo.
        if (!CanRemoveGrayBack(tmpbmp, srcBitmap, BackGray, pixarray)) {
            tmpbmp.recycle();
            srcBitmap.recycle();
            return false;
        }
        tmpbmp.recycle();
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        int[] oldPixels = new int[width * height];
        int[] srcPixels = new int[width * height];
        bmp.getPixels(oldPixels, 0, width, 0, 0, width, height);
        srcBitmap.getPixels(srcPixels, 0, width, 0, 0, width, height);
        // removeWhite forced columns 0 and width-1 to white. This pass blackens those edge pixels
        // again wherever the pixel one column inward is black (blue 0). The reads at index 1 and
        // width-2 need a width of at least 2.
        for (int y = 0; y <= height - 1; y++) {
            int colorTmp = oldPixels[y * width + 1];

            int Blue = colorTmp & 0xFF;
            if (Blue == 0) {
                oldPixels[y * width + 0] = 0xFF000000;
            }

            colorTmp = oldPixels[y * width + width - 2];
            Blue = colorTmp & 0xFF;
            if (Blue == 0) {
                oldPixels[y * width + width - 1] = 0xFF000000;
            }
        }
        // Per-channel OR of mask and original: a white mask pixel (255) turns white whatever the
        // source, and a black one (0) keeps the source colour, so mask 0 with source (30, 60, 90)
        // stays (30, 60, 90). Alpha is forced to opaque.
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                int colorTmp1 = oldPixels[y * width + x];
                int colorTmp2 = srcPixels[y * width + x];

                int Red1 = (colorTmp1 >> 16) & 0xFF;
                int Green1 = (colorTmp1 >> 8) & 0xFF;
                int Blue1 = colorTmp1 & 0xFF;

                int Red2 = (colorTmp2 >> 16) & 0xFF;
                int Green2 = (colorTmp2 >> 8) & 0xFF;
                int Blue2 = colorTmp2 & 0xFF;

                int newRed = Red1 | Red2;
                int newGreen = Green1 | Green2;
                int newBlue = Blue1 | Blue2;
                oldPixels[y * width + x] = 0xFF000000 | (newRed << 16) | (newGreen << 8) | newBlue;
            }
        }

        bmp.setPixels(oldPixels, 0, width, 0, 0, width, height);
        srcBitmap.recycle();
        return true;
    }

    /**
     * Averages the luma of source pixels on the background side within a band around the traced
     * pixels, and returns true when that integer average is at least backGray. pixarray must be
     * the height-by-width grid from RemoveBlack, with 1 on traced pixels and 255 outside, matching
     * both bitmaps in size.
     */
    public static boolean CanRemoveGrayBack(Bitmap tmpbmp, Bitmap srcBitmap, int backGray, int[][] pixarray) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean)localIncrementalChange._access$dispatch("CanRemoveGrayBack.(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;I[[I)Z", new Object[] { tmpbmp, srcBitmap, new Integer(backGray), pixarray })).booleanValue();
        }
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int[] srcPixels = new int[width * height];
        int[] newPixels = new int[width * height];

        srcBitmap.getPixels(srcPixels, 0, width, 0, 0, width, height);
        tmpbmp.getPixels(newPixels, 0, width, 0, 0, width, height);

        // Per-channel AND of mask and source: white mask pixels keep the source colour and black
        // ones become 0, so only background pixels bring their original brightness into the
        // average. The last row and column are skipped here and in both loops below.
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                int colortmp = newPixels[y * width + x];
                int colortmp2 = srcPixels[y * width + x];
                int Red = (colortmp2 >> 16) & 0xFF & ((colortmp >> 16) & 0xFF);
                int Green = (colortmp2 >> 8) & 0xFF & ((colortmp >> 8) & 0xFF);
                int Blue = colortmp2 & 0xFF & (colortmp & 0xFF);
                newPixels[y * width + x] = 0xFF000000 | (Red << 16) | (Green << 8) | Blue;
            }
        }

        // Mark background pixels lying within 20 pixels of the outline
        boolean EdgeArray[][] = new boolean[height][width];
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                if (pixarray[y][x] == 1) {

                    // The window runs from -20 to 19 on each axis, 40 by 40 pixels, clipped at the
                    // image edges; only cells still at 255 are marked.
                    for (int j = -20; j < 20; j++) {
                        for (int i = -20; i < 20; i++) {
                            if (y + j < 0 || y + j > height - 1 || x + i < 0 || x + i > width - 1) continue;
                            if (pixarray[y + j][x + i] == 255) {
                                EdgeArray[y + j][x + i] = true;
                            }
                        }
                    }
                }
            }
        }

        int count = 0, SumGray = 0;
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                if (EdgeArray[y][x]) {
                    int colorTmp = newPixels[y * width + x];
                    int R = (colorTmp >> 16) & 0xFF;
                    int G = (colorTmp >> 8) & 0xFF;
                    int B = colorTmp & 0xFF;
                    // Same luma weights as getColorDif, so backGray is compared on the 0 to 255
                    // gray scale.
                    int Gray = (int) Math.round(0.299 * R + 0.587 * G + 0.114 * B);
                    SumGray += Gray;
                    count++;
                }
            }
        }
        // No marked pixel, for example when RemoveBlack left no 1 cells, counts as a failed check
        // instead of dividing by zero.
        if (count == 0) {
            return false;
        }
        // Integer division truncates: grays 200, 210 and 221 sum to 631 and average 210, which
        // passes for backGray 210 and fails for 211.
        int AvgGray = SumGray / count;

        if (AvgGray < backGray) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Rewrites bmp as a contrast map: a pixel becomes black (0) when its local gray difference
     * reaches ColorDif and white (255) otherwise. Nothing is written to bmp until the final
     * setPixels.
     */
    public static void getColorDif(Bitmap bmp, int ColorDif) throws Exception {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("getColorDif.(Landroid/graphics/Bitmap;I)V", new Object[] { bmp, new Integer(ColorDif) });
            return;
        }
        int offset = 1;

        int height = bmp.getHeight();
        int width = bmp.getWidth();
        int[][] colorArray = new int[height][width];
        int[][] GrayDifarray = new int[height][width];
        int[] oldPixels = new int[width * height];
        int[] newPixels = new int[width * height];
        bmp.getPixels(oldPixels, 0, width, 0, 0, width, height);
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                int colortmp = oldPixels[y * width + x];

                int Red = (colortmp >> 16) & 0xFF;
                int Green = (colortmp >> 8) & 0xFF;
                int Blue = colortmp & 0xFF;
                // Pure red (255, 0, 0) gives round(76.245) = 76.
                int Gray = (int) Math.round(0.299 * Red + 0.587 * Green + 0.114 * Blue);

                colorArray[y][x] = Gray;

            }
        }

        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                GrayDifarray[y][x] = 0;
            }
        }
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                // The first and last columns skip the neighbour test and use 255 minus their gray,
                // so a dark border pixel of gray 40 scores 215 and counts as high contrast for
                // most thresholds.
                if (x == 0 || x == width - 1) {
                    GrayDifarray[y][x] = Math.max(0, 255 - colorArray[y][x]);
                } else {
                    int MaxGray = 0;
                    double Tmp = 0.0;
                    for (int j = -offset; j <= offset; j++) {
                        for (int i = -offset; i <= offset; i++) {
                            // Skipping every offset where i or j is 0 leaves only the four
                            // diagonal neighbours; on the top and bottom rows two of those fall
                            // outside the image and are skipped too.
                            if (i == 0 || j == 0 || x + i < 0 || x + i > width - 1 || y + j < 0 || y + j > height - 1)
                                continue;
                            if (colorArray[y + j][x + i] > MaxGray) {
                                MaxGray = colorArray[y + j][x + i];
                            }
                            Tmp += (colorArray[y][x] - colorArray[y + j][x + i]) * (colorArray[y][x] - colorArray[y + j][x + i]);

                            if (colorArray[y + j][x + i] > MaxGray) {
                                MaxGray = colorArray[y + j][x + i];
                            }
                        }
                    }
                    // The sum is divided by 8 however many neighbours were used. Gray 100 with
                    // diagonals 100, 100, 100 and 60 gives 1600 / 8 = 200, square root 14.1,
                    // stored as 14, which turns black for a ColorDif of 14 or less.
                    Tmp = Tmp / 8;
                    GrayDifarray[y][x] = (int) Math.max(0, Math.round(Math.pow(Tmp, 0.5)));

                }
            }
        }

        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                int tmp = 0;
                // At or above the threshold counts as an edge and becomes black; a ColorDif of 0
                // makes every pixel black.
                if (GrayDifarray[y][x] >= ColorDif) {
                    tmp = 0;
                } else {
                    tmp = 255;
                }
                newPixels[y * width + x] =
                        0xFF000000 | (tmp << 16) | (tmp << 8) | tmp;
            }
        }
        bmp.setPixels(newPixels, 0, width, 0, 0,
                width, height);
    }

    /**
     * Turns the contrast map into a background mask. White areas that connect to the border
     * through straight runs become white, while black edges and the white areas they enclose
     * become black. Only the blue channel is read, and it is expected to hold 0 or 255; 1 marks
     * pixels already reached as background.
     */
    public static void removeWhite(Bitmap tmpBmp) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("removeWhite.(Landroid/graphics/Bitmap;)V", new Object[] { tmpBmp });
            return;
        }
        int tempJ;
        int height = tmpBmp.getHeight();
        int width = tmpBmp.getWidth();
        int n;
        int[][] colorArray = new int[height][width];
        int[] oldPixels = new int[width * height];
        int[] newPixels = new int[width * height];
        tmpBmp.getPixels(oldPixels, 0, width, 0, 0,
                width, height);
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                int colortmp = oldPixels[y * width + x];
                int b = 0xFF & colortmp;
                colorArray[y][x] = b;
            }
        }

        // Sweeps repeat until one marks nothing. Each marking turns at least the starting 255
        // pixel into 1, so the number of 255 pixels falls every pass and the loop ends. A region
        // reached only around a bend is filled in later sweeps, once its neighbours are marked.
        do {
            n = 0;
            for (int y = 0; y <= height - 1; y++) {//走到边缘点退出
                for (int x = 0; x <= width - 1; x++) {
                    Boolean outIsWhite = false;
                    if (colorArray[y][x] == 255) {
                        // Each of the four scans stops at a marked pixel (1), at an edge pixel (0)
                        // or at the image edge. Reaching a marked pixel, or the top, left or right
                        // edge, sets outIsWhite; stopping at the bottom row does not.
                        int Xleft = x, Xright = x, Yup = y, Ydown = y;
                        for (tempJ = y; tempJ >= 0; tempJ--) {
                            if (colorArray[tempJ][x] == 1) {
                                Yup = tempJ + 1;
                                outIsWhite = true;
                                break;
                            }
                            if (colorArray[tempJ][x] == 0) {
                                Yup = tempJ + 1;
                                break;
                            }

                            if (tempJ == 0) {
                                Yup = 0;
                                outIsWhite = true;
                                break;
                            }

                        }

                        for (tempJ = y; tempJ <= height - 1; tempJ++) {
                            if (colorArray[tempJ][x] == 1) {
                                Ydown = tempJ - 1;
                                outIsWhite = true;
                                break;
                            }
                            if (colorArray[tempJ][x] == 0) {
                                Ydown = tempJ - 1;
                                break;
                            }
                            if (tempJ == height - 1) {
                                Ydown = height - 1;
                                break;
                            }
                        }

                        for (int tempI = x; tempI >= 0; tempI--) {
                            if (colorArray[y][tempI] == 1) {
                                Xleft = tempI + 1;
                                outIsWhite = true;
                                break;
                            }
                            if (colorArray[y][tempI] == 0) {
                                Xleft = tempI + 1;
                                break;
                            }

                            if (tempI == 0) {
                                Xleft = 0;
                                outIsWhite = true;
                                break;
                            }
                        }

                        for (int tempI = x; tempI <= width - 1; tempI++) {
                            if (colorArray[y][tempI] == 1) {
                                Xright = tempI - 1;
                                outIsWhite = true;
                                break;
                            }
                            if (colorArray[y][tempI] == 0) {
                                Xright = tempI - 1;
                                break;
                            }

                            if (tempI == width - 1) {
                                Xright = width - 1;
                                outIsWhite = true;
                                break;
                            }
                        }
                        // A pixel whose runs all end on black edges, or at the bottom row, stays
                        // 255 in this pass and may be reached in a later one.
                        if (!outIsWhite) continue;
                        // Only the horizontal and vertical runs through (x, y) are marked. Every
                        // cell in them was 255, so n counts only newly marked pixels.
                        for (int i = Xleft; i <= Xright; i++) {
                            n++;
                            colorArray[y][i] = 1;

                        }

                        for (tempJ = Yup; tempJ <= Ydown; tempJ++) {
                            n++;
                            colorArray[tempJ][x] = 1;
                        }
                    }
                }
            }
        } while (n != 0);

        // Both side columns are forced to background after the sweeps; removeGrayBack later
        // blackens them again where the next column inward is black.
        for (int y = 0; y <= height - 1; y++) {
            colorArray[y][0] = 1;
            colorArray[y][width - 1] = 1;
        }
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                // Only marked pixels become white; edges (0) and enclosed white areas (still 255)
                // both become black.
                if (colorArray[y][x] == 1) {
                    newPixels[y * width + x] = 0xFFFFFFFF;
                } else {
                    newPixels[y * width + x] = 0xFF000000;
                }
            }
        }
        tmpBmp.setPixels(newPixels, 0, width, 0, 0,
                width, height);
    }

    /**
     * Traces the outline from the middle row and returns a height-by-width grid taken from the
     * blue channel; every cell left at 255 is also painted white in the bitmap. In the
     * removeGrayBack flow the input holds only 0 and 255, so each 1 in the grid was written by
     * PicUtils.findNextpix.
     */
    public static int[][] RemoveBlack(Bitmap bitmap) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (int[][])localIncrementalChange._access$dispatch("RemoveBlack.(Landroid/graphics/Bitmap;)[[I", new Object[] { bitmap });
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[][] pixarray = new int[height][width];
        int[] oldPixels = new int[width * height];
        bitmap.getPixels(oldPixels, 0, width, 0, 0, width, height);
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                int colortmp = oldPixels[y * width + x];
                int b = 0xFF & colortmp;
                pixarray[y][x] = b;
            }
        }
        List<Long> preVisitList = new ArrayList<>();
        // Tracing starts only when the centre pixel is black; otherwise preVisitList stays empty
        // and only the row pass below runs.
        if (pixarray[height / 2][width / 2] == 0) {
            int x;
            // Walks left along the middle row to the first white pixel and starts at the pixel
            // just right of it; with no white pixel on that side the loop ends at x = -1 and
            // tracing starts at column 0.
            for (x = width / 2; x >= 0; x--) {
                if (pixarray[height / 2][x] == 255) {
                    PicUtils.findNextpix(height / 2, x + 1, pixarray, width, height, preVisitList);
                    break;
                }
            }
            if (x < 0) {
                PicUtils.findNextpix(height / 2, 0, pixarray, width, height, preVisitList);
            }
        }

        // Entries are encoded as y * 10000 + x
        for (int i = 0; i < preVisitList.size(); i++) {
            // size() is read on every pass, so entries that findNextpix appends during the loop
            // are handled too. 12340567 decodes to Y 1234 and X 567, and x must stay below 10000
            // for the split to hold.
            long tmp = preVisitList.get(i);
            int Y = (int) (tmp / 10000);
            int X = (int) (tmp % 10000);
            PicUtils.findNextpix(Y, X, pixarray, width, height, preVisitList);
        }
        // Bottom-up row pass. Outside a span every non-1 cell becomes 255. A 1 followed by a 0
        // opens a span, and a 1 followed by a 255 closes it. The row 255 1 0 0 1 255 keeps its two
        // 0s, while 0 1 255 turns the leading 0 into 255.
        for (int y = height - 1; y >= 0; y--) {
            boolean isFirstPix = false;
            for (int x = 0; x <= width - 1; x++) {
                if (!isFirstPix) {
                    if (pixarray[y][x] == 1) {
                        // 判断下一个像素是否为黑色区域
                        if (x < width - 1 && pixarray[y][x + 1] == 0) {
                            isFirstPix = true;
                        }
                    } else {
                        pixarray[y][x] = 255;
                    }
                } else {

                    if (pixarray[y][x] == 1) {
                        if (x < width - 1 && pixarray[y][x + 1] == 255) {
                            isFirstPix = false;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        // Only 255 cells are repainted, as white; 0 and 1 cells keep the colour the bitmap already
        // had.
        for (int y = 0; y <= height - 1; y++) {
            for (int x = 0; x <= width - 1; x++) {
                int tmp = pixarray[y][x];
                if (tmp == 255) {
                    oldPixels[y * width + x] =
                            0xFF000000 | (tmp << 16) | (tmp << 8) | tmp;
                }
            }
        }

        bitmap.setPixels(oldPixels, 0, width, 0, 0,
                width, height);
        // CanRemoveGrayBack uses the 1 cells of this grid as band centres and its 255 cells as the
        // background to sample.
        return pixarray;
    }

    //<editor-fold desc="Instant Run">
    PicUtilsRemoveGray(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        // Used when a replacement builds the object; it goes directly to the key switch in
        // init$reload.
        init$reload(paramArrayOfObject, paramInstantReloadException);
    }

    /**
     * Name-hash dispatch onto the Object methods: void calls return null, hashCode and equals come
     * back boxed, and an unknown hash throws InstantReloadException.
     */
    public static Object access$super(PicUtilsRemoveGray instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Photo/PicUtilsRemoveGray"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void init$dispatch() {
        // $change is read once, so both checks act on the same replacement.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = arrayOfObject;
            init$reload((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject), null);
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lcom/galdalor/Photo/PicUtilsRemoveGray;)V", this);
        }
    }

    private void init$reload(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // One known key does nothing and the other re-enters init$dispatch; any other key, or
            // a first element that is not a String, ends in an exception thrown through rethrow$.
            String key = (String) paramArrayOfObject[0];
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case -220845882:
                    init$dispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/galdalor/Photo/PicUtilsRemoveGray"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged, whether checked or
        // not.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
    //</editor-fold>
}
