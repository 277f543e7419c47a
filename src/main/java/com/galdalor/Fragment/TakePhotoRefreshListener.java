/*
 * Links a swipe-to-refresh gesture to the class-list request of TakePhotoFragment, reaching its
 * helper and request builder through the fragment's static accessors; nothing here stops the
 * refresh indicator.
 */
package com.galdalor.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;

public class TakePhotoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TakePhotoFragment this$0;

    public TakePhotoRefreshListener(TakePhotoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onRefresh() {
        // A swipe-to-refresh gesture sends the class-list request again with a fresh request body.
        TakePhotoFragment.getClassListHelp(this.this$0).start(TakePhotoFragment.buildRequestJson(this.this$0));
    }
}
