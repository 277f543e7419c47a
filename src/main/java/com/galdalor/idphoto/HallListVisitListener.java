package com.galdalor.idphoto;

import com.android.tools.fd.runtime.IncrementalChange;
import com.galdalor.Bean.CityBean;
import com.galdalor.Bean.HallBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;

import java.util.List;

/**
 * Handles the hall list response. On code 0 it replaces the shared list with halls. Otherwise it
 * steps the stage back and shows a toast.
 */
public class HallListVisitListener
        implements OnNetWorkVisitListener {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public HallListVisitListener(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$7;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }

    @Override
    public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", new Object[]{this, Boolean.valueOf(isSuccess), mNetResponse});
            return;
        }
        // The dialog is dismissed before any branch, so it closes on success and on failure alike.
        ChooseTravelActivity.getLoadingDialog(this.activity).dismiss();
        if (isSuccess) {
            switch (mNetResponse.getCode()) {
                case 0: {
                    List<HallBean> lists = (List<HallBean>) mNetResponse.getResults();
                    ChooseTravelActivity.getCityList(this.activity).clear();
                    // Halls are the stage-2 list, also when an area without sub-areas led here
                    // from stage 1, so the next tap returns the hall.
                    ChooseTravelActivity.setStage(this.activity, 2);
                    // Halls are shown in the same list as cities
                    for (HallBean hallBean : lists) {
                        CityBean cityBean = new CityBean();
                        // Copying the ID and real name into a CityBean lets the item click read
                        // getID and getName the same way at every stage. An empty result leaves
                        // the list empty.
                        cityBean.setID(hallBean.getID());
                        cityBean.setName(hallBean.getRealName());
                        ChooseTravelActivity.getCityList(this.activity).add(cityBean);
                    }
                    ChooseTravelActivity.getAdapter(this.activity).notifyDataSetChanged();
                    break;
                }
                default:
                    // Undoing the stage step lets the next tap request this level again.
                    ChooseTravelActivity.decrementStage(this.activity);
                    ToastUtil.showShort(this.activity, mNetResponse.getDesc());
                    break;
            }
        } else {
            ChooseTravelActivity.decrementStage(this.activity);
            ToastUtil.showShort(this.activity, R.string.visit_fail);
        }
    }
}
