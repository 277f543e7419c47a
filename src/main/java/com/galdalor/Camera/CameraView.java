/*
 * Owns one android.hardware.Camera and shows its preview on this SurfaceView. openCamera opens the
 * current camera id, sets preview and picture rotation from the display rotation and reapplies the
 * stored flash mode. Preview only starts once the camera is open and the surface exists, whichever
 * happens last. releaseCamera frees the camera, and switchCamera releases it and reopens with the
 * next id. With no camera open, the zoom and focus calls do nothing or return 0, and takePicture
 * reports a null path.
 */
package com.galdalor.Camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * 相机预览View：打开摄像头、预览、切换摄像头、闪光灯、缩放、拍照
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements CameraOperation, SurfaceHolder.Callback {

    /**
     * 闪光灯模式：开、关、自动、常亮
     */
    public enum FlashMode {
        ON, OFF, AUTO, TORCH
    }

    private Camera mCamera;
    // 当前摄像头编号
    private int mCameraId = 0;
    /**
     * Kept across camera changes so that reopening restores it.
     */
    private FlashMode mFlashMode = FlashMode.OFF;
    // 预览的Surface是否可用
    private boolean isSurfaceReady = false;

    public CameraView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /**
     * 打开摄像头，Surface可用时开始预览；打开失败返回false
     */
    public boolean openCamera() {
        // If the camera is already open, returns true without reopening it or resetting
        // orientation.
        if (mCamera != null) {
            return true;
        }
        try {
            // Camera.open throws RuntimeException when the camera is busy or unavailable. The
            // field then stays null, so a later call can try again.
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        // 按屏幕方向设置预览方向和照片方向
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Turns the rotation constant into degrees: ROTATION_90 gives 90, and ROTATION_0 or any
        // unknown value gives 0.
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180 : rotation == Surface.ROTATION_270 ? 270 : 0;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so the display angle is the negated sum. For a sensor
            // at 270 on an unrotated display, the picture gets (270 + 0) % 360 = 270 and the
            // preview gets (360 - 270) % 360 = 90.
            mCamera.setDisplayOrientation((360 - (info.orientation + degrees) % 360) % 360);
            setPictureRotation((info.orientation + degrees) % 360);
        } else {
            // For a back sensor at 90 on an unrotated display, both angles are (90 - 0 + 360) %
            // 360 = 90. On ROTATION_90 they become 0. Adding 360 keeps the result non-negative.
            mCamera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
            setPictureRotation((info.orientation - degrees + 360) % 360);
        }
        // Applies the stored mode to the newly opened camera, so a camera switch keeps the flash
        // setting.
        setFlashMode(mFlashMode);
        // Does nothing if the surface isn't ready yet. surfaceCreated then starts the preview.
        startCameraPreview();
        return true;
    }

    private void setPictureRotation(int rotation) {
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setRotation(rotation);
        mCamera.setParameters(parameters);
    }

    private void startCameraPreview() {
        // Needs both the camera and the surface. It is called from openCamera and from
        // surfaceCreated, so whichever of the two comes second starts the preview.
        if (mCamera == null || !isSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            // If setPreviewDisplay fails, the exception is printed and preview stays off.
            e.printStackTrace();
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Clearing the field lets openCamera open a camera again, and turns the other camera
            // calls into no-ops.
            mCamera = null;
        }
    }

    /**
     * 自动对焦
     */
    public void autoFocus(Camera.AutoFocusCallback callback) {
        if (mCamera != null) {
            mCamera.autoFocus(callback);
        }
    }

    @Override
    public void takePicture(Camera.PictureCallback takePictureSuccessCallback, CameraContainer.TakePictureListener listener) {
        if (mCamera == null) {
            // Without a camera, the listener is told at once, on the calling thread, with a null
            // path.
            listener.onTakePictureEnd(null);
            return;
        }
        // The shutter and raw callbacks are null, so only the JPEG data comes back through the
        // callback.
        mCamera.takePicture(null, null, takePictureSuccessCallback);
    }

    // 本应用不录像
    @Override
    public boolean startRecord() {
        return false;
    }

    @Override
    public Bitmap stopRecord() {
        return null;
    }

    /**
     * 依次切换到下一个摄像头
     */
    @Override
    public void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        // Cycles through the ids: with two cameras it goes 0, then 1, then back to 0.
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
        openCamera();
    }

    @Override
    public int getMaxZoom() {
        return mCamera == null ? 0 : mCamera.getParameters().getMaxZoom();
    }

    @Override
    public void setZoom(int index) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setZoom(index);
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public int getZoom() {
        return mCamera == null ? 0 : mCamera.getParameters().getZoom();
    }

    @Override
    public FlashMode getFlashMode() {
        return mFlashMode;
    }

    /**
     * 摄像头支持时设置闪光灯模式
     */
    @Override
    public void setFlashMode(FlashMode mode) {
        mFlashMode = mode;
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Lowercases the enum name, e.g. TORCH becomes "torch", to match the Camera.Parameters
        // flash mode strings.
        String value = mode.name().toLowerCase();
        // getSupportedFlashModes returns null on a camera without flash. An unsupported mode is
        // still stored but is not applied.
        if (modes != null && modes.contains(value)) {
            parameters.setFlashMode(value);
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before starting, because startCameraPreview checks it.
        isSurfaceReady = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clears the flag, so a later openCamera won't start preview on a surface that is gone.
        isSurfaceReady = false;
    }
}
