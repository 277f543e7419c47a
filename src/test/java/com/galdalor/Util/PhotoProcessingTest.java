/*
 * Exercises the PicUtils mask helpers on tiny masks and PhotoUtil.getBitmap on photos saved as
 * files, reading pixels of the results directly. The photo helper writes a PNG into the app cache
 * dir, so getBitmap loads from a path. Two face positions check that the crop depends on the face,
 * not on where it sits.
 */
package com.galdalor.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** PicUtils' black-and-white mask helpers and PhotoUtil's face crop on a red background. */
@RunWith(RobolectricTestRunner.class)
public class PhotoProcessingTest {

    @Test
    public void whiteOpenToTheBottomEdgeStaysWhite() {
        Bitmap mask = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        mask.eraseColor(Color.BLACK);
        // A single white column at x = 5 running from row 3 down to the last row, 9, so it touches
        // the bottom edge and no other.
        for (int y = 3; y < 10; y++) {
            mask.setPixel(5, y, Color.WHITE);
        }
        PicUtils.GH_removeWhite(mask);
        assertEquals(Color.WHITE, mask.getPixel(5, 3));
        assertEquals(Color.WHITE, mask.getPixel(5, 9));
    }

    @Test
    public void aMaskWithNoHeadGivesAnEmptyBox() {
        Bitmap mask = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        mask.eraseColor(Color.WHITE);
        // A mask of only white gives no head region, so the third and fourth entries of the box
        // are expected to be zero.
        int[] box = PicUtils.GH_GetPosition(mask);
        assertEquals(0, box[2]);
        assertEquals(0, box[3]);
    }

    /** An 800x1000 white photo with a dark 100x130 face at (faceLeft, 300) and a light grey stripe beside it. */
    private static String photo(int faceLeft) throws Exception {
        Bitmap photo = Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(48, 48, 48));
        // The face spans x faceLeft to faceLeft+100 and y 300 to 430; the stripe drawn next starts
        // 20 pixels to its right and is 10 wide.
        canvas.drawRect(faceLeft, 300, faceLeft + 100, 430, paint);
        paint.setColor(Color.rgb(215, 215, 215));
        canvas.drawRect(faceLeft + 120, 300, faceLeft + 130, 430, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face" + faceLeft + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void theCropFollowsTheFaceSizeAndKeepsSoftEdges() throws Exception {
        // Faces at x 150 and 450 fall in the left and right halves of the 800-wide photo; 358x441
        // is the requested output size.
        Bitmap nearLeft = PhotoUtil.getBitmap(photo(150), 358, 441);
        Bitmap nearRight = PhotoUtil.getBitmap(photo(450), 358, 441);
        // the same face at two places gives the same crop
        assertEquals(nearLeft.getWidth(), nearRight.getWidth());
        assertTrue(nearLeft.sameAs(nearRight));
        // the top is 2.5 half face widths above the face's middle: the face starts on row 60
        int middle = nearLeft.getWidth() / 2;
        assertEquals(Color.RED, nearLeft.getPixel(middle, 59));
        assertEquals(Color.rgb(48, 48, 48), nearLeft.getPixel(middle, 60));
        // the grey stripe is part background, so it mixes with the red
        int green = Color.green(nearLeft.getPixel(middle + 70, 100));
        assertTrue(String.valueOf(green), green > 50 && green < 200);
    }
}
