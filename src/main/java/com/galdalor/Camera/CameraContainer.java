/*
 * Stacks a CameraView with a FocusImageView on top and ties them together. A tap focuses the
 * camera and moves the ring. takePicture saves the JPEG the camera returns into a folder under
 * external storage chosen by setRootPath. The picture callback writes the bytes and, if the EXIF
 * data says the image is turned, rotates it and rewrites the file. It then restarts preview and
 * gives the path to the listener stored by takePicture. setRootPath must be called before a
 * picture arrives.
 */
package com.galdalor.Camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.galdalor.Util.PhotoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照控件：相机预览 + 聚焦圈，拍摄的照片保存在根目录下
 */
@SuppressWarnings("deprecation")
public class CameraContainer extends RelativeLayout {

    private CameraView mCameraView;
    private FocusImageView mFocusImageView;
    // 照片保存目录
    private String mSavePath;
    private TakePictureListener mListener;

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraView = new CameraView(context);
        addView(mCameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFocusImageView = new FocusImageView(context);
        // 72 dp converted to pixels: at density 2.0 the ring is 144 px square. FocusImageView
        // centres itself using this fixed size.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        // Added after the preview, so RelativeLayout draws it on top.
        addView(mFocusImageView, new LayoutParams(size, size));
    }

    /**
     * 设置照片保存的目录（外部存储下）
     */
    public void setRootPath(String rootPath) {
        // For example, rootPath "IDPhoto" gives the external storage path plus "/IDPhoto". If this
        // is never called, mSavePath stays null and new File(mSavePath) in the callback throws
        // NullPointerException.
        mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + rootPath;
    }

    public boolean startPreview() {
        return mCameraView.openCamera();
    }

    public void releaseCamera() {
        mCameraView.releaseCamera();
    }

    public void switchCamera() {
        mCameraView.switchCamera();
    }

    public CameraView.FlashMode getFlashMode() {
        return mCameraView.getFlashMode();
    }

    public void setFlashMode(CameraView.FlashMode flashMode) {
        mCameraView.setFlashMode(flashMode);
    }

    /**
     * 拍照，保存后回调onTakePictureEnd(路径)，失败时路径为null
     */
    public void takePicture(TakePictureListener listener) {
        // Stored for the callback, which runs later. A second call before the first picture
        // arrives replaces it, so only the latest listener is told.
        mListener = listener;
        mCameraView.takePicture(pictureCallback, listener);
    }

    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Stays null unless the raw bytes are written, so a failed first save reports null.
            String path = null;
            File folder = new File(mSavePath);
            // mkdirs returns false when the folder already exists, and the result is not checked.
            // A folder that can't be made shows up as a FileNotFoundException when the stream
            // opens.
            folder.mkdirs();
            // Named by the current time in milliseconds with a .jpg suffix.
            File file = new File(folder, System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                out.write(data);
                out.close();
                // path is set as soon as the raw bytes are on disk. So an IOException during the
                // rotate step still reports this path.
                path = file.getAbsolutePath();
                // 部分机型只在EXIF中记录方向，把照片转正后重新保存
                int degree = PhotoUtil.readPicDegree(path);
                if (degree != 0) {
                    // Decodes the saved file and overwrites the same file with the rotated bitmap
                    // at JPEG quality 100.
                    Bitmap bitmap = PhotoUtil.rotateBitmap(degree, BitmapFactory.decodeFile(path));
                    out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 拍照后预览停止，重新开始以便再拍
            camera.startPreview();
            // Called on every path, with null when the first write failed.
            mListener.onTakePictureEnd(path);
        }
    };

    /**
     * 点击预览区域时对焦并显示聚焦圈
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift triggers focusing, so one tap focuses once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mFocusImageView.startFocus(new Point((int) event.getX(), (int) event.getY()));
            mCameraView.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        mFocusImageView.onFocusSuccess();
                    } else {
                        mFocusImageView.onFocusFailed();
                    }
                }
            });
        }
        // Returning true for every event, ACTION_DOWN included, keeps the touch sequence coming to
        // this view. Without it, ACTION_UP would never arrive.
        return true;
    }

    public interface TakePictureListener {
        /**
         * 拍照结束，path为保存的照片路径
         */
        void onTakePictureEnd(String path);

        void onAnimationEnd(Bitmap bm, boolean isVideo);
    }
}
