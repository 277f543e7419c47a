package com.galdalor.idphoto;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Back button handler. It finishes the activity without calling setResult, so it does not return a
 * chosen hall the way a stage 3 item tap does.
 */
public class BackClickListener implements View.OnClickListener {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public BackClickListener(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$1;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            this.activity.finish();
        }
    }
}
