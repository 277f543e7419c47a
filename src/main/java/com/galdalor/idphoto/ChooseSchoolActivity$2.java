package com.galdalor.idphoto;

import android.content.Intent;
import android.view.View;

import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.Util.L;

public class ChooseSchoolActivity$2 implements OnRecyclerItemClickListener {
    public final ChooseSchoolActivity activity;

    @Override
    public void onItemClick(View view, int position) {
        activity.txt_last.setVisibility(View.VISIBLE);
        // Raised before the switch. The response listeners lower it again on failure, so level
        // matches the depth actually shown.
        activity.level++;
        L.e("击一次");
        activity.mSelectId = activity.mDatas.get(position).getID();
        activity.mDetailName = activity.mDatas.get(position).getName();
        // From the top (level 0), the first tap lands in default. Any level other than 2 or 3
        // reloads the city list under the tapped id.
        switch (activity.level) {
            case 2:
                activity.mProDialog.show();
                activity.isResetBack = true;
                String cityInfo = activity.mDetailName + "," + activity.mDetailName;
                activity.mRequest.start(activity.makeSchellParamsChild(cityInfo));
                break;
            case 3:
                Intent intent = new Intent();
                intent.putExtra("hall_choose_name", activity.mDetailName);
                intent.putExtra("select_id", activity.mSelectId);
                // Hands the tapped name and id back to the caller, then closes.
                activity.setResult(ChooseSchoolActivity.RESULT_OK, intent);
                activity.finish();
                break;
            default:
                activity.mCityRequest.start(activity.makeParams(activity.mSelectId));
                activity.mProDialog.show();
                break;
        }
    }

    public ChooseSchoolActivity$2(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
