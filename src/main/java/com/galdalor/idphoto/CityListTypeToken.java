package com.galdalor.idphoto;

import com.android.tools.fd.runtime.IncrementalChange;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Bean.CityBean;
import com.galdalor.Util.NetResponse;

/**
 * Subclassing TypeToken keeps the generic type NetResponse<CityBean> at runtime, so Gson can build
 * the result items as CityBean.
 */
public class CityListTypeToken extends TypeToken<NetResponse<CityBean>> {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public CityListTypeToken(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$4;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }
}
