/*
 * Delivers worker results to the OnMattingListener on the thread whose Looper this handler was
 * created on. MattingUtil creates it in its own constructor with the no-argument Handler
 * constructor.
 */
package com.galdalor.Util;

import android.os.Handler;
import android.os.Message;

public class MattingHandler extends Handler {
    private final MattingUtil mattingUtil;

    public MattingHandler(MattingUtil mattingUtil) {
        this.mattingUtil = mattingUtil;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what chooses both the callback and the cast of msg.obj: MATTING_FAIL carries a boxed
        // Integer reason, and the other two codes carry an int[]. Other codes, or a null listener,
        // drop the message.
        switch (msg.what) {
            case MattingUtil.MATTING_FAIL://抠图失败
                if (mattingUtil.onMattingListener != null) {
                    mattingUtil.onMattingListener.onMattingFail((Integer) msg.obj);
                }
                break;
            case MattingUtil.MATTING_SUCCESS://抠图成功
                if (mattingUtil.onMattingListener != null) {
                    mattingUtil.onMattingListener.onGenTrimap((int[]) msg.obj);
                }
                break;
            case MattingUtil.MATTING_FACE://检测面部成功
                if (mattingUtil.onMattingListener != null) {
                    mattingUtil.onMattingListener.onDetectFace((int[]) msg.obj);
                }
                break;
        }
    }
}
