package com.galdalor.Interface;

/**
 * Implemented by callers to receive onWiteClick and onBackClick events.
 */
public interface OnConfigDialogClickListener {
    void onWiteClick();
    void onBackClick();
}
