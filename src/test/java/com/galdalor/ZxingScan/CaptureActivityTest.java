/*
 * Launches CaptureActivity, brings up its preview surface by hand and pushes one camera frame
 * holding a QR code through the shadow camera's preview callback. The activity must then finish
 * with RESULT_OK and the decoded text in the "text" extra.
 */
package com.galdalor.ZxingScan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galdalor.TestUtil;
import com.galdalor.idphoto.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /** A camera frame (NV21) showing the QR code of the text. */
    static byte[] frame(String text, int width, int height) throws Exception {
        // The code takes three quarters of the shorter side; a 640x480 preview gives 360 pixels,
        // placed at x 140 and y 60 to centre it.
        int size = Math.min(width, height) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 holds a full-size luminance plane followed by interleaved chroma covering a quarter
        // of the pixels each, so 1.5 bytes per pixel.
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, (byte) 0xFF);
        // Luminance 0xFF is white and chroma 128 is neutral, so the frame is plain white before
        // any modules are drawn.
        Arrays.fill(data, width * height, data.length, (byte) 128);
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                if (matrix.get(x, y)) data[(y + (height - size) / 2) * width + x + (width - size) / 2] = 0;
        return data;
    }

    @Test
    public void frameWithOrderCodeReturnsItsText() throws Exception {
        Activity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        SurfaceView preview = (SurfaceView) activity.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Each registered callback gets surfaceCreated here, so the activity sees its preview
        // surface appear before the camera is read from mCamera.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);

        Camera camera = ReflectionHelpers.getField(activity, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is built at the camera's own preview size so its dimensions match what the
        // activity reads.
        shadowOf(camera).invokePreviewCallback(frame("20161230000012", size.width, size.height));
        // The result is delivered later, so the test polls until the activity finishes.
        TestUtil.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("20161230000012", shadowOf(activity).getResultIntent().getStringExtra("text"));
    }
}
