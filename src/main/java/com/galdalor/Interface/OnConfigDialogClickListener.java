package com.galdalor.Interface;

/**
 * Clicks on ConfigDialog's two buttons: view order (onWiteClick) and back (onBackClick).
 */
public interface OnConfigDialogClickListener {
    void onWiteClick();
    void onBackClick();
}
