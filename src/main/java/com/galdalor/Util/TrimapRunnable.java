/*
 * Worker started by MattingUtil.genTrimap. It repeats the face-detection steps: it initialises the
 * native Matting library, finds a face at mPath and derives a crop rectangle with the requested
 * aspect ratio. It then asks the library for a trimap of that rectangle. MATTING_FACE with the
 * rectangle is posted first, followed by either MATTING_SUCCESS with the trimap pixels or
 * MATTING_FAIL with MATTING_FAIL_GEN. Earlier failures post MATTING_FAIL_FACE, and once Init has
 * returned, every path calls Matting.Release.
 */
package com.galdalor.Util;

import android.graphics.Bitmap;
import android.os.Message;

import com.galdalor.jni.Matting;
import com.galdalor.jni.MattingCopy;

import java.io.IOException;

class TrimapRunnable implements Runnable {
    private final MattingUtil mattingUtil;

    TrimapRunnable(MattingUtil mattingUtil) {
        this.mattingUtil = mattingUtil;
    }

    @Override
    public void run() {
        //先拷贝
        try {
            // A copy failure is reported with MATTING_FAIL_FACE rather than a separate code, and
            // it returns before Init, so there is nothing to Release.
            MattingCopy.copyFile();
            int result = Matting.Init(MattingCopy.Paths, true);
            // The Init result is only logged and does not stop detection.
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
        // A missing result and an all-zero box are both treated as no face.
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
            // This copy is used only for its width and height and is recycled on every branch
            // below.
            Bitmap originalBitmap = PicUtils.GetLocalOrNetBitmap(mattingUtil.mPath).copy(Bitmap.Config.ARGB_8888, true);

            int heightTemp = originalBitmap.getHeight();
            int widthTemp = originalBitmap.getWidth();
            // When the image already has the requested size, it is reported as a face failure and
            // no trimap is attempted.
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
                int GHWidth = Math.round(facePos[2] / 2 * 5 * mattingUtil.width / 414);
                // The cap keeps GHLeft at zero or above and the right edge within the image. With
                // an image 600 wide and a centre at 200, a width of 500 is cut to 400, which gives
                // GHLeft 0.
                if (GHWidth > outWidth) {
                    GHWidth = outWidth;
                }
                int GHLeft = midx - GHWidth / 2;
                // The height keeps the target ratio with integer division: a height of 736, a
                // width of 414 and GHWidth 400 give 711.
                int GHHeight = Math.round(mattingUtil.height * GHWidth / mattingUtil.width);
                // The top starts 2.5 eyes distances (half face widths) above midy: 260 - 250 gives 10.
                int GHTop = Math.round(midy - 2.5f * (facePos[2] / 2));
                L.e("eyesDistance = " + facePos[2] / 2);
                // A box that crosses the bottom is lifted to end one pixel inside. The zero clamp
                // that follows wins when the box is taller than the image.
                if (GHTop + GHHeight > heightTemp) {//校正位置
                    GHTop = heightTemp - GHHeight - 1;
                }
                if (GHTop < 0) {
                    GHTop = 0;
                }

                L.e("原图宽高：" + widthTemp + "x" + heightTemp);
                L.e("裁剪宽高:" + GHWidth + "x" + GHHeight);

                // The rectangle is posted before the trimap is generated, so onDetectFace fires
                // even when generation later fails.
                Message message = new Message();
                message.what = MattingUtil.MATTING_FACE;
                message.obj = new int[]{GHLeft, GHTop, GHWidth, GHHeight};
                mattingUtil.mHandler.sendMessage(message);
                // genTrimap runs while the Init session is still open, before Release. A null or
                // empty result becomes MATTING_FAIL_GEN.
                int[] TrimapPix = Matting.genTrimap(GHLeft, GHTop, GHWidth, GHHeight);
                if (TrimapPix == null || TrimapPix.length == 0) {
                    Matting.Release();
                    originalBitmap.recycle();
                    message = new Message();
                    message.what = MattingUtil.MATTING_FAIL;
                    message.obj = MattingUtil.MATTING_FAIL_GEN;
                    mattingUtil.mHandler.sendMessage(message);
                } else {
                    // The returned array is passed unchanged as msg.obj and reaches onGenTrimap as
                    // an int[].
                    Matting.Release();
                    message = new Message();
                    message.what = MattingUtil.MATTING_SUCCESS;
                    message.obj = TrimapPix;
                    mattingUtil.mHandler.sendMessage(message);
                    originalBitmap.recycle();
                    System.gc();
                }


            }
        }
    }

}
