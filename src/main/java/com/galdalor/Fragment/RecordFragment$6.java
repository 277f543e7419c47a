package com.galdalor.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdalor.App.MyApplication;

/**
 * 流水记录消息广播的接收者
 */
public class RecordFragment$6 extends BroadcastReceiver {

    public RecordFragment$6(RecordFragment recordFragment) {

        fragment = recordFragment;
    }

    /**
     * Each broadcast restarts the list as a refresh from page 1 rather than appending.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        fragment.isLoadMore= false;// 刷新的时候不显示Footer
        fragment.pagerIndex = 1;// 每次下拉刷新时，第一页加载

        if (MyApplication.getInstance().isLogin()) {// 判断是否登录，若登录，才去请求数据
            fragment.mNetworkHelp.start(fragment.getJson());
        } else {
            // No request is made here, so no callback will reset the footer and spinner; do it
            // directly.
            fragment.isLoadMore= false;
            fragment.mAdapter.showFooter(false);
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private final RecordFragment fragment;
}
