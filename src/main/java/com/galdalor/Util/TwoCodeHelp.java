/*
 * Encodes text as a QR code with ZXing and hands the resulting bitmap, or the encoder's error
 * message, to the listener set through setOnTowCodeBack. The work runs synchronously on the
 * calling thread.
 */
package com.galdalor.Util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class TwoCodeHelp {

    private OnTowCodeBack onTowCodeBack;

    public void setOnTowCodeBack(OnTowCodeBack onTowCodeBack) {
        this.onTowCodeBack = onTowCodeBack;
    }

    /**
     * 把文字生成 width x height 的二维码图片，结果通过回调返回
     */
    public void getTwoCodeBitmap(String content, int width, int height) {
        // setOnTowCodeBack must be called first, because both outcomes call the listener.
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII content be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row; with width 200, for example, the module at x
                    // 3, y 2 goes to index 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            onTowCodeBack.onTowCodeBack(bitmap);
        } catch (WriterException e) {
            onTowCodeBack.onFaild(e.getMessage());
        }
    }

    public interface OnTowCodeBack {
        void onTowCodeBack(Bitmap bitmap);

        void onFaild(String msg);
    }
}
