package com.galdalor.idphoto;

import com.android.tools.fd.runtime.IncrementalChange;
import com.galdalor.Bean.CityBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;

import java.util.List;

/**
 * Handles a list response. On code 0 it refills the shared list. On any other code, or a failed
 * request, it undoes the tap's stage step and shows a toast.
 */
public class CityListVisitListener
        implements OnNetWorkVisitListener {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public CityListVisitListener(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$5;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }

    @Override
    public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", new Object[]{this, Boolean.valueOf(isSuccess), mNetResponse});
            return;
        }
        // The dialog is dismissed first in every branch. The empty-list path shows it again for
        // the follow-on request.
        ChooseTravelActivity.getLoadingDialog(this.activity).dismiss();
        if (isSuccess) {
            switch (mNetResponse.getCode()) {
                case 0: {
                    List<CityBean> beanList = (List<CityBean>) mNetResponse.getResults();
                    // No deeper level left: go on to the next request with the chosen name
                    if (beanList.size() == 0 && ChooseTravelActivity.getStage(this.activity) > 0) {
                        ChooseTravelActivity.getLoadingDialog(this.activity).show();
                        String cityInfo = ChooseTravelActivity.getSelectName(this.activity) + "," + ChooseTravelActivity.getSelectName(this.activity);
                        ChooseTravelActivity.getCityVisit(this.activity).start(ChooseTravelActivity.buildVisitParams(this.activity, cityInfo));
                        break;
                    }
                    // The list is refilled in place. At stage 0 an empty result just leaves it
                    // empty.
                    ChooseTravelActivity.getCityList(this.activity).clear();
                    for (CityBean cityBean : beanList) {
                        ChooseTravelActivity.getCityList(this.activity).add(cityBean);
                    }
                    ChooseTravelActivity.getAdapter(this.activity).notifyDataSetChanged();
                    break;
                }
                default:
                    // Stepping back keeps the stage at the last level that loaded, so the next tap
                    // repeats the same step.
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
