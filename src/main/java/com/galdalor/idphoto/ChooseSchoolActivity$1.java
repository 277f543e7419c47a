package com.galdalor.idphoto;

import android.view.View;

/**
 * Finishes without calling setResult, so the caller receives RESULT_CANCELED.
 */
public class ChooseSchoolActivity$1 implements View.OnClickListener {
    public final ChooseSchoolActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public ChooseSchoolActivity$1(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
