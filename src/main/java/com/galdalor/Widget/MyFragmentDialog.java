/*
 * Wraps a caller-built view in a title-less DialogFragment. newInstance stores the view in a field
 * rather than in arguments, and onCreateView returns that same view.
 */
package com.galdalor.Widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 显示传入布局的对话框
 */
public class MyFragmentDialog extends DialogFragment {

    private View mView;

    public static MyFragmentDialog newInstance(View view) {
        MyFragmentDialog dialog = new MyFragmentDialog();
        dialog.mView = view;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog receives its content, which
        // happens after onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return mView;
    }
}
