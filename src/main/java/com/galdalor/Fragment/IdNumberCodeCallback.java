/*
 * Receives the outcome of the two-code bitmap request that TakePhotoFragment starts. On failure it
 * closes the progress dialog and toasts the message. On success it shows the bitmap in a square
 * AlertDialog that an outside touch does not close.
 */
package com.galdalor.Fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galdalor.App.MyApplication;
import com.galdalor.Util.L;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.TwoCodeHelp;
import com.galdalor.idphoto.R;

public class IdNumberCodeCallback implements TwoCodeHelp.OnTowCodeBack {
    public final TakePhotoFragment this$0;

    public IdNumberCodeCallback(TakePhotoFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Both callbacks dismiss the progress dialog first, so it stays open no longer than the code request.
     */
    @Override
    public void onFaild(String msg) {
        TakePhotoFragment.getDialog(this.this$0).dismiss();
        ToastUtil.showShort(this.this$0.getActivity(), msg);
    }

    @Override
    public void onTowCodeBack(Bitmap bitmap) {
        TakePhotoFragment.getDialog(this.this$0).dismiss();
        // Inflated with a null parent, so layout parameters on the root of two_code_layout are not
        // applied. The dialog size is set explicitly below instead.
        View twoCodeView = LayoutInflater.from(this.this$0.getActivity()).inflate(R.layout.two_code_layout, null);
        AlertDialog twoCodeDialog = new AlertDialog.Builder(this.this$0.getActivity()).create();
        // Zero spacing on all four sides lets the inflated layout fill the dialog.
        twoCodeDialog.setView(twoCodeView, 0, 0, 0, 0);
        // Only outside touches are blocked, so the back key can still cancel the dialog.
        twoCodeDialog.setCanceledOnTouchOutside(false);
        ImageView twoCodeImage = (ImageView) twoCodeView.findViewById(R.id.order_two_code_img);
        twoCodeImage.setImageBitmap(bitmap);
        twoCodeDialog.show();
        // Square dialog sized to 72/80 of the screen width
        int width = MyApplication.getInstance().getScreenWidth(this.this$0.getActivity()) / 80 * 72;
        L.e("width = " + width);
        // Sized after show(), since showing the dialog sets up its window and would replace an
        // earlier size.
        twoCodeDialog.getWindow().setLayout(width, width);
    }
}
