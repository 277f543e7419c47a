package com.galdalor.idphoto;

import com.google.gson.reflect.TypeToken;
import com.galdalor.Bean.CityBean;
import com.galdalor.Util.NetResponse;

/**
 * 接受对象为CityBean的响应类型
 */
public class ChooseSchoolActivity$4 extends TypeToken<NetResponse<CityBean>> {
    /**
     * Subclassing TypeToken keeps the generic NetResponse<CityBean> type available to Gson at
     * runtime.
     */
    public final ChooseSchoolActivity activity;

    public ChooseSchoolActivity$4(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
