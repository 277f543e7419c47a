package com.galdalor.idphoto;

import com.android.tools.fd.runtime.IncrementalChange;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Bean.HallBean;
import com.galdalor.Util.NetResponse;

/**
 * Subclassing TypeToken keeps NetResponse<HallBean> at runtime, so Gson can build the result items
 * as HallBean.
 */
public class HallListTypeToken extends TypeToken<NetResponse<HallBean>> {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;
    public final ChooseTravelActivity activity;

    public HallListTypeToken(ChooseTravelActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$6;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
        }
    }
}
