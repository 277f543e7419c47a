package com.galdalor.idphoto;

import android.view.View;

public class ChooseSchoolActivity$3 implements View.OnClickListener {
    public final ChooseSchoolActivity activity;

    @Override
    public void onClick(View v) {
        // Back to the top: level 0 and id 0 reload the root list. The back link hides because
        // there is nothing above.
        activity.level = 0;
        activity.mSelectId = 0;
        activity.isResetBack = false;
        activity.mDetailName = "";
        activity.mCityRequest.start(activity.makeParams(activity.mSelectId));
        activity.mProDialog.show();
        activity.txt_last.setVisibility(View.INVISIBLE);
    }

    public ChooseSchoolActivity$3(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
