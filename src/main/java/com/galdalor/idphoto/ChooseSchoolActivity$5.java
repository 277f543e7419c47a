package com.galdalor.idphoto;

import com.galdalor.Bean.CityBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;

import java.util.List;

public class ChooseSchoolActivity$5 implements OnNetWorkVisitListener {
    public final ChooseSchoolActivity activity;

    public ChooseSchoolActivity$5(ChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        // Dismissed first; the empty-list branch reopens it for its follow-up request.
        activity.mProDialog.dismiss();
        if (isSuccess) {
            switch (mNetResponse.getCode()) {
                case 0:
                    List<CityBean> lists = (List<CityBean>) mNetResponse.getResults();
                    // An empty list below the top level means no sub-cities, so this goes on to
                    // the child request. At level 0 an empty result just clears the list.
                    if (lists.size() == 0 && activity.level > 0) {//没有数据，就去请求子集的了
                        activity.mProDialog.show();
                        String con = activity.mDetailName + "," + activity.mDetailName;
                        activity.mRequest.start(activity.makeSchellParamsChild(con));
                    } else {//有数据加到Adapter中,
                        activity.mDatas.clear();
                        for (CityBean cityBean : lists) {
                            activity.mDatas.add(cityBean);
                        }
                        activity.mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    // Undoes the level raised by the tap, so tapping again resolves to the same
                    // step. The root list, which no tap raised, stays at level 0.
                    activity.level = Math.max(activity.level - 1, 0);
                    ToastUtil.showShort(activity, mNetResponse.getDesc());
                    break;
            }
        } else {
            activity.level = Math.max(activity.level - 1, 0);
            ToastUtil.showShort(activity, R.string.visit_fail);
        }
    }
}
