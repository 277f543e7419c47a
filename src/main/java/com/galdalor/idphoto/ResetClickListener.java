package com.galdalor.idphoto;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Restarts the selection from stage 0 and reloads the list.
 */
public class ResetClickListener implements View.OnClickListener {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public ResetClickListener(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$3;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The ID must be reset to 0 before buildHallParams reads it back on the hall request
            // below.
            ChooseTravelActivity.setSelectId(this.activity, 0);
            ChooseTravelActivity.setStage(this.activity, 0);
            ChooseTravelActivity.setWaiting(this.activity, false);
            ChooseTravelActivity.setSelectName(this.activity, "");
            ChooseTravelActivity.getHallVisit(this.activity).start(ChooseTravelActivity.buildHallParams(this.activity, ChooseTravelActivity.getSelectId(this.activity)));
            ChooseTravelActivity.getLoadingDialog(this.activity).show();
            // The progress view is hidden (INVISIBLE) here. The next item tap makes it visible
            // again.
            ChooseTravelActivity.getProgressView(this.activity).setVisibility(4);
        }
    }
}
