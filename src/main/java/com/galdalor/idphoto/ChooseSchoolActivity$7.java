package com.galdalor.idphoto;

import com.galdalor.Bean.CityBean;
import com.galdalor.Bean.HallBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;

import java.util.List;

public class ChooseSchoolActivity$7 implements OnNetWorkVisitListener {
    public final ChooseSchoolActivity activity;

    public ChooseSchoolActivity$7(ChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        activity.mProDialog.dismiss();
        if (isSuccess) {
            switch (mNetResponse.getCode()) {
                case 0:

                    // Unlike the city listener, an empty result here simply shows an empty list.
                    List<HallBean> lists = (List<HallBean>) mNetResponse.getResults();
                    //还需要将Hall包装一下变为CityBean
                    activity.mDatas.clear();
                    // Halls are the level-2 list, also when an area without sub-areas led here
                    // from level 1, so the next tap returns the hall.
                    activity.level = 2;
                    // Each hall becomes a CityBean with its RealName, so the same adapter and tap
                    // handler serve both lists.
                    for (HallBean hallBean : lists) {
                        CityBean cityBean = new CityBean();
                        cityBean.setID(hallBean.getID());
                        cityBean.setName(hallBean.getRealName());
                        activity.mDatas.add(cityBean);
                    }
                    activity.mAdapter.notifyDataSetChanged();
                    break;
                default:
                    // Undoes the tap's level increase so a retry hits the same branch.
                    activity.level--;
                    ToastUtil.showShort(activity, mNetResponse.getDesc());
                    break;
            }
        } else {
            activity.level--;
            ToastUtil.showShort(activity, R.string.visit_fail);
        }
    }
}
