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
 * 职校选择界面：先逐级选择地区，再选择该地区的学校
 */
public class ChooseSchoolActivity extends BaseActivity {
    // 重新选择
    TextView txt_last;
    ProgressDialog mProDialog;
    ChooseAdapter mAdapter;
    // 地区请求
    NetworkHelp mCityRequest;
    // 学校（营业厅）请求
    NetworkHelp mRequest;
    // 列表（地区和学校共用）
    List<CityBean> mDatas = new ArrayList<>();
    int level = 0;
    int mSelectId = 0;
    String mDetailName = "";
    boolean isResetBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_city);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }
        txt_last = (TextView) findViewById(R.id.choose_re_city);
        txt_last.setVisibility(View.INVISIBLE);
        txt_last.setOnClickListener(new ChooseSchoolActivity$3(this));
        findViewById(R.id.choose_back).setOnClickListener(new ChooseSchoolActivity$1(this));
        ((TextView) findViewById(R.id.choose_title)).setText(getIntent().getStringExtra("title"));

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.choose_RecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ChooseAdapter(this, mDatas);
        mAdapter.setOnRecyclerItemClickListener(new ChooseSchoolActivity$2(this));
        mRecyclerView.setAdapter(mAdapter);

        mProDialog = new ProgressDialog(this);
        mProDialog.setMessage(getResources().getString(R.string.visit_time));

        mCityRequest = new NetworkHelp("GetAreaList", new ChooseSchoolActivity$4(this).getType());
        mCityRequest.setOnNetWorkVisitListener(new ChooseSchoolActivity$5(this));
        mRequest = new NetworkHelp("GetMemberMapList", new ChooseSchoolActivity$6(this).getType());
        mRequest.setOnNetWorkVisitListener(new ChooseSchoolActivity$7(this));
        setResult(RESULT_CANCELED);
        // 第一次加载顶级地区
        mCityRequest.start(makeParams(0));
        mProDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCityRequest.removeOnNetWorkVisitListener();
        mRequest.removeOnNetWorkVisitListener();
    }

    /**
     * 地区请求参数：父级ID
     */
    String makeParams(int parentId) {
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setParentID(parentId);
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * 学校请求参数：地区名称关键字
     */
    String makeSchellParamsChild(String keywords) {
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mNetRequest.setKeywords(keywords);
        return JsonUtil.toJson(mNetRequest);
    }
}
