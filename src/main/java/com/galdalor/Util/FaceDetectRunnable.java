/*
 * Runs on a worker thread started by MattingUtil.getFace. It prepares and initialises the native
 * Matting library, then detects a face in the image at mPath. It turns the face box into a crop
 * rectangle with the requested width:height ratio. Each outcome goes back as a Message through
 * MattingUtil's mHandler: either MATTING_FAIL with MATTING_FAIL_FACE, or MATTING_FACE with {left,
 * top, width, height}. Once Init has returned, every path calls Matting.Release.
 */
package com.galdalor.Util;

import android.graphics.Bitmap;
import android.os.Message;

import com.galdalor.jni.Matting;
import com.galdalor.jni.MattingCopy;

import java.io.IOException;

class FaceDetectRunnable implements Runnable {
    /**
     * Shared owner whose mPath, width and height are read while run() works, and whose mHandler
     * receives every result.
     */
    private final MattingUtil mattingUtil;

    FaceDetectRunnable(MattingUtil mattingUtil) {
        this.mattingUtil = mattingUtil;
    }

    @Override
    public void run() {
        //先拷贝
        try {
            // A failed copy is reported with MATTING_FAIL_FACE, the same code as a missing face,
            // and returns without Release because Init was never reached.
            MattingCopy.copyFile();
            // The Init result code is only logged; detection goes ahead whatever value it returns.
            int result = Matting.Init(MattingCopy.Paths, true);
            L.e("初始化结果：" + result);
        } catch (IOException e) {
            e.printStackTrace();
            L.e("拷贝失败");
            Message message = new Message();
            message.what = MattingUtil.MATTING_FAIL;
            message.obj = MattingUtil.MATTING_FAIL_FACE;
            mattingUtil.mHandler.sendMessage(message);
            return;
        }

        //检测脸部
        int[] facePos = Matting.detectFace(mattingUtil.mPath);
        // No result and an all-zero box both count as no face, and each ends with Release and a
        // MATTING_FAIL_FACE failure.
        if (facePos == null || facePos.length == 0) {
            Matting.Release();
            Message message = new Message();
            message.what = MattingUtil.MATTING_FAIL;
            message.obj = MattingUtil.MATTING_FAIL_FACE;
            mattingUtil.mHandler.sendMessage(message);
        } else if (facePos[0] == 0 && facePos[1] == 0 && facePos[2] == 0 && facePos[3] == 0) {
            Matting.Release();
            Message message = new Message();
            message.what = MattingUtil.MATTING_FAIL;
            message.obj = MattingUtil.MATTING_FAIL_FACE;
            mattingUtil.mHandler.sendMessage(message);
        } else {
            // The bitmap is loaded only to read its dimensions and is recycled on both branches
            // below.
            Bitmap originalBitmap = PicUtils.GetLocalOrNetBitmap(mattingUtil.mPath).copy(Bitmap.Config.ARGB_8888, true);

            int heightTemp = originalBitmap.getHeight();
            int widthTemp = originalBitmap.getWidth();
            // An image whose size already equals the requested width and height is reported as a
            // face failure, and no crop is computed.
            if (heightTemp == mattingUtil.height && widthTemp == mattingUtil.width) {
                Matting.Release();
                originalBitmap.recycle();
                Message message = new Message();
                message.what = MattingUtil.MATTING_FAIL;
                message.obj = MattingUtil.MATTING_FAIL_FACE;
                mattingUtil.mHandler.sendMessage(message);
            } else {
                //中间点
                int midx = Math.round(facePos[0] + facePos[2] / 2);
                int midy = Math.round(facePos[1] + facePos[3] / 2);
                //这个是不算框的宽的最小值
                int outWidth = Math.min(widthTemp - midx, midx) * 2;
                // Half the face width stands for the eyes distance. Integer maths: a face 200 wide
                // with width 414 gives 500, which is then capped at outWidth.
                int GHWidth = Math.round(facePos[2] / 2 * 5 * mattingUtil.width / 414);
                // outWidth is twice the distance from the centre to the nearer side, so the cap
                // keeps the box horizontally inside the image. With an image 600 wide and a centre
                // at 200, outWidth is 400, the 500 from above drops to 400, and GHLeft becomes 0.
                if (GHWidth > outWidth) {
                    GHWidth = outWidth;
                }
                int GHLeft = midx - GHWidth / 2;
                // Keeps the requested ratio using integer division: a height of 736, a width of
                // 414 and GHWidth 400 give 294400 / 414 = 711.
                int GHHeight = Math.round(mattingUtil.height * GHWidth / mattingUtil.width);
                // The top is placed 2.5 half face widths above the centre row, so 260 - 2.5 * 100
                // gives 10.
                int GHTop = Math.round(midy - 2.5f * (facePos[2] / 2));
                L.e("eyesDistance = " + facePos[2] / 2);
                // A box that runs past the bottom is moved up to end one pixel inside. The clamp
                // to zero comes after this, so the top is never negative even when the box is
                // taller than the image.
                if (GHTop + GHHeight > heightTemp) {//校正位置
                    GHTop = heightTemp - GHHeight - 1;
                }
                if (GHTop < 0) {
                    GHTop = 0;
                }

                L.e("原图宽高：" + widthTemp + "x" + heightTemp);
                L.e("裁剪宽高:" + GHWidth + "x" + GHHeight);

                // The rectangle is posted before Release, and the handler passes it to
                // onDetectFace.
                Message message = new Message();
                message.what = MattingUtil.MATTING_FACE;
                message.obj = new int[]{GHLeft, GHTop, GHWidth, GHHeight};
                mattingUtil.mHandler.sendMessage(message);
                Matting.Release();
                originalBitmap.recycle();
                System.gc();
            }
        }
    }
}
