/*
 * Shows short and long toasts, plus one reused top-aligned toast kept in a static field.
 */
package com.galdalor.Util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast提示
 */
public class ToastUtil {
    private static Toast mTopToast;

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 顶部提示，重复使用同一个Toast
     */
    public static void showTop(Context context, int resId) {
        if (mTopToast == null) {
            // The toast is built with the application context, so the static field holds no
            // activity. Later calls only change the text, so rapid calls update one toast instead
            // of queuing several.
            mTopToast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
            mTopToast.setGravity(Gravity.TOP, 0, 0);
        } else {
            mTopToast.setText(resId);
        }
        mTopToast.show();
    }

    public static void hideToast() {
        if (mTopToast != null) {
            // The toast stays in the field after cancel, so the next showTop reuses it.
            mTopToast.cancel();
        }
    }
}
