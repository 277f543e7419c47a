/*
 * Front end for two background jobs. getFace and genTrimap store the image path and target size in
 * package-visible fields, then start a new Thread on a reused FaceDetectRunnable or
 * TrimapRunnable. Those runnables read the fields and post results to mHandler, and MattingHandler
 * forwards them to the listener set through setOnMattingListener. The handler is created in the
 * constructor, so construction needs a thread with a Looper, as the Handler constructor requires.
 */
package com.galdalor.Util;

import android.os.Handler;

import com.galdalor.Interface.OnMattingListener;

public class MattingUtil {
    /**
     * 抠图失败
     */
    static final int MATTING_FAIL = 0x101;
    /**
     * 抠图成功
     */
    static final int MATTING_SUCCESS = 0x102;
    /**
     * 检测面部成功
     */
    static final int MATTING_FACE = 0x103;

    /**
     * 检测面部失败
     */
    public static final int MATTING_FAIL_FACE = 0x104;
    /**
     * 生成失败
     */
    public static final int MATTING_FAIL_GEN = 0x105;

    /**
     * Image path plus the target width and height that set the crop aspect ratio. The runnables
     * read these on their worker thread after a call has set them.
     */
    String mPath;
    int width;
    int height;

    Handler mHandler;
    //检测面部线程
    private Runnable faceRunnable;
    //抠图线程
    private Runnable trimapRunnable;

    OnMattingListener onMattingListener;

    public void setOnMattingListener(OnMattingListener onMattingListener) {
        this.onMattingListener = onMattingListener;
    }

    public MattingUtil() {
        mHandler = new MattingHandler(this);
        faceRunnable = new FaceDetectRunnable(this);
        trimapRunnable = new TrimapRunnable(this);
    }

    /**
     * Takes the same inputs as getFace, but the worker also generates a trimap and can report
     * MATTING_SUCCESS or MATTING_FAIL_GEN.
     */
    public void genTrimap(String path, int width, int height) {
        mPath = path;
        this.width = width;
        this.height = height;
        new Thread(trimapRunnable).start();
    }

    /**
     * Each call starts a fresh thread on the same Runnable instance, which reads mPath, width and
     * height as it runs.
     */
    public void getFace(String path, int width, int height) {
        mPath = path;
        this.width = width;
        this.height = height;
        new Thread(faceRunnable).start();
    }
}
