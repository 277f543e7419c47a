package com.galdalor.Fragment;

import android.content.BroadcastReceiver;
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
        mAdapter.setOnRecyclerItemClickListener(new RecordFragment$1(this));

        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new RecordFragment$2(this));


        mRecyclerView.addOnScrollListener(new RecordFragment$3(this));
        // Built before any refresh, scroll or broadcast callback can run, since all of them call
        // start on it.
        mNetworkHelp = new NetworkHelp("GetOrdersList", new RecordFragment$4(this).getType());
        mNetworkHelp.setOnNetWorkVisitListener(new RecordFragment$5(this));

        // Without a login the list stays empty until a refresh or broadcast.
        if (MyApplication.getInstance().isLogin()) {
            isLoadMore = false;
            pagerIndex = 1;
            mNetworkHelp.start(getJson());
        }
    }

    private BroadcastReceiver receiver=new RecordFragment$6(this);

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

    static List<OrderListBean> access$000(RecordFragment fragment) {
        return fragment.mList;
    }

    static boolean access$100(RecordFragment fragment) {
        return fragment.isLoadMore;
    }

    static boolean access$102(RecordFragment fragment, boolean isLoadMore) {
        return fragment.isLoadMore = isLoadMore;
    }

    static int access$202(RecordFragment fragment, int pagerIndex) {
        return fragment.pagerIndex = pagerIndex;
    }

    static String access$300(RecordFragment fragment) {
        return fragment.getJson();
    }

    static NetworkHelp access$400(RecordFragment fragment) {
        return fragment.mNetworkHelp;
    }

    static RecordAdapter access$500(RecordFragment fragment) {
        return fragment.mAdapter;
    }

    static SwipeRefreshLayout access$600(RecordFragment fragment) {
        return fragment.mSwipeRefreshLayout;
    }

    static int access$700(RecordFragment fragment) {
        return fragment.lastVisibleItem;
    }

    static int access$702(RecordFragment fragment, int lastVisibleItem) {
        return fragment.lastVisibleItem = lastVisibleItem;
    }

    static RecyclerView access$800(RecordFragment fragment) {
        return fragment.mRecyclerView;
    }
}
