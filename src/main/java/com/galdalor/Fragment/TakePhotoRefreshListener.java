package com.galdalor.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;

public class TakePhotoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TakePhotoFragment this$0;

    public TakePhotoRefreshListener(TakePhotoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onRefresh() {
        // A swipe-to-refresh gesture restarts access$100 with the value held in access$000.
        TakePhotoFragment.access$100(this.this$0).start(TakePhotoFragment.access$000(this.this$0));
    }
}
