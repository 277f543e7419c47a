package com.galdalor.Fragment;

import com.galdalor.Bean.OrderListBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.R;

import java.util.List;

/**
 * 流水记录列表的请求回调（下拉刷新与加载更多）
 */
public class RecordFragment$5 implements OnNetWorkVisitListener {

    public RecordFragment$5(RecordFragment recordFragment) {

        fragment = recordFragment;
    }

    @Override
    public void onVisitBack(boolean success, NetResponse<?> response) {
        // Toasts appear only while loading more; a failed pull-to-refresh stays silent.
        if (success) {
            switch (response.getCode()) {
                case 0:
                    if (!fragment.isLoadMore) {//若不是加载更多下拉，其实就是下拉刷新，所以清空数据
                        /**判断是下拉刷新还是加载更多是由 流水记录中的是否刷新进行判断的*/
                        fragment.mList.clear();
                    }
                    List<OrderListBean> bs = (List<OrderListBean>) response.getResults();

                    // An empty reply leaves page unchanged, so the next load-more asks for the
                    // same page again; after a refresh the list stays empty.
                    if (bs.size() == 0) {
                        if(fragment.isLoadMore)
                            ToastUtil.showShort(fragment.getActivity(), R.string.load_notmore);
                        break;
                    }

                    for (OrderListBean b : bs) {
                        fragment.mList.add(b);
                    }

                    // The page advances only after rows were added, so a failure retries the same
                    // page.
                    fragment.pagerIndex++;
                    break;

                default:
                    if(fragment.isLoadMore)
                        ToastUtil.showShort(fragment.getActivity(), response.getDesc());

                    break;
            }
        } else {
            if(fragment.isLoadMore)
                ToastUtil.showShort(fragment.getActivity(), R.string.visit_fail);
        }
        // Reset on every outcome so the footer and refresh spinner never stay shown.
        fragment.isLoadMore= false;
        fragment.mAdapter.showFooter(false);
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
    private final RecordFragment fragment;
}
