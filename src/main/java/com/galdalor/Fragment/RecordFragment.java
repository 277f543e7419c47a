package com.galdalor.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.Adapter.RecordAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.OrderListBean;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.idphoto.R;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends Fragment {

     RecyclerView mRecyclerView;
     SwipeRefreshLayout mSwipeRefreshLayout;
     RecordAdapter mAdapter;
     NetworkHelp mNetworkHelp;
     boolean isLoadMore = false;
     int lastVisibleItem = 0;
     int pagerIndex = 1;
     List<OrderListBean> mList = new ArrayList<>();


    public static final String HSY_ACTION_REFRESH="galdalor_action_refresh";
    private View mView;
    private TextView mTitleView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation, so setup and receiver registration run only
        // once per fragment instance.
        if(mView==null){
            mView=inflater.inflate(R.layout.fragment_record,container,false);
            initView();
            initListener();
        }

        return mView;
    }

    private void initView(){
        mRecyclerView=(RecyclerView)mView.findViewById(R.id.fragment_record_recyclerview);
        mTitleView=(TextView)mView.findViewById(R.id.mian_title_txt);
        mTitleView.setText(getResources().getString(R.string.main_title_record));
        mSwipeRefreshLayout=(SwipeRefreshLayout)mView.findViewById(R.id.fragment_record_SwipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_top);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        IntentFilter filter = new IntentFilter();
        filter.addAction(HSY_ACTION_REFRESH);
        getActivity().registerReceiver(receiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mNetworkHelp.removeOnNetWorkVisitListener();
        // Pairs with the registration in initView, which the mView check limits to one.
        getActivity().unregisterReceiver(receiver);
    }

    private void initListener(){
        mAdapter = new RecordAdapter(getActivity(), mList);
        mAdapter.setOnRecyclerItemClickListener(new RecordAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                OrderListBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("chid", bean.ChannelChild_ID);
                    startActivity(intent);
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pagerIndex = 1;
                mNetworkHelp.start(getJson());
            }
        });


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires on any scroll-state change, but only when the last item is visible, no
                // refresh spinner is showing and no load-more is already flagged.
                if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) == layoutManager.getItemCount()- 1 && lastVisibleItem + 1 == layoutManager.getItemCount() && !mSwipeRefreshLayout.isRefreshing() && !isLoadMore) {
                    // The flag is set before the page check, so a short list also blocks further
                    // load-more attempts until a pull, broadcast or initial load sets it back to
                    // false.
                    isLoadMore = true;
                    // only a full page means there may be more to load
                    if (mList.size() % 10 == 0) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        pagerIndex += 1;
                        mNetworkHelp.start(getJson());
                    }
                }
            }
        });
        // Built before any refresh, scroll or broadcast callback can run, since all of them call
        // start on it.
        mNetworkHelp = new NetworkHelp("GetOrdersList", new TypeToken<List<OrderListBean>>() {}.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new NetworkHelp.OnNetWorkVisitInterface() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object json) {
                List<OrderListBean> result = (List<OrderListBean>) json;
                // A refresh replaces the list with page 1; a load-more appends to it.
                if (!isLoadMore) {
                    mAdapter.clear();
                }
                mAdapter.add(result);
                // The spinner is stopped on both success and failure.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailed(String message) {
                MyApplication.getInstance().shortShow(message);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Without a login the list stays empty until a refresh or broadcast.
        if (MyApplication.getInstance().isLogin()) {
            isLoadMore = false;
            pagerIndex = 1;
            mNetworkHelp.start(getJson());
        }
    }

    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(HSY_ACTION_REFRESH)){
                // Skipped while a request is already running, so two page-1 loads do not overlap.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                mSwipeRefreshLayout.setRefreshing(true);
                isLoadMore = false;
                pagerIndex = 1;
                mNetworkHelp.start(getJson());
            }
        }
    };

    /**
     * Reads pagerIndex when called, so callers set the page before calling it. Pages start at 1:
     * page 3 covers items 21 to 30.
     */
    final String getJson(){
        NetRequest zjRequest = new NetRequest<>();
        zjRequest.setPageIndex(pagerIndex);
        // Must match the 10 used in the load-more check, or that check stops detecting the last
        // page.
        zjRequest.setPageSize(10);
        zjRequest.setType(2);
        zjRequest.setFlag(1);

        // Falls back to member 0 when no id is stored.
        zjRequest.setMember_ID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));

        return JsonUtil.toJson(zjRequest);
    }
}
