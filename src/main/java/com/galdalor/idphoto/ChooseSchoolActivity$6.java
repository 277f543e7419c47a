package com.galdalor.idphoto;

import com.google.gson.reflect.TypeToken;
import com.galdalor.Bean.HallBean;
import com.galdalor.Util.NetResponse;

/**
 * Subclassing TypeToken keeps the generic NetResponse<HallBean> type available to Gson at runtime.
 */
public class ChooseSchoolActivity$6 extends TypeToken<NetResponse<HallBean>> {
    public final ChooseSchoolActivity activity;

    public ChooseSchoolActivity$6(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
