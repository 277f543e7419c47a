/*
 * Lets the user go down through areas level by level, then pick a school, and returns the choice
 * to the caller. onCreate loads the root areas. Each tap on the one shared list raises level, and
 * by that level it asks for sub-areas, asks for the area's schools, or finishes with the tapped
 * entry. The two response listeners refill mDatas in place and lower level when a request fails,
 * and the reset link starts again from the root. level, mSelectId and mDetailName are shared by
 * every listener, so each response is read against the state left by the tap that sent it.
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
import android.widget.TextView;

import com.galdalor.Adapter.ChooseAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.CityBean;
import com.galdalor.Bean.HallBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 职校选择界面：先逐级选择地区，再选择该地区的学校
 */
public class ChooseSchoolActivity extends BaseActivity {
    // 重新选择
    TextView txt_last;
    /**
     * One dialog serves both requests: it is shown for each request and dismissed at the top of
     * each response listener.
     */
    ProgressDialog mProDialog;
    ChooseAdapter mAdapter;
    // 地区请求
    NetworkHelp mCityRequest;
    // 学校（营业厅）请求
    NetworkHelp mRequest;
    // 列表（地区和学校共用）
    List<CityBean> mDatas = new ArrayList<>();
    /**
     * Depth of the list on screen: 0 root areas, 1 sub-areas, 2 schools. A tap that lifts it to 3
     * ends the screen.
     */
    int level = 0;
    /**
     * ID of the last tapped entry. For an area it becomes the parent ID of the next area request,
     * and for a school it is returned as select_id.
     */
    int mSelectId = 0;
    /**
     * Name of the last tapped entry. It builds the school keyword and is returned as
     * hall_choose_name.
     */
    String mDetailName = "";
    boolean isResetBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_city);
        // This check is wider than the Lollipop check inside setTintManager, so on KitKat the call
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }
        txt_last = (TextView) findViewById(R.id.choose_re_city);
        txt_last.setVisibility(View.INVISIBLE);
        txt_last.setOnClickListener(new ResetClickListener(this));
        findViewById(R.id.choose_back).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.choose_title)).setText(getIntent().getStringExtra("title"));

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.choose_RecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // mDatas is handed to the adapter once. The listeners only clear and refill that same list
        // before notifyDataSetChanged, and never assign a new one.
        mAdapter = new ChooseAdapter(this, mDatas);
        mAdapter.setOnRecyclerItemClickListener(new CityItemClickListener(this));
        mRecyclerView.setAdapter(mAdapter);

        mProDialog = new ProgressDialog(this);
        mProDialog.setMessage(getResources().getString(R.string.visit_time));

        // Both requests are built once and reused for every tap. Each gets a method name, the
        // generic Type from its TypeToken subclass, and its own listener.
        mCityRequest = new NetworkHelp("GetAreaList", new CityListTypeToken(this).getType());
        mCityRequest.setOnNetWorkVisitListener(new CityListVisitListener(this));
        mRequest = new NetworkHelp("GetMemberMapList", new HallListTypeToken(this).getType());
        mRequest.setOnNetWorkVisitListener(new HallListVisitListener(this));
        // Set up front so that leaving by the back view or system back gives RESULT_CANCELED. Only
        // the level-3 tap replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);
        // 第一次加载顶级地区
        mCityRequest.start(makeParams(0));
        mProDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in onCreate on both requests.
        mCityRequest.removeOnNetWorkVisitListener();
        mRequest.removeOnNetWorkVisitListener();
    }

    /**
     * 地区请求参数：父级ID
     */
    String makeParams(int parentId) {
        // Only ParentID is set. 0 is used for the root list, and any other value is the ID of a
        // tapped area. The request object goes out as a JSON string.
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setParentID(parentId);
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * 学校请求参数：地区名称关键字
     */
    String makeSchoolParams(String keywords) {
        NetRequest mNetRequest = new NetRequest();
        // The company ID comes from the application singleton and is sent together with the
        // keywords.
        mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mNetRequest.setKeywords(keywords);
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    public static class BackClickListener implements View.OnClickListener {
        public final ChooseSchoolActivity activity;

        @Override
        public void onClick(View v) {
            activity.finish();
        }

        public BackClickListener(ChooseSchoolActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * One tap handler serves every list on screen, areas and schools alike. What a tap does
     * depends only on level after it has been raised.
     */
    public static class CityItemClickListener implements OnRecyclerItemClickListener {
        public final ChooseSchoolActivity activity;

        @Override
        public void onItemClick(View view, int position) {
            // The re-choose link shows once the user leaves the root list and stays until a reset.
            activity.txt_last.setVisibility(View.VISIBLE);
            // Raised before the switch. The response listeners lower it again on failure, so level
            // matches the depth actually shown.
            activity.level++;
            L.e("击一次");
            // position indexes mDatas as the last response listener filled it, so the ID and name
            // belong to whatever list is showing.
            activity.mSelectId = activity.mDatas.get(position).getID();
            activity.mDetailName = activity.mDatas.get(position).getName();
            // From the top (level 0), the first tap lands in default. Any level other than 2 or 3
            // reloads the city list under the tapped id.
            switch (activity.level) {
                // Level 2 is reached by tapping a sub-area in the level-1 list, so schools are
                // requested for it instead of another area level.
                case 2:
                    activity.mProDialog.show();
                    activity.isResetBack = true;
                    // The keyword is the tapped name twice, joined by a comma: an area named A
                    // gives "A,A". The city listener's empty-list branch builds the same string.
                    String cityInfo = activity.mDetailName + "," + activity.mDetailName;
                    activity.mRequest.start(activity.makeSchoolParams(cityInfo));
                    break;
                case 3:
                    Intent intent = new Intent();
                    intent.putExtra("hall_choose_name", activity.mDetailName);
                    intent.putExtra("select_id", activity.mSelectId);
                    // Hands the tapped name and id back to the caller, then closes.
                    activity.setResult(ChooseSchoolActivity.RESULT_OK, intent);
                    activity.finish();
                    break;
                default:
                    // At level 1 the tapped area's ID is the parent for the next area request. If
                    // that answer is empty, the city listener goes on to schools.
                    activity.mCityRequest.start(activity.makeParams(activity.mSelectId));
                    activity.mProDialog.show();
                    break;
            }
        }

        public CityItemClickListener(ChooseSchoolActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Lets the user drop a half-finished path from any level.
     */
    public static class ResetClickListener implements View.OnClickListener {
        public final ChooseSchoolActivity activity;

        @Override
        public void onClick(View v) {
            // Back to the top: level 0 and id 0 reload the root list. The re-choose link hides
            // because there is nothing above.
            activity.level = 0;
            activity.mSelectId = 0;
            activity.isResetBack = false;
            activity.mDetailName = "";
            activity.mCityRequest.start(activity.makeParams(activity.mSelectId));
            // mDatas is not cleared here, so the old entries stay on screen until the root answer
            // refills the list.
            activity.mProDialog.show();
            activity.txt_last.setVisibility(View.INVISIBLE);
        }

        public ResetClickListener(ChooseSchoolActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 接受对象为CityBean的响应类型
     */
    public static class CityListTypeToken extends TypeToken<NetResponse<CityBean>> {
        /**
         * Subclassing TypeToken keeps the generic NetResponse<CityBean> type available to Gson at
         * runtime.
         */
        public final ChooseSchoolActivity activity;

        public CityListTypeToken(ChooseSchoolActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Gets every area response: the root load, level-1 taps and resets.
     */
    public static class CityListVisitListener implements OnNetWorkVisitListener {
        public final ChooseSchoolActivity activity;

        public CityListVisitListener(ChooseSchoolActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
            // Dismissed first; the empty-list branch reopens it for its follow-up request.
            activity.mProDialog.dismiss();
            if (isSuccess) {
                // Only code 0 is treated as a good answer. Any other code shows the server's
                // getDesc text.
                switch (mNetResponse.getCode()) {
                    case 0:
                        // Unchecked cast. It holds because mCityRequest was built with the
                        // CityBean TypeToken.
                        List<CityBean> lists = (List<CityBean>) mNetResponse.getResults();
                        // An empty list below the top level means no sub-cities, so this goes on to
                        // the child request. At level 0 an empty result just clears the list.
                        if (lists.size() == 0 && activity.level > 0) {//没有数据，就去请求子集的了
                            // Level is still 1 here. The school listener sets it to 2 when the
                            // schools arrive, so the third tap still finishes the screen.
                            activity.mProDialog.show();
                            String con = activity.mDetailName + "," + activity.mDetailName;
                            activity.mRequest.start(activity.makeSchoolParams(con));
                        } else {//有数据加到Adapter中,
                            // The list is cleared only after a good answer, so a failed request
                            // leaves the previous list on screen for another tap.
                            activity.mDatas.clear();
                            for (CityBean cityBean : lists) {
                                activity.mDatas.add(cityBean);
                            }
                            activity.mAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        // Undoes the level raised by the tap, so tapping again resolves to the same
                        // step. The root list, which no tap raised, stays at level 0.
                        activity.level = Math.max(activity.level - 1, 0);
                        ToastUtil.showShort(activity, mNetResponse.getDesc());
                        break;
                }
            } else {
                activity.level = Math.max(activity.level - 1, 0);
                ToastUtil.showShort(activity, R.string.visit_fail);
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic NetResponse<HallBean> type available to Gson at runtime.
     */
    public static class HallListTypeToken extends TypeToken<NetResponse<HallBean>> {
        public final ChooseSchoolActivity activity;

        public HallListTypeToken(ChooseSchoolActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Gets school responses, sent either by a level-2 tap or by an empty sub-area answer at level
     * 1.
     */
    public static class HallListVisitListener implements OnNetWorkVisitListener {
        public final ChooseSchoolActivity activity;

        public HallListVisitListener(ChooseSchoolActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
            activity.mProDialog.dismiss();
            if (isSuccess) {
                switch (mNetResponse.getCode()) {
                    case 0:

                        // Unlike the city listener, an empty result here simply shows an empty list.
                        List<HallBean> lists = (List<HallBean>) mNetResponse.getResults();
                        //还需要将Hall包装一下变为CityBean
                        activity.mDatas.clear();
                        // Halls are the level-2 list, also when an area without sub-areas led here
                        // from level 1, so the next tap returns the hall.
                        activity.level = 2;
                        // Each hall becomes a CityBean with its RealName, so the same adapter and tap
                        // handler serve both lists.
                        for (HallBean hallBean : lists) {
                            CityBean cityBean = new CityBean();
                            // The ID is copied unchanged, so the select_id returned at level 3 is
                            // the school's own ID.
                            cityBean.setID(hallBean.getID());
                            cityBean.setName(hallBean.getRealName());
                            activity.mDatas.add(cityBean);
                        }
                        activity.mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        // Undoes the tap's level increase so a retry hits the same branch.
                        activity.level--;
                        ToastUtil.showShort(activity, mNetResponse.getDesc());
                        break;
                }
            } else {
                // A failed call lowers level the same way an error code does. Example: a level-2
                // tap whose request fails drops back to 1, so tapping the same sub-area again
                // sends the same school request.
                activity.level--;
                ToastUtil.showShort(activity, R.string.visit_fail);
            }
        }
    }
}
