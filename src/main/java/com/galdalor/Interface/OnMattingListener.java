/*
 * Callbacks from a matting step: trimap data, detected face data, or a failure reason code.
 */
package com.galdalor.Interface;

public interface OnMattingListener {
    void onGenTrimap(int[] trimapData);
    void onDetectFace(int[] faceInfo);
    void onMattingFail(int reason);
}
