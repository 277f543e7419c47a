/*
 * Shows the signed-in member's order records as a list that pages in ten items at a time, and
 * opens a detail screen with the order ID when a row is tapped. Three triggers load page 1 and
 * replace the list: the first view creation, a swipe-to-refresh, and a broadcast with
 * HSY_ACTION_REFRESH. Scrolling to the end and stopping loads the next page and appends it. The
 * nested listener classes share the fragment's isLoadMore, pagerIndex and mList through the static
 * accessors, and OrderListVisitListener handles every response. It merges the results, advances
 * the page and clears the footer and spinner. initView must run before initListener, because the
 * listeners and the first request need the views it finds.
 */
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

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Adapter.RecordAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.OrderListBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.OrderDetilActivity;
import com.galdalor.idphoto.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are package-private, so the nested static classes in this file can read and
 * write them directly or through the static accessors.
 */
public class RecordFragment extends Fragment {

     RecyclerView mRecyclerView;
     SwipeRefreshLayout mSwipeRefreshLayout;
     RecordAdapter mAdapter;
     NetworkHelp mNetworkHelp;
     /**
      * True only while a next-page request is pending. A response arriving in this state is
      * appended rather than replacing the list, and only in this state are error toasts shown.
      */
     boolean isLoadMore = false;
     /**
      * Adapter position of the last row on screen, rewritten on every scroll event. It starts at 0
      * before any scrolling.
      */
     int lastVisibleItem = 0;
     /**
      * One-based number of the next page to request. Every refresh path resets it to 1, and it
      * grows only after a non-empty successful page, so after two full pages it is 3.
      */
     int pagerIndex = 1;
     /**
      * The same list instance is handed to RecordAdapter and read by position in onItemClick, so
      * responses mutate it in place and never replace it.
      */
     List<OrderListBean> mList = new ArrayList<>();


    /**
     * Broadcast action that makes the registered receiver reload page 1.
     */
    public static final String HSY_ACTION_REFRESH="galdalor_action_refresh";
    /**
     * Built view kept across onCreateView calls, so the view is not inflated twice. This also
     * means the receiver is registered only once and the listeners are not added a second time.
     */
    private View mView;
    private TextView mTitleView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds and wires the view. Later calls return the same view
        // unchanged.
        if(mView==null){
            // The parent is passed only for layout parameters; attachToRoot is false because the
            // fragment framework adds the returned view itself.
            mView=inflater.inflate(R.layout.fragment_record,container,false);
            // Order matters: initListener uses mRecyclerView and mSwipeRefreshLayout, which are
            // only assigned in initView.
            initView();
            initListener();
        }

