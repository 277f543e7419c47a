/*
 * Callback that receives the Bitmap of a picture that was taken.
 */
package com.galdalor.Interface;

import android.graphics.Bitmap;

public interface OnTakePictureListener {
     void onTakePicture(Bitmap bitmap);
}
