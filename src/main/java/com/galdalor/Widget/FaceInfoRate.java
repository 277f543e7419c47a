/*
 * Holds face landmark positions (face box, eyes, mouth corners, nose, head top) as floats that
 * createDefault fills with fractions between 0 and 1. It is Serializable, so an instance can be
 * passed or stored whole. createDefault derives the eyes and head top from the face box using the
 * offset constants. toString prints every field except the mouth coordinates.
 */
package com.galdalor.Widget;

import java.io.Serializable;

public class FaceInfoRate implements Serializable {
    /**
     * A fixed UID keeps earlier serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID=-5976604805580516971L;
    public static final float EVALUATE_EYE_TO_FACE_BOARDER = 0.1f;
    // 眼睛到上边界的距离与人脸高的比值
    public static final float EVALUATE_EYE_TO_FACE_TOP= 0.1f;

    public static final float EVALUATE_FACE_TOP_TO_HEAD_TOP = 0.1f;

    //边框占图片的比例
    public static final float DEFAULT_FACE_WIDTH = 0.56f;
    public static final float DEFAULT_FACE_HEIGHT = 0.6f;
    /**
     * The fields are public and mutable, so callers set them directly. Any field that
     * createDefault leaves unset keeps the default value 0.
     */
    public float faceLeft;
    public float faceRight;
    public float faceTop;
    public float faceBottom;
    public float leftEyeX;
    public float leftEyeY;
    public float rightEyeX;
    public float rightEyeY;
    public float mouthLeftX;
    public float mouthLeftY;
    public float mouthRightX;
    public float mouthRightY;
    public float noseX;
    public float noseY;
    public float headTop;


    /**
     * 创建默认的人脸信息比例
     */
    public static FaceInfoRate createDefault() {

        FaceInfoRate rate = new FaceInfoRate();
        // The face box is centred horizontally: (1 - 0.56) / 2 = 0.22 and (1 + 0.56) / 2 = 0.78,
        // which leaves a width of 0.56.
        rate.faceLeft = ((1 - DEFAULT_FACE_WIDTH) / 2);
        rate.faceRight = ((1 + DEFAULT_FACE_WIDTH) / 2);
        rate.faceTop = 0.43f;
        rate.faceBottom = 0.8f;

        // Each eye sits 0.1 inside its side of the face box and 0.1 below its top. That gives a
        // left eye at about (0.32, 0.53) and a right eye at about (0.68, 0.53).
        rate.leftEyeX = (rate.faceLeft + EVALUATE_EYE_TO_FACE_BOARDER);
        rate.leftEyeY = (rate.faceTop + EVALUATE_EYE_TO_FACE_TOP);
        rate.rightEyeX = (rate.faceRight - EVALUATE_EYE_TO_FACE_BOARDER);
        rate.rightEyeY = (rate.faceTop + EVALUATE_EYE_TO_FACE_TOP);
        // Head top lies 0.1 above face top, about 0.33. The nose and mouth fields stay 0.
        rate.headTop = (rate.faceTop - EVALUATE_FACE_TOP_TO_HEAD_TOP);
        return rate;
    }

    public FaceInfoRate() {
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("faceLeft:").append(this.faceLeft).append(",");
        builder.append("faceRight:").append(this.faceRight).append(",");
        builder.append("faceTop:").append(this.faceTop).append(",");
        builder.append("faceBottom:").append(this.faceBottom).append(",");
        builder.append("leftEyeX:").append(this.leftEyeX).append(",");
        builder.append("leftEyeY:").append(this.leftEyeY).append(",");
        builder.append("rightEyeX:").append(this.rightEyeX).append(",");
        builder.append("rightEyeY:").append(this.rightEyeY).append(",");
        builder.append("noseX:").append(this.noseX).append(",");
        builder.append("noseY:").append(this.noseY).append(",");
        builder.append("headTop:").append(this.headTop);
        return builder.toString();
    }
}
