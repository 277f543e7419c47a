/*
 * Cuts portrait crops out of photos and handles EXIF rotation. autoCutHead and getBitmap both
 * centre a crop box on a face point, size it from a face measure, keep it inside the image and
 * crop it; autoCutHead then scales its crop to the requested size. getBitmap also calls the native
 * Matting library in the order copy files, Init, detectFace, genTrimap, Release, then blends its
 * crop onto a red background using the returned mask and saves it as a JPEG. autoCutMiddle instead
 * searches for a box of the target aspect ratio around a point near the image centre. All methods
 * are static and share no mutable state.
 */
package com.galdalor.Util;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.media.FaceDetector;
import android.os.Environment;

import com.galdalor.App.MyApplication;
import com.galdalor.idphoto.R;
import com.galdalor.jni.Matting;
import com.galdalor.jni.MattingCopy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {
    public static final String DIRECTORY_NAME = "Sample_IDPhoto";
    /**
     * 人像裁剪
     */
    public static Bitmap autoCutHead(Bitmap mBitmap, int width, int height) {


        if (mBitmap == null) {
            return null;
        }
        // FaceDetector only accepts RGB_565 bitmaps, so detection runs on a converted copy, which
        // is recycled once the midpoint and eye distance are read.
        Bitmap eyeBitmap = mBitmap.copy(Bitmap.Config.RGB_565, true);
        FaceDetector.Face[] myFace = new FaceDetector.Face[1];
        // The detector is built for at most one face, so the loop below runs zero or one time;
        // with no face, myMidPoint stays null and the method returns null.
        FaceDetector myFaceDetect = new FaceDetector(eyeBitmap.getWidth(), eyeBitmap.getHeight(), 1);
        int numberOfFaceDetected = myFaceDetect.findFaces(eyeBitmap, myFace);
        PointF myMidPoint = null;
        float eyesDistance = 0;

        L.e("检测到人脸的个数 = " + numberOfFaceDetected);
        for (int i = 0; i < numberOfFaceDetected; i++) {
            FaceDetector.Face face = myFace[i];
            myMidPoint = new PointF();
            face.getMidPoint(myMidPoint);
            eyesDistance = face.eyesDistance();

        }
        eyeBitmap.recycle();
        int heightTemp = mBitmap.getHeight();
        int widthTemp = mBitmap.getWidth();

        Bitmap bitmap = null;


        int midx = 0, eyeY = 0, GHLeft = 0, GHTop = 0, GHWidth = 0, GHHeight = 0;

        if (myMidPoint != null && eyesDistance > 0) {
            midx = Math.round(myMidPoint.x);   // 两眼之间中心点的X坐标
            eyeY = Math.round(myMidPoint.y);   // 两眼之间中心点的Y坐标

            // Twice the distance from the midpoint to the nearer side edge; capping the width at
            // this keeps the box horizontally inside the image, because left = midx - GHWidth/2
            // then stays at or above zero.
            int maxWidth = Math.min(widthTemp - midx, midx) * 2;
            int maxHeight = 0;
            maxHeight = Math.min(maxHeight, maxWidth * height / width);

            // Box width is five eye distances scaled by width/414; for eyesDistance 100 and width
            // 295 this gives round(147500/414) = 356.
            GHWidth = Math.round(5 * eyesDistance * width / 414); // 新建矩形的宽度

            if (GHWidth > maxWidth) {
                GHWidth = maxWidth;
            }
            GHLeft = midx - GHWidth / 2; // 矩形的左坐标
            // Height keeps the target aspect ratio; the product is divided as integers before
            // rounding, so 356*413/295 gives 498.
            GHHeight = Math.round(GHWidth * height / width);
            // The top sits two and a half eye distances above the eye midpoint, which is 250
            // pixels in the example above.
            GHTop = Math.round(eyeY - 2.5f * eyesDistance); // 矩形的上坐标

            L.e("eyesDistance = " + eyesDistance);


            // The box is shifted up first and clamped at zero second, so a box taller than the
            // image starts at row 0 and the createBitmap call below fails, returning null.
            if (GHTop + GHHeight > heightTemp) { // 矩形下边界大于height，则整体上移
                GHTop = heightTemp - GHHeight - 1;
            }
            if (GHTop < 0) { // 矩形上边界小于0,则置0
                GHTop = 0;
            }

            L.e("原图宽高：" + widthTemp + "x" + heightTemp);
            L.e("裁剪宽高:" + GHWidth + "x" + GHHeight);

            try {
                bitmap = Bitmap.createBitmap(mBitmap, GHLeft, GHTop, GHWidth,
                        GHHeight, null, true);
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }

            // The crop is scaled to the requested size by PicUtils.zoomBitmap and the intermediate
            // crop is recycled; mBitmap itself is not recycled here.
            Bitmap zoomBitmap = PicUtils.zoomBitmap(bitmap, width, height);
            bitmap.recycle();
            return zoomBitmap;
        }
        return null;
    }

    /**
     * 自动裁剪中间部位的头像
     * @param bit
     * @param width
     * @param height
     * @return
     */
    public static Bitmap autoCutMiddle(Bitmap bit, int width, int height) {
        if (bit == null){
            return null;
        }
        // The ARGB_8888 copy only supplies the sizes; the crop below is taken from bit itself, and
        // the copy is recycled before returning.
        Bitmap mBitmap = bit.copy(Bitmap.Config.ARGB_8888, true);
        L.e("传入的原图宽高" + mBitmap.getWidth() +"x" +mBitmap.getHeight());
        int startX = mBitmap.getWidth() / 2;  //裁剪的中心点
        // The search centre is 150 pixels above the image centre.
        int startY = mBitmap.getHeight() / 2 - 150;

        int maxX = (int) (mBitmap.getWidth() * 0.8f);
        int maxY = (int) (mBitmap.getHeight() * 0.8f);

        double ratio = width * 1.0 / height;

        int cutWidth = 0;
        int cutHeight = 0;
        L.e("宽高比为 = " + ratio);

        boolean isFound = false;
        // Widths are scanned from 80% of the image width downward and, for each width, heights
        // from 80% of the image height downward, accepting a pair whose ratio is within 0.05 of
        // width/height. The scan stops after the first width with a match and keeps that width's
        // smallest matching height. For a 1000x1000 image and a 295x413 target (ratio 0.714), no
        // width above 611 has a close enough height up to 800, so the result is 611x800.
        for (int i = maxX; i > startX; i--) {
            for (int j = maxY; j > startY; j--) {
                if (Math.abs(i*1.0/j - ratio) < 0.05){
                    //找到了
                    cutWidth = i;
                    cutHeight = j;
                    isFound = true;
                }
            }
            if (isFound){
                break;
            }
        }

        // With no match, the whole image is scaled to twice the target width at its own aspect
        // ratio, not to width x height.
        if (!isFound){
            L.e("没有找到");
            int w = 2*width;
            int h = (w * mBitmap.getHeight()/mBitmap.getWidth());

            L.e("裁剪宽高为:" + w + "x" + h);
            Bitmap bitmap = PicUtils.zoomBitmap(mBitmap, w, h);
            mBitmap.recycle();
            System.gc();
            return bitmap;
        }
        L.e("裁剪宽高为:" + cutWidth + "x" + cutHeight);

        // The box is centred on (startX, startY) and only negative edges are clamped, so in the
        // example left is 500-305 = 195 and top is 350-400 = -50, which becomes 0.
        int left = startX - cutWidth/2;
        int top = startY - cutHeight/2;

        if (left < 0){
            left = 0;
        }

        if (top < 0){
            top = 0;
        }
        Bitmap tempMap = null;
        try{
           tempMap = Bitmap.createBitmap(bit, left, top, cutWidth, cutHeight, null, true);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

        Bitmap map = PicUtils.zoomBitmap(tempMap, width, height);
        tempMap.recycle();
        mBitmap.recycle();
        System.gc();
        return map;
    }

    /**
     * 获取图片角度
     *
     * @param path
     * @return
     */
    public static int readPicDegree(String path) {
        // Only the three pure rotation orientations map to a degree; normal, flipped or missing
        // orientation tags, and files ExifInterface cannot open, all give 0.
        int degree = 0;
        ExifInterface exifInterface = null;

        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }

    /**
     * 将照片角度置为0
     *
     * @param path
     */
    public static void setDegree(String path) {
        try {
            ExifInterface ei = new ExifInterface(path);
            // Writes "0" to the orientation tag and rewrites the file's EXIF; failures are only
            // printed, so the caller cannot tell whether the tag changed.
            ei.setAttribute(ExifInterface.TAG_ORIENTATION, "0");
            ei.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 旋转Bitmap
     *
     * @param degree
     * @param bitmap
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.postRotate(degree);

        // createBitmap places the rotated pixels in a new bitmap sized to the rotated bounds, so
        // 90 or 270 degrees swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * 返回裁剪后的图
     *
     * @return
     */
    public static Bitmap getBitmap(String mPath, int width, int height) {
        try {
            // If copying the files fails, the method returns null before Init is called; the Init
            // result is only logged, not checked.
            MattingCopy.copyFile();
            int result = Matting.Init(MattingCopy.Paths, true);
            L.e("初始化结果：" + result);
        } catch (IOException e) {
            e.printStackTrace();
            L.e("拷贝失败");
            return null;
        }
        // The first four entries are read as left, top, width and height of the face; each early
        // return from here on comes after Release.
        int[] facePos = Matting.detectFace(mPath);

        if (facePos == null || facePos.length == 0) {
            Matting.Release();
            return null;
        }
        L.e("facePos = " + facePos.length);

        for (int i = 0; i < facePos.length; i++) {
            L.e("" + facePos[i]);
        }


        Bitmap bitmap = PicUtils.GetLocalOrNetBitmap(mPath);
        Bitmap copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        int midx = 0, eyeY = 0, GHLeft = 0, GHTop = 0, GHWidth = 0, GHHeight = 0;

        int heightTemp = copyBitmap.getHeight();
        int widthTemp = copyBitmap.getWidth();
        // Halves are integer divisions, so a face at x 400 with width 201 gives midx 500.
        midx = Math.round(facePos[0] + facePos[2] / 2);   // 人脸中心点的X坐标
        eyeY = Math.round(facePos[1] + facePos[3] / 2);   // 人脸中心点的Y坐标


        int maxWidth = Math.min(widthTemp - midx, midx) * 2;
        int maxHeight = 0;


        maxHeight = Math.min(maxHeight, maxWidth * height / width);

        // Half the face width stands for the eyes distance, as in FaceDetectRunnable.
        GHWidth = Math.round(facePos[2] / 2 * 5 * width / 414); // 新建矩形的宽度
        // The same side-edge cap as in autoCutHead keeps the box horizontally inside the photo.
        if (GHWidth > maxWidth) {
            GHWidth = maxWidth;
        }
        GHLeft = midx - GHWidth / 2; // 矩形的左坐标
        GHHeight = Math.round(GHWidth * height / width);
        // facePos[2]/2 is an integer division, so a 200-pixel-wide face places the top 250 pixels
        // above the face centre.
        GHTop = Math.round(eyeY - 2.5f * (facePos[2] / 2)); // 矩形的上坐标

        L.e("eyesDistance = " + facePos[2] / 2);


        if (GHTop + GHHeight > heightTemp) { // 矩形下边界大于height，则整体上移
            GHTop = heightTemp - GHHeight - 1;
        }
        if (GHTop < 0) { // 矩形上边界小于0,则置0
            GHTop = 0;
        }

        L.e("原图宽高：" + widthTemp + "x" + heightTemp);
        L.e("裁剪宽高:" + GHWidth + "x" + GHHeight);
        L.e("GHLeft = " + GHLeft);
        L.e("GHTop = " + GHTop);
        L.e("GHWidth = " + GHWidth);
        L.e("GHHeight = " + GHHeight);

        // The mask is read row by row at i*GHWidth+j, so it must hold at least GHWidth*GHHeight
        // values in the crop's coordinates, each from 0 to 255.
        int[] TrimapPix = Matting.genTrimap(GHLeft, GHTop, GHWidth, GHHeight);
        if (TrimapPix == null) {
            L.e("TrimapPix = " + TrimapPix);
            Matting.Release();
            return null;
        } else {
            L.e("TrimapPix = " + TrimapPix.length);
        }

        // After this call no further native results are used; the rest of the method works only on
        // Java bitmaps and arrays.
        Matting.Release();


        Bitmap tempBit = null;
        try {
            tempBit = Bitmap.createBitmap(copyBitmap, GHLeft, GHTop, GHWidth, GHHeight, null, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        copyBitmap.recycle();

        // 按alpha遮罩将人像与红色背景合成
        int[] oldPix = new int[GHWidth * GHHeight];
        int[] newPix = new int[GHWidth * GHHeight];
        tempBit.getPixels(oldPix, 0, tempBit.getWidth(), 0, 0, tempBit.getWidth(), tempBit.getHeight());
        L.e("oldPix = " + oldPix.length);
        for (int i = 0; i < GHHeight; i++) {
            for (int j = 0; j < GHWidth; j++) {
                // A mask value of 255 keeps the photo pixel, 0 gives pure background, and values
                // in between mix the two linearly.
                float alpha = (TrimapPix[i * GHWidth + j] / 255f);
                int red = (oldPix[i * GHWidth + j] & 0x00FF0000) >> 16;
                int green = (oldPix[i * GHWidth + j] & 0x0000FF00) >> 8;
                int blue = (oldPix[i * GHWidth + j] & 0x000000FF);

                int back = 255;

                // The background is red 255 with green and blue 0; for pixel (100, 150, 200) and
                // mask 128, alpha is about 0.502 and the result is (177, 75, 100).
                int fRed = (int) (red * alpha + (1 - alpha) * back);
                int fGreen = (int) (green * alpha + (1 - alpha) * 0);
                int fBlue = (int) (blue * alpha + (1 - alpha) * 0);
                // Alpha is forced opaque, since the JPEG below keeps no alpha.
                newPix[i * GHWidth + j] = 0xFF000000 | (fRed << 16) | (fGreen << 8) | fBlue;
            }
        }
        bitmap = Bitmap.createBitmap(GHWidth, GHHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(newPix, 0, GHWidth, 0, 0, GHWidth, GHHeight);
        tempBit.recycle();


        // The file is named by the current milliseconds, so each call writes a new file in the
        // cache folder and earlier files remain.
        File bitFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + MyApplication.getInstance().getStringResources(R.string.Files) +
                File.separator + MyApplication.getInstance().getStringResources(R.string.Cache)
                + File.separator + System.currentTimeMillis() +".jpg");
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + MyApplication.getInstance().getStringResources(R.string.Files)+
                File.separator + MyApplication.getInstance().getStringResources(R.string.Cache));

        // The folder is created before the stream opens, since FileOutputStream fails when the
        // parent directory is missing.
        if (!file.exists()){
            file.mkdirs();
        }
        // The JPEG is written at quality 100; a write failure is only printed, and the blended
        // bitmap is still returned.
        try (FileOutputStream fOut = new FileOutputStream(bitFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fOut);
            fOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
        // The returned bitmap is the blended crop at GHWidth x GHHeight, not scaled to width x
        // height.
        return bitmap;
    }

}