        return mView;
    }

    /**
     * Finds the views, sets the title text, configures a vertical list, and registers the refresh
     * receiver on the host activity.
     */
    private void initView(){
        mRecyclerView=(RecyclerView)mView.findViewById(R.id.fragment_record_recyclerview);
        mTitleView=(TextView)mView.findViewById(R.id.mian_title_txt);
        mTitleView.setText(getResources().getString(R.string.main_title_record));
        mSwipeRefreshLayout=(SwipeRefreshLayout)mView.findViewById(R.id.fragment_record_SwipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_top);

        // A LinearLayoutManager is required, since LoadMoreScrollListener casts the layout manager
        // to this type on every scroll. Any other manager would throw ClassCastException there.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes do not change its own size, so item changes do
        // not trigger a full relayout of the view.
        mRecyclerView.setHasFixedSize(true);

        IntentFilter filter = new IntentFilter();
        filter.addAction(HSY_ACTION_REFRESH);
        // The receiver field is set by its initializer when the fragment is constructed, so it is
        // non-null here. It is registered on the activity, and onDestroy unregisters it the same
        // way.
        getActivity().registerReceiver(receiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the response listener so results arriving after destruction no longer reach
        // this fragment.
        mNetworkHelp.removeOnNetWorkVisitListener();
        // Pairs with the registration in initView. Both calls use the activity as the registering
        // context.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Connects the adapter, click, refresh and scroll listeners, builds the network helper, and
     * starts the first page load when signed in.
     */
    private void initListener(){
        mAdapter = new RecordAdapter(getActivity(), mList);
        mAdapter.setOnRecyclerItemClickListener(new OrderItemClickListener(this));

        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));


        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        // The helper is told to call "GetOrdersList" and is given the full generic type
        // NetResponse<OrderListBean> captured by OrderListTypeToken.
        mNetworkHelp = new NetworkHelp("GetOrdersList", new OrderListTypeToken(this).getType());
        // A single listener handles responses from all four request paths: the first load,
        // refresh, load-more and broadcast.
        mNetworkHelp.setOnNetWorkVisitListener(new OrderListVisitListener(this));

        // When not signed in, no request is made, and the list stays empty until a refresh or
        // broadcast happens while signed in.
        if (MyApplication.getInstance().isLogin()) {
            isLoadMore = false;
            pagerIndex = 1;
            mNetworkHelp.start(getJson());
        }
    }

    private BroadcastReceiver receiver=new RefreshReceiver(this);

    /**
     * Builds the request body from the current pagerIndex with a fixed page size of 10. Callers
     * must set pagerIndex first: refresh sets 1 and asks for page 1, and after that page succeeds
     * a load-more asks for page 2.
     */
    final String getJson(){
        NetRequest request = new NetRequest<>();
        request.setPageIndex(pagerIndex);
        request.setPageSize(10);
        request.setType(2);
        request.setFlag(1);

        // Member ID is read from preferences under the key named by the HSY_IDP_UID string
        // resource, falling back to 0 when it has not been stored.
        request.setMember_ID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));

        return JsonUtil.toJson(request);
    }

    /**
     * Static accessors used by the nested listener classes; each setter returns the value it just
     * assigned.
     */
    static List<OrderListBean> getOrderList(RecordFragment fragment) {
        return fragment.mList;
    }

    static boolean isLoadMore(RecordFragment fragment) {
        return fragment.isLoadMore;
    }

    static boolean setLoadMore(RecordFragment fragment, boolean isLoadMore) {
        return fragment.isLoadMore = isLoadMore;
    }

    static int setPagerIndex(RecordFragment fragment, int pagerIndex) {
        return fragment.pagerIndex = pagerIndex;
    }

    static String buildRequestJson(RecordFragment fragment) {
        return fragment.getJson();
    }

    static NetworkHelp getNetworkHelp(RecordFragment fragment) {
        return fragment.mNetworkHelp;
    }

    static RecordAdapter getAdapter(RecordFragment fragment) {
        return fragment.mAdapter;
    }

    static SwipeRefreshLayout getRefreshLayout(RecordFragment fragment) {
        return fragment.mSwipeRefreshLayout;
    }

    static int getLastVisibleItem(RecordFragment fragment) {
        return fragment.lastVisibleItem;
    }

    static int setLastVisibleItem(RecordFragment fragment, int lastVisibleItem) {
        return fragment.lastVisibleItem = lastVisibleItem;
    }

    static RecyclerView getRecyclerView(RecordFragment fragment) {
        return fragment.mRecyclerView;
    }

    /**
     * 我的记录当项目被点击的时候
     */
    static class OrderItemClickListener implements OnRecyclerItemClickListener {
        /**
         * Hook checked at the start of each method. When it is non-null, the call is handed to it
         * and the body below is skipped; when it is null, the normal body runs.
         */
        public static volatile IncrementalChange $change;
        /**
         * Fragment whose list and activity are used when a row is tapped.
         */
        public final RecordFragment fragment;

        public OrderItemClickListener(RecordFragment recordFragment) {
            IncrementalChange change = $change;
            // Assigned before the hook is consulted, so the field is set even when the hook takes
            // over the rest of construction.
            fragment = recordFragment;
            if (change != null) {
                Object[] objArr = new Object[2];
                objArr[0] = objArr;
                objArr[1] = recordFragment;
                change._access$dispatch(
                        "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                        objArr);
            }
            if (change != null) {
                change._access$dispatch(
                        "init$body.(Lcom/galdalor/Fragment/RecordFragment$1;Lcom/galdalor/Fragment/RecordFragment;)V",
                        this, recordFragment);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            IncrementalChange change = $change;
            // Handing off to the hook returns at once, so no activity is started by this method in
            // that case.
            if (change != null) {
                change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, new Integer(position));
                return;
            }
            // The fragment's activity is the context, so the detail screen starts on top of the
            // host activity.
            Intent intent = new Intent(fragment.getActivity(), OrderDetilActivity.class);
            // Only the order ID is passed on, under the key "order_id". A position at or past the
            // list size makes get throw, so no detail screen opens.
            intent.putExtra("order_id", RecordFragment.getOrderList(fragment).get(position).getOrderID());
            fragment.startActivity(intent);
        }

        /**
         * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
         */
        public static Object access$super(OrderItemClickListener instance, String methodName, Object... args) {
            try {
                Object result;
                // Each known hash forwards to the matching private super$ helper. Any other name
                // ends in InstantReloadException, and the message names this class.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        // Arguments arrive boxed, and casting through Number accepts any boxed
                        // numeric type before unboxing.
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        instance.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.super$hashCode();
                            // Primitive results are boxed because the method returns Object.
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$1"));
                }
                return result;
            } catch (Throwable throwable) {
                // Checked exceptions from wait, finalize or clone leave through rethrow$
                // unwrapped, keeping their original type.
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as is.
            // The RuntimeException return type only lets callers write throw rethrow$(...).
            throw (T) thrown;
        }

        /**
         * Each super$ helper calls the superclass version directly, bypassing any override in this
         * class.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 当列表需要刷新的时候
     */
    static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Same hook rule as in OrderItemClickListener: when it is set, each method delegates to it
         * and skips its body.
         */
        public static volatile IncrementalChange $change;
        public final RecordFragment fragment;

        /**
         * The field is assigned before the hook check, as in the other listeners here.
         */
        public RefreshListener(RecordFragment recordFragment) {
            IncrementalChange change = $change;
            fragment = recordFragment;
            if (change != null) {
                Object[] objArr = new Object[2];
                objArr[0] = objArr;
                objArr[1] = recordFragment;
                change._access$dispatch(
                        "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                        objArr);
            }
            if (change != null) {
                change._access$dispatch(
                        "init$body.(Lcom/galdalor/Fragment/RecordFragment$2;Lcom/galdalor/Fragment/RecordFragment;)V",
                        this, recordFragment);
            }
        }

        @Override
        public void onRefresh() {
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("onRefresh.()V", this);
                return;
            }
            // Clears the flag that LoadMoreScrollListener checks and sets before loading more. A
            // pull-to-refresh therefore starts even while a load-more is marked in progress.
            RecordFragment.setLoadMore(fragment, false);
            // Page 1 is requested so that the response replaces the list instead of appending to
            // it.
            RecordFragment.setPagerIndex(fragment, 1);
            if (MyApplication.getInstance().isLogin()) {
                // The spinner stays up until OrderListVisitListener clears it when the response
                // arrives.
                RecordFragment.getNetworkHelp(fragment).start(RecordFragment.buildRequestJson(fragment));
                return;
            }
            // This path is reached only when signed out: the footer and spinner are cleared here,
            // since no response will arrive to clear them.
            RecordFragment.setLoadMore(fragment, false);
            RecordFragment.getAdapter(fragment).showFooter(false);
            RecordFragment.getRefreshLayout(fragment).setRefreshing(false);
        }

        /**
         * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
         */
        public static Object access$super(RefreshListener instance, String methodName, Object... args) {
            try {
                Object result;
                // Same Object-method table as in OrderItemClickListener. Unmatched hashes raise
                // InstantReloadException naming this class.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        instance.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.super$hashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$2"));
                }
                return result;
            } catch (Throwable throwable) {
                // Rethrows through the local helper, so callers see the original exception type.
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Helpers below each call the superclass version directly, as in OrderItemClickListener.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Watches scrolling to record the last visible row, and asks for the next page once the list
     * comes to rest on its final item.
     */
    static class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Same hook rule as the other nested classes: when it is set, the method delegates to it
         * and returns.
         */
        public static volatile IncrementalChange $change;
        public final RecordFragment fragment;

        public LoadMoreScrollListener(RecordFragment recordFragment) {
            IncrementalChange change = $change;
            fragment = recordFragment;
            if (change != null) {
                Object[] objArr = new Object[2];
                objArr[0] = objArr;
                objArr[1] = recordFragment;
                change._access$dispatch(
                        "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                        objArr);
            }
            if (change != null) {
                change._access$dispatch(
                        "init$body.(Lcom/galdalor/Fragment/RecordFragment$3;Lcom/galdalor/Fragment/RecordFragment;)V",
                        this, recordFragment);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("onScrolled.(Landroid/support/v7/widget/RecyclerView;II)V", this,
                        recyclerView, new Integer(dx), new Integer(dy));
                return;
            }
            // Updated on every scroll movement, so the idle check in onScrollStateChanged sees the
            // latest position.
            super.onScrolled(recyclerView, dx, dy);
            // The cast relies on the LinearLayoutManager installed in initView.
            RecordFragment.setLastVisibleItem(fragment,
                    ((LinearLayoutManager) RecordFragment.getRecyclerView(fragment).getLayoutManager())
                            .findLastVisibleItemPosition());
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("onScrollStateChanged.(Landroid/support/v7/widget/RecyclerView;I)V",
                        this, recyclerView, new Integer(newState));
                return;
            }
            // The next-page check runs only once the list settles at SCROLL_STATE_IDLE, not while
            // a drag or fling is in progress.
            super.onScrollStateChanged(recyclerView, newState);
            // Example: with 20 items and position 19 last visible, 19
            // + 1 == 20, so loading starts. With no items and nothing visible, -1 + 1 == 0 also
            // matches. The flag check stops a second request while one is pending.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && RecordFragment.getLastVisibleItem(fragment) + 1 == RecordFragment.getAdapter(fragment)
                    .getItemCount() && !RecordFragment.isLoadMore(fragment)) {
                // The footer is shown and the flag is set before the request starts, so the
                // response appends the page and any failure shows a toast.
                RecordFragment.getAdapter(fragment).showFooter(true);
                RecordFragment.setLoadMore(fragment, true);
                if (MyApplication.getInstance().isLogin()) {
                    // pagerIndex already points at the next page, because it advanced after the
                    // last non-empty response.
                    RecordFragment.getNetworkHelp(fragment).start(RecordFragment.buildRequestJson(fragment));
                    return;
                }
                // When signed out, the footer and flag are undone at once, since no request was
                // sent.
                RecordFragment.setLoadMore(fragment, false);
                RecordFragment.getAdapter(fragment).showFooter(false);
                RecordFragment.getRefreshLayout(fragment).setRefreshing(false);
            }
        }

        /**
         * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
         */
        public static Object access$super(LoadMoreScrollListener instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        instance.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    // Unlike the plain listeners, this table also forwards onScrolled and
                    // onScrollStateChanged to the RecyclerView.OnScrollListener versions.
                    case 806944192:
                        instance.super$onScrolled((RecyclerView) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                        result = null;
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.super$hashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    case 2142696127:
                        instance.super$onScrollStateChanged((RecyclerView) args[0], ((Number) args[1]).intValue());
                        result = null;
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$3"));
                }
                return result;
            } catch (Throwable throwable) {
                // Passes the caught throwable through rethrow$ unchanged.
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        /**
         * Calls the base RecyclerView.OnScrollListener method directly, skipping this class's
         * override and its hook check.
         */
        private void super$onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }

        private void super$onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Subclassing TypeToken records NetResponse<OrderListBean> in the class's generic superclass,
     * so getType returns the full parameterized type, not just the raw NetResponse.
     */
    static class OrderListTypeToken extends TypeToken<NetResponse<OrderListBean>> {
        public static volatile IncrementalChange $change;
        public final RecordFragment fragment;

        /**
         * The type argument comes from the class declaration alone, so the fragment passed here
         * plays no part in the captured type.
         */
        public OrderListTypeToken(RecordFragment recordFragment) {
            IncrementalChange change = $change;
            fragment = recordFragment;
            if (change != null) {
                Object[] objArr = new Object[2];
                objArr[0] = objArr;
                objArr[1] = recordFragment;
                change._access$dispatch(
                        "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                        objArr);
            }
            if (change != null) {
                change._access$dispatch(
                        "init$body.(Lcom/galdalor/Fragment/RecordFragment$4;Lcom/galdalor/Fragment/RecordFragment;)V",
                        this, recordFragment);
            }
        }

        /**
         * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
         */
        public static Object access$super(OrderListTypeToken instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1600833221:
                        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    // The three isAssignableFrom overloads share a name, so only their full
                    // signatures, and so their hashes, tell them apart.
                    case -1426440227:
                        {
                            boolean assignableFrom = instance.super$isAssignableFrom((Class) args[0]);
                            result = new Boolean(assignableFrom);
                            break;
                        }
                    case -1166127280:
                        instance.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        instance.super$notifyAll();
                        result = null;
                        break;
                    case -122617257:
                        {
                            boolean assignableFrom = instance.super$isAssignableFrom((Type) args[0]);
                            result = new Boolean(assignableFrom);
                            break;
                        }
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 244142972:
                        instance.super$wait();
                        result = null;
                        break;
                    case 1386366032:
                        {
                            boolean assignableFrom = instance.super$isAssignableFrom((TypeToken) args[0]);
                            result = new Boolean(assignableFrom);
                            break;
                        }
                    case 1403628309:
                        {
                            int hashCode = instance.super$hashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1591159936:
                        // Raw class of the captured type, as TypeToken reports it.
                        result = instance.super$getRawType();
                        break;
                    case 1814730534:
                        {
                            boolean equals = instance.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 1942542894:
                        result = instance.super$getType();
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$4"));
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked rethrow as in the other nested classes.
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        /**
         * Forwards to the TypeToken overload taking a Class.
         */
        private boolean super$isAssignableFrom(Class cls) {
            return super.isAssignableFrom(cls);
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        /**
         * Forwards to the TypeToken overload taking a Type.
         */
        private boolean super$isAssignableFrom(Type type) {
            return super.isAssignableFrom(type);
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        /**
         * Forwards to the TypeToken overload taking another TypeToken.
         */
        private boolean super$isAssignableFrom(TypeToken token) {
            return super.isAssignableFrom(token);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private Class super$getRawType() {
            return super.getRawType();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        /**
         * Returns the parameterized type captured by the TypeToken superclass.
         */
        private Type super$getType() {
            return super.getType();
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 流水记录列表的请求回调（下拉刷新与加载更多）
     */
    static class OrderListVisitListener implements OnNetWorkVisitListener {

        /**
         * Keeps the fragment so each response can update its list, page number and indicators.
         */
        public OrderListVisitListener(RecordFragment recordFragment) {

            fragment = recordFragment;
        }

        @Override
        public void onVisitBack(boolean success, NetResponse<?> response) {
            if (success) {
                // Code 0 is the only code whose results are read; every other code is handled as
                // an error.
                switch (response.getCode()) {
                    case 0:
                        if (!fragment.isLoadMore) {//若不是加载更多下拉，其实就是下拉刷新，所以清空数据
                            /**判断是下拉刷新还是加载更多是由 流水记录中的是否刷新进行判断的*/
                            fragment.mList.clear();
                        }
                        // The cast to List is checked at run time; a results object that is not a
                        // List throws ClassCastException, and a null one makes the size call below
                        // throw.
                        List<OrderListBean> bs = (List<OrderListBean>) response.getResults();

                        // For an empty page, pagerIndex stays the same, so the next load-more asks
                        // for that page again. After a refresh, the already cleared list stays
                        // empty.
                        if (bs.size() == 0) {
                            if(fragment.isLoadMore)
                                ToastUtil.showShort(fragment.getActivity(), R.string.load_notmore);
                            break;
                        }

                        // Items are appended in response order after any existing rows.
                        for (OrderListBean b : bs) {
                            fragment.mList.add(b);
                        }

                        // Example: page 1 with 10 items makes pagerIndex 2, page 2 with 3 items
                        // makes it 3, and an empty page 3 leaves it at 3.
                        fragment.pagerIndex++;
                        break;

                    default:
                        // Error text from the response is shown only during load-more; refresh
                        // errors pass silently.
                        if(fragment.isLoadMore)
                            ToastUtil.showShort(fragment.getActivity(), response.getDesc());

                        break;
                }
            } else {
                // A failed request toasts only during load-more, as with error codes.
                if(fragment.isLoadMore)
                    ToastUtil.showShort(fragment.getActivity(), R.string.visit_fail);
            }
            // This reset runs for every outcome, so the next load-more is allowed and neither the
            // footer nor the spinner stays up after a response.
            fragment.isLoadMore= false;
            fragment.mAdapter.showFooter(false);
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        /**
         * Fragment whose state this listener updates, set once in the constructor.
         */
        private final RecordFragment fragment;
    }

    /**
     * 流水记录消息广播的接收者
     */
    static class RefreshReceiver extends BroadcastReceiver {

        /**
         * Keeps the fragment, so the refresh runs against its helper and state.
         */
        public RefreshReceiver(RecordFragment recordFragment) {

            fragment = recordFragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            fragment.isLoadMore= false;// 刷新的时候不显示Footer
            fragment.pagerIndex = 1;// 每次下拉刷新时，第一页加载

            if (MyApplication.getInstance().isLogin()) {// 判断是否登录，若登录，才去请求数据
                // The request is the same page-1 request that swipe-to-refresh sends, so the
                // response replaces the list.
                fragment.mNetworkHelp.start(fragment.getJson());
            } else {
                // Reached only when signed out; the footer and spinner are cleared at once, since
                // no request was sent.
                fragment.isLoadMore= false;
                fragment.mAdapter.showFooter(false);
                fragment.mSwipeRefreshLayout.setRefreshing(false);
            }
        }

        /**
         * Fragment reloaded by this receiver, set in the constructor.
         */
        private final RecordFragment fragment;
    }
}
