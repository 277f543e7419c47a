package com.galdalor.idphoto;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.galdalor.Bean.CityBean;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.Util.L;

/**
 * Moves the selection through stages. Each tap raises the stage by one, stores the tapped entry's
 * ID and name, then loads the next level or returns the result.
 */
public class CityItemClickListener
        implements OnRecyclerItemClickListener {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public CityItemClickListener(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$2;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onItemClick.(Landroid/view/View;I)V", new Object[]{this, view, Integer.valueOf(position)});
            // A loaded patch replaces the whole body, and this return keeps the local code from
            // also running.
            return;
        }
        ChooseTravelActivity.getProgressView(this.activity).setVisibility(0);
        // The stage is raised before the switch, so a tap at stage 0 lands in the default branch.
        // A failed request lowers it again in the visit listeners.
        ChooseTravelActivity.incrementStage(this.activity);
        L.e("击一次");
        // The position indexes the shared list that both visit listeners refill.
        ChooseTravelActivity.setSelectId(this.activity, ((CityBean) ChooseTravelActivity.getCityList(this.activity).get(position)).getID());
        ChooseTravelActivity.setSelectName(this.activity, ((CityBean) ChooseTravelActivity.getCityList(this.activity).get(position)).getName());
        switch (ChooseTravelActivity.getStage(this.activity)) {
            default:
                ChooseTravelActivity.getHallVisit(this.activity).start(ChooseTravelActivity.buildHallParams(this.activity, ChooseTravelActivity.getSelectId(this.activity)));
                ChooseTravelActivity.getLoadingDialog(this.activity).show();
                return;
            case 2:
                ChooseTravelActivity.getLoadingDialog(this.activity).show();
                ChooseTravelActivity.setWaiting(this.activity, true);
                String cityInfo = ChooseTravelActivity.getSelectName(this.activity) + "," + ChooseTravelActivity.getSelectName(this.activity);
                ChooseTravelActivity.getCityVisit(this.activity).start(ChooseTravelActivity.buildVisitParams(this.activity, cityInfo));
                return;
            case 3:
                Intent intent = new Intent();
                intent.putExtra("hall_choose_name", ChooseTravelActivity.getSelectName(this.activity));
                intent.putExtra("select_id", ChooseTravelActivity.getSelectId(this.activity));
                // Stage 3 ends the flow and returns RESULT_OK with the hall name and ID.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
        }
    }
}
