/*
 * Runs a QR scan loop. The camera delivers one preview frame to onPreviewFrame, which posts it to
 * the decode thread. decode posts its result to the main handler, which either re-arms the
 * one-shot callback or returns the text and finishes. The camera and decode thread live from
 * onResume to onPause. hasSurface decides whether the camera opens at once or from surfaceCreated.
 */
package com.galdalor.ZxingScan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galdalor.Util.ToastUtil;
import com.galdalor.ZxingScan.view.ViewfinderResultPointCallback;
import com.galdalor.ZxingScan.view.ViewfinderView;
import com.galdalor.idphoto.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描二维码：相机预览帧交给 zxing 解码，解出后把文字放在 "text" 里返回
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView mSurfaceView;
    private ViewfinderView mViewfinderView;
    private Camera mCamera;
    private boolean hasSurface = false;
    private MultiFormatReader mReader;
    // 解码线程，预览帧在这里解码
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    /**
     * Created on the main thread, so results posted here run on the UI looper.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mSurfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        mViewfinderView = (ViewfinderView) findViewById(R.id.capture_viewfinder);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // The reader reports candidate points to the viewfinder while it decodes, on the decode
        // thread.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(mViewfinderView));
        mReader = new MultiFormatReader();
        mReader.setHints(hints);
        // Canceled is the default result, so leaving before a code is read, for example by
        // pressing back, reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread is started on each resume, since onPause quits the previous one and drops
        // any tasks still queued on it.
        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        if (hasSurface) {
            initCamera(mSurfaceView.getHolder());
        } else {
            mSurfaceView.getHolder().addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            // The callback is cleared and mCamera is nulled, so a decode result that arrives later
            // does not re-arm a released camera.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mDecodeThread.quit();
    }

    /**
     * 打开相机并开始预览，每次只取一帧去解码
     */
    private void initCamera(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // One-shot means one frame per arm, and the next arm happens only after a failed
            // decode.
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // If opening fails, for example because the camera is in use, the screen closes with
            // the default canceled result.
            ToastUtil.showShort(this, R.string.capture_camera_fail);
            finish();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecodeHandler.post(new Runnable() {
            @Override
            public void run() {
                decode(data, size.width, size.height);
            }
        });
    }

    /**
     * 解码一帧（NV21，只用亮度部分）；没解出来就再取下一帧
     */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is used; the first width*height bytes of an NV21 frame are its
            // luminance plane.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 这一帧没有二维码
        } finally {
            // reset runs whether or not a code was found, clearing the reader's state before the
            // next frame.
            mReader.reset();
        }
        final Result decoded = result;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (decoded == null) {
                    if (mCamera != null)
                        mCamera.setOneShotPreviewCallback(CaptureActivity.this);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("text", decoded.getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
