/*
 * Walks the user down a hierarchy of areas fetched from the GetAreaList service, one level at a
 * time, and returns the chosen path to the caller. Each request sends a parent ID as JSON through
 * NetworkHelp, and the listener refills the shared mList and refreshes ChooseAdapter. A click
 * appends the item's name to select, counts the level in selectSize, stores the item's ID in
 * mParentID and requests its children. When a level comes back empty or three levels have been
 * chosen, the comma-joined names and the last ID are returned with RESULT_OK. Re-choose resets all
 * three fields and reloads from parent 0.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.Adapter.ChooseAdapter;
import com.galdalor.Bean.CityBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择界面：
 * 使用网络请求得到数据
 * 使用Recyclerview展示数据
 */
public class ChooseCityActivity extends BaseActivity {
    // 布局文件中的控件
    private LinearLayout mBackView;
    private RecyclerView mRecyclerView;
    private TextView mTitleView, mReChooseView;

    private ProgressDialog mDialog;

    // 适配器
    private ChooseAdapter mAdapter;
    // 网络请求控件
    private NetworkHelp mNetworkHelp;
    // 父级ID
    private int mParentID = 0;
    // 列表用于数据加载
    private List<CityBean> mList = new ArrayList<>();
    /**
     * 选择器
     */
    private String select = "";
    /**
     * Number of levels clicked so far; the response handler returns the selection once this
     * reaches 3.
     */
    private int  selectSize=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_city);
        initView();
        initNetwork();
        // Default result, so leaving through the back arrow or the back key reports cancellation.
        // A completed selection overwrites it with RESULT_OK.
        setResult(RESULT_CANCELED);

    }

    /**
     * 初始化布局文件中的控件
     */
    private void initView() {
        // The status bar tint is applied only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(this.getResources().getColor(R.color.main_top));
        }

        mBackView = (LinearLayout) findViewById(R.id.choose_back);
        mReChooseView = (TextView) findViewById(R.id.choose_re_city);
        mRecyclerView = (RecyclerView) findViewById(R.id.choose_RecyclerView);
        // Hidden until the first item is picked, since at the top level there is nothing to reset.
        mReChooseView.setVisibility(View.INVISIBLE);
        mTitleView = (TextView) findViewById(R.id.choose_title);
        // 获取Intent传递过来的title
        mTitleView.setText(getIntent().getStringExtra("title"));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置列表方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);


        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));

        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseCityActivity.this.finish();
            }
        });

        mAdapter = new ChooseAdapter(ChooseCityActivity.this, mList);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                mReChooseView.setVisibility(View.VISIBLE);
                // Names are joined with commas: picking A and then B gives select = "A,B" and
                // selectSize = 2.
                if(select.equals("")){
                    select = mList.get(position).getName();
                }else{
                    select = select+","+mList.get(position).getName();
                }
                selectSize = selectSize+1;
                // The clicked item's ID becomes the parent of the next request. The dialog stays
                // up until onVisitBack dismisses it.
                mParentID = mList.get(position).getID();
                mNetworkHelp.start(getJson(mParentID));
                mDialog.show();
            }
        });

        mReChooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = "";
                mParentID = 0;
                selectSize=0;
                mNetworkHelp.start(getJson(mParentID));
                mDialog.show();
                mReChooseView.setVisibility(View.INVISIBLE);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * 初始化网络请求
     */
    private void initNetwork() {
        mNetworkHelp = new NetworkHelp("GetAreaList", new TypeToken<NetResponse<CityBean>>() {
        }.getType());
        // 网络请求监听事件
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isVisitSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if (isVisitSuccess) {
                    // 访问成功
                    switch (mNetResponse.getCode()) {
                        case 0:
                            // This cast relies on the TypeToken passed to NetworkHelp, which
                            // declares the results as CityBean.
                            List<CityBean> beanList = (List<CityBean>) mNetResponse.getResults();
                            // After three clicks selectSize is 3, so even a non-empty reply ends
                            // the walk and returns the third item's ID. At any level, an empty
                            // reply means the clicked item has no children, and that item is
                            // returned.
                            if (beanList.size() != 0&&selectSize<3) {
                                // mList is the same list object given to the adapter at
                                // construction, so it is refilled in place rather than replaced,
                                // and then the adapter is notified.
                                mList.clear();
                                for (CityBean cityBean : beanList) {
                                    mList.add(cityBean);
                                }
                                mAdapter.notifyDataSetChanged();
                            }else{
                                Intent mIntent = new Intent();
                                mIntent.putExtra("hall_choose_name",select);
                                mIntent.putExtra("select_id",mParentID);
                                setResult(RESULT_OK, mIntent);
                                ChooseCityActivity.this.finish();
                            }
                            break;
                        default:
                            // A non-zero code is a server-side error: its description is shown and
                            // the current list stays on screen.
                            ToastUtil.showShort(ChooseCityActivity.this,mNetResponse.getDesc());
                            break;
                    }
                } else {
                    // 访问失败
                    ToastUtil.showShort(ChooseCityActivity.this, R.string.visit_fail);
                }
            }
        });
        // Initial load of the starting level, with parent ID 0.
        mNetworkHelp.start(getJson(mParentID));
        mDialog.show();
    }

    /**
     * 使用父级ID得到Json数据
     */
    private String getJson(int ParentID) {
        NetRequest mNetRequest = new NetRequest();
        // The parent ID is the only field set on the request before it is serialized.
        mNetRequest.setParentID(ParentID);
        return JsonUtil.toJson(mNetRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in initNetwork when the screen is destroyed.
        mNetworkHelp.removeOnNetWorkVisitListener();
    }


}
