/*
 * Declares the camera view's operations: taking a picture, starting and stopping a recording,
 * switching cameras, and getting and setting zoom and flash mode.
 */
package com.galdalor.Camera;

import android.graphics.Bitmap;
import android.hardware.Camera;

/**
 * 相机View的操作集合
 */
public interface CameraOperation {
    /**
     * 拍照
     */
    void takePicture(Camera.PictureCallback takePictureSuccessCallback, CameraContainer.TakePictureListener listener);
    /**
     * Starts a recording; callers get a boolean result.
     */
    boolean startRecord();

    /**
     * Ends a recording started by startRecord and returns a Bitmap.
     */
    Bitmap stopRecord();
    /**
     * 切换摄像头
     */
    void switchCamera();

    /**
     * 获取最大的放大级别
     */
    int getMaxZoom();

    /**
     * 设置放大
     */
    void setZoom(int index);

    /**
     * @return 返回放大等级
     */
    int getZoom();

    /**
     * 获取闪光灯的模式
     */
    CameraView.FlashMode getFlashMode();

    /**
     * 设置闪光灯的模式
     */
    void setFlashMode(CameraView.FlashMode mode);
}
