package com.galdalor.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;

public class TakePhotoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TakePhotoFragment fragment;

    public TakePhotoRefreshListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A swipe-to-refresh gesture sends the class-list request again with a fresh request body.
        TakePhotoFragment.getClassListHelp(this.fragment).start(TakePhotoFragment.buildRequestJson(this.fragment));
    }
}
