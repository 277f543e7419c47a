package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdalor.Adapter.ChooseAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.CityBean;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetworkHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业厅选择界面：先逐级选择地区，再选择该地区的营业厅
 */
public class ChooseTravelActivity extends BaseActivity {
    // 重新选择
    private TextView mReChooseView;
    private ProgressDialog mDialog;
    private ChooseAdapter mAdapter;
    // 地区请求
    private NetworkHelp mAreaHelp;
    // 营业厅请求
    private NetworkHelp mHallHelp;
    // 列表（地区和营业厅共用）
    private List<CityBean> mList = new ArrayList<>();
    private int mStage = 0;
    private int mSelectId = 0;
    private String mSelectName = "";
    private boolean isWaiting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_city);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }
        mReChooseView = (TextView) findViewById(R.id.choose_re_city);
        mReChooseView.setVisibility(View.INVISIBLE);
        mReChooseView.setOnClickListener(new ResetClickListener(this));
        findViewById(R.id.choose_back).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.choose_title)).setText(getIntent().getStringExtra("title"));

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.choose_RecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ChooseAdapter(this, mList);
        mAdapter.setOnRecyclerItemClickListener(new CityItemClickListener(this));
        mRecyclerView.setAdapter(mAdapter);

        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));

        mAreaHelp = new NetworkHelp("GetAreaList", new CityListTypeToken(this).getType());
        mAreaHelp.setOnNetWorkVisitListener(new CityListVisitListener(this));
        mHallHelp = new NetworkHelp("GetMemberMapList", new HallListTypeToken(this).getType());
        mHallHelp.setOnNetWorkVisitListener(new HallListVisitListener(this));
        setResult(RESULT_CANCELED);
        // 第一次加载顶级地区
        mAreaHelp.start(buildHallParams(this, 0));
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAreaHelp.removeOnNetWorkVisitListener();
        mHallHelp.removeOnNetWorkVisitListener();
    }

    static View getProgressView(ChooseTravelActivity a) {
        return a.mReChooseView;
    }

    static ProgressDialog getLoadingDialog(ChooseTravelActivity a) {
        return a.mDialog;
    }

    static RecyclerView.Adapter getAdapter(ChooseTravelActivity a) {
        return a.mAdapter;
    }

    static List<CityBean> getCityList(ChooseTravelActivity a) {
        return a.mList;
    }

    static int getStage(ChooseTravelActivity a) {
        return a.mStage;
    }

    static void setStage(ChooseTravelActivity a, int stage) {
        a.mStage = stage;
    }

    static void incrementStage(ChooseTravelActivity a) {
        a.mStage++;
    }

    static void decrementStage(ChooseTravelActivity a) {
        // The root list, which no tap raised, stays at stage 0.
        a.mStage = Math.max(a.mStage - 1, 0);
    }

    static int getSelectId(ChooseTravelActivity a) {
        return a.mSelectId;
    }

    static void setSelectId(ChooseTravelActivity a, int id) {
        a.mSelectId = id;
    }

    static String getSelectName(ChooseTravelActivity a) {
        return a.mSelectName;
    }

    static void setSelectName(ChooseTravelActivity a, String name) {
        a.mSelectName = name;
    }

    static void setWaiting(ChooseTravelActivity a, boolean waiting) {
        a.isWaiting = waiting;
    }

    /**
     * 地区请求（GetAreaList）
     */
    static NetworkHelp getHallVisit(ChooseTravelActivity a) {
        return a.mAreaHelp;
    }

    /**
     * 营业厅请求（GetMemberMapList）
     */
    static NetworkHelp getCityVisit(ChooseTravelActivity a) {
        return a.mHallHelp;
    }

    /**
     * 地区请求参数：父级ID
     */
    static String buildHallParams(ChooseTravelActivity a, int parentId) {
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setParentID(parentId);
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * 营业厅请求参数：地区名称关键字
     */
    static String buildVisitParams(ChooseTravelActivity a, String keywords) {
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mNetRequest.setKeywords(keywords);
        return JsonUtil.toJson(mNetRequest);
    }
}
