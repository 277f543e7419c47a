/*
 * Lets the user go down through areas level by level, then pick a business hall, and returns the
 * hall's name and ID to the caller as RESULT_OK. Its state lives in private fields of the
 * activity. The static nested listeners reach that state only through the static accessors,
 * passing the activity in. mStage marks the depth on screen: each tap raises it before its request
 * goes out, and the listeners lower it on failure. Every nested class also carries a static
 * $change hook, and when that hook is set, its access$dispatch call runs in place of the local
 * body.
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

import com.android.tools.fd.runtime.IncrementalChange;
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
 * 营业厅选择界面：先逐级选择地区，再选择该地区的营业厅
 */
public class ChooseTravelActivity extends BaseActivity {
    // 重新选择
    private TextView mReChooseView;
    /**
     * One dialog serves both requests: it is shown for each request and dismissed at the top of
     * each response listener.
     */
    private ProgressDialog mDialog;
    private ChooseAdapter mAdapter;
    // 地区请求
    private NetworkHelp mAreaHelp;
    // 营业厅请求
    private NetworkHelp mHallHelp;
    // 列表（地区和营业厅共用）
    private List<CityBean> mList = new ArrayList<>();
    /**
     * 0 root areas, 1 sub-areas, 2 halls. Stage 3 only exists while the final tap returns its
     * result.
     */
    private int mStage = 0;
    /**
     * ID of the last tapped entry. At stage 1 it is the parent of the next area request, and at
     * stage 3 it is returned as select_id.
     */
    private int mSelectId = 0;
    /**
     * Name of the last tapped entry. It builds the hall keyword and is returned as
     * hall_choose_name.
     */
    private String mSelectName = "";
    private boolean isWaiting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_city);
        // This check is wider than the Lollipop check inside setTintManager, so on KitKat the call
        // does nothing.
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
        // mList is handed to the adapter once. The listeners only clear and refill that same list,
        // and never assign a new one.
        mAdapter = new ChooseAdapter(this, mList);
        mAdapter.setOnRecyclerItemClickListener(new CityItemClickListener(this));
        mRecyclerView.setAdapter(mAdapter);

        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));

        // Both requests are built once and reused for every tap. Each gets a method name, the
        // generic Type from its TypeToken subclass, and its own listener.
        mAreaHelp = new NetworkHelp("GetAreaList", new CityListTypeToken(this).getType());
        mAreaHelp.setOnNetWorkVisitListener(new CityListVisitListener(this));
        mHallHelp = new NetworkHelp("GetMemberMapList", new HallListTypeToken(this).getType());
        mHallHelp.setOnNetWorkVisitListener(new HallListVisitListener(this));
        // Set up front so that any exit other than a stage-3 tap gives the caller RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        // 第一次加载顶级地区
        mAreaHelp.start(buildAreaParams(this, 0));
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in onCreate on both requests.
        mAreaHelp.removeOnNetWorkVisitListener();
        mHallHelp.removeOnNetWorkVisitListener();
    }

    /**
     * These static accessors take the activity as an argument, and every read and write the nested
     * listeners make goes through them. Passing null throws a NullPointerException.
     */
    static View getReChooseView(ChooseTravelActivity a) {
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

    /**
     * Only reset, with 0, and the hall listener, with 2, jump the stage. Taps only ever raise it
     * by one.
     */
    static void setStage(ChooseTravelActivity a, int stage) {
        a.mStage = stage;
    }

    /**
     * Called once per item tap, before the switch reads the stage.
     */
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
    static NetworkHelp getAreaHelp(ChooseTravelActivity a) {
        return a.mAreaHelp;
    }

    /**
     * 营业厅请求（GetMemberMapList）
     */
    static NetworkHelp getHallHelp(ChooseTravelActivity a) {
        return a.mHallHelp;
    }

    /**
     * 地区请求参数：父级ID
     */
    static String buildAreaParams(ChooseTravelActivity a, int parentId) {
        // Only ParentID is set, and the request object goes out as a JSON string. 0 gives the root
        // list, and any other value is a tapped area's ID.
        NetRequest mNetRequest = new NetRequest();
        mNetRequest.setParentID(parentId);
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * 营业厅请求参数：地区名称关键字
     */
    static String buildHallParams(ChooseTravelActivity a, String keywords) {
        NetRequest mNetRequest = new NetRequest();
        // The company ID from the application singleton is sent with the keywords, for example
        // "A,A" for an area named A.
        mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mNetRequest.setKeywords(keywords);
        return JsonUtil.toJson(mNetRequest);
    }

    /**
     * Back button handler. It finishes the activity without calling setResult, so it does not return a
     * chosen hall the way a stage 3 item tap does.
     */
    public static class BackClickListener implements View.OnClickListener {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public BackClickListener(ChooseTravelActivity activity) {
            // $change is read once into a local, so the null check and the dispatch see the same
            // value even if the volatile field changes in between.
            IncrementalChange change = $change;
            // activity is assigned before any dispatch, so a body run through the hook already
            // finds the field set.
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$1;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onClick(View view) {
            IncrementalChange change = $change;
            // When a hook is present, the dispatch takes the place of finish(), and the else stops
            // both from running.
            if (change != null) {
                change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                this.activity.finish();
            }
        }
    }

    /**
     * Moves the selection through stages. Each tap raises the stage by one, stores the tapped entry's
     * ID and name, then loads the next level or returns the result.
     */
    public static class CityItemClickListener
            implements OnRecyclerItemClickListener {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public CityItemClickListener(ChooseTravelActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$2;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            IncrementalChange change = $change;
            if (change != null) {
                change.access$dispatch("onItemClick.(Landroid/view/View;I)V", new Object[]{this, view, Integer.valueOf(position)});
                // A loaded patch replaces the whole body, and this return keeps the local code from
                // also running.
                return;
            }
            ChooseTravelActivity.getReChooseView(this.activity).setVisibility(View.VISIBLE);
            // The stage is raised before the switch, so a tap at stage 0 lands in the default branch.
            // A failed request lowers it again in the visit listeners.
            ChooseTravelActivity.incrementStage(this.activity);
            L.e("击一次");
            // The position indexes the shared list that both visit listeners refill.
            ChooseTravelActivity.setSelectId(this.activity, ChooseTravelActivity.getCityList(this.activity).get(position).getID());
            ChooseTravelActivity.setSelectName(this.activity, ChooseTravelActivity.getCityList(this.activity).get(position).getName());
            // default is written first but still takes only stages other than 2 and 3, which in
            // practice is stage 1.
            switch (ChooseTravelActivity.getStage(this.activity)) {
                default:
                    // The tapped area's ID becomes the parent of the next area request. An empty
                    // answer makes the area listener go on to halls.
                    ChooseTravelActivity.getAreaHelp(this.activity).start(ChooseTravelActivity.buildAreaParams(this.activity, ChooseTravelActivity.getSelectId(this.activity)));
                    ChooseTravelActivity.getLoadingDialog(this.activity).show();
                    return;
                // Stage 2 means a sub-area was tapped in the stage-1 list, so halls are requested
                // for it with its name twice, joined by a comma.
                case 2:
                    ChooseTravelActivity.getLoadingDialog(this.activity).show();
                    ChooseTravelActivity.setWaiting(this.activity, true);
                    String cityInfo = ChooseTravelActivity.getSelectName(this.activity) + "," + ChooseTravelActivity.getSelectName(this.activity);
                    ChooseTravelActivity.getHallHelp(this.activity).start(ChooseTravelActivity.buildHallParams(this.activity, cityInfo));
                    return;
                case 3:
                    // The name and ID read here were stored by this same tap from the hall entry,
                    // whose ID is the hall's own.
                    Intent intent = new Intent();
                    intent.putExtra("hall_choose_name", ChooseTravelActivity.getSelectName(this.activity));
                    intent.putExtra("select_id", ChooseTravelActivity.getSelectId(this.activity));
                    // Stage 3 ends the flow and returns RESULT_OK with the hall name and ID.
                    this.activity.setResult(ChooseTravelActivity.RESULT_OK, intent);
                    this.activity.finish();
                    return;
            }
        }
    }

    /**
     * Restarts the selection from stage 0 and reloads the list.
     */
    public static class ResetClickListener implements View.OnClickListener {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public ResetClickListener(ChooseTravelActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$3;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onClick(View view) {
            IncrementalChange change = $change;
            if (change != null) {
                change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                // The ID must be reset to 0 before buildAreaParams reads it back on the area request
                // below.
                ChooseTravelActivity.setSelectId(this.activity, 0);
                ChooseTravelActivity.setStage(this.activity, 0);
                ChooseTravelActivity.setWaiting(this.activity, false);
                ChooseTravelActivity.setSelectName(this.activity, "");
                // The request goes out before the dialog shows. mList is not cleared, so the old
                // entries stay visible until the root answer refills the list.
                ChooseTravelActivity.getAreaHelp(this.activity).start(ChooseTravelActivity.buildAreaParams(this.activity, ChooseTravelActivity.getSelectId(this.activity)));
                ChooseTravelActivity.getLoadingDialog(this.activity).show();
                // The re-choose link is hidden (INVISIBLE) here. The next item tap makes it visible
                // again.
                ChooseTravelActivity.getReChooseView(this.activity).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type NetResponse<CityBean> at runtime, so Gson can build
     * the result items as CityBean.
     */
    public static class CityListTypeToken extends TypeToken<NetResponse<CityBean>> {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public CityListTypeToken(ChooseTravelActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$4;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }
    }

    /**
     * Handles a list response. On code 0 it refills the shared list. On any other code, or a failed
     * request, it undoes the tap's stage step and shows a toast.
     */
    public static class CityListVisitListener
            implements OnNetWorkVisitListener {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public CityListVisitListener(ChooseTravelActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$5;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
            IncrementalChange change = $change;
            // With a hook present, the local body is skipped and the dialog is left to the
            // dispatched code.
            if (change != null) {
                change.access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", new Object[]{this, Boolean.valueOf(isSuccess), mNetResponse});
                return;
            }
            // The dialog is dismissed first in every branch. The empty-list path shows it again for
            // the follow-on request.
            ChooseTravelActivity.getLoadingDialog(this.activity).dismiss();
            if (isSuccess) {
                // Only code 0 is treated as a good answer. Any other code shows the server's
                // getDesc text.
                switch (mNetResponse.getCode()) {
                    case 0: {
                        // Unchecked cast. It holds because mAreaHelp was built with the CityBean
                        // TypeToken.
                        List<CityBean> beanList = (List<CityBean>) mNetResponse.getResults();
                        // No deeper level left: go on to the next request with the chosen name
                        if (beanList.size() == 0 && ChooseTravelActivity.getStage(this.activity) > 0) {
                            // The stage is still 1 here. HallListVisitListener sets it to 2 when
                            // the halls arrive, so the flow still ends on the third tap.
                            ChooseTravelActivity.getLoadingDialog(this.activity).show();
                            String cityInfo = ChooseTravelActivity.getSelectName(this.activity) + "," + ChooseTravelActivity.getSelectName(this.activity);
                            ChooseTravelActivity.getHallHelp(this.activity).start(ChooseTravelActivity.buildHallParams(this.activity, cityInfo));
                            break;
                        }
                        // The list is refilled in place. At stage 0 an empty result just leaves it
                        // empty.
                        ChooseTravelActivity.getCityList(this.activity).clear();
                        // The list is cleared only after a good answer, so a failed request leaves
                        // the previous entries on screen.
                        for (CityBean cityBean : beanList) {
                            ChooseTravelActivity.getCityList(this.activity).add(cityBean);
                        }
                        ChooseTravelActivity.getAdapter(this.activity).notifyDataSetChanged();
                        break;
                    }
                    default:
                        // Stepping back keeps the stage at the last level that loaded, so the next tap
                        // repeats the same step.
                        ChooseTravelActivity.decrementStage(this.activity);
                        ToastUtil.showShort(this.activity, mNetResponse.getDesc());
                        break;
                }
            } else {
                // Example: tapping a root area lifts stage 0 to 1. If that request fails, the
                // stage goes back to 0, and the root list, never cleared, takes the next tap as a
                // stage-1 tap again.
                ChooseTravelActivity.decrementStage(this.activity);
                ToastUtil.showShort(this.activity, R.string.visit_fail);
            }
        }
    }

    /**
     * Subclassing TypeToken keeps NetResponse<HallBean> at runtime, so Gson can build the result items
     * as HallBean.
     */
    public static class HallListTypeToken extends TypeToken<NetResponse<HallBean>> {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public HallListTypeToken(ChooseTravelActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$6;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }
    }

    /**
     * Handles the hall list response. On code 0 it replaces the shared list with halls. Otherwise it
     * steps the stage back and shows a toast.
     */
    public static class HallListVisitListener
            implements OnNetWorkVisitListener {
        // Instant Run hot-swap hook
        public static volatile IncrementalChange $change;
        public final ChooseTravelActivity activity;

        public HallListVisitListener(ChooseTravelActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                change.access$dispatch("init$body.(Lcom/galdalor/idphoto/ChooseTravelActivity$7;Lcom/galdalor/idphoto/ChooseTravelActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
            IncrementalChange change = $change;
            if (change != null) {
                change.access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", new Object[]{this, Boolean.valueOf(isSuccess), mNetResponse});
                return;
            }
            // The dialog is dismissed before any branch, so it closes on success and on failure alike.
            ChooseTravelActivity.getLoadingDialog(this.activity).dismiss();
            if (isSuccess) {
                switch (mNetResponse.getCode()) {
                    case 0: {
                        // Unchecked cast. It holds because mHallHelp was built with the HallBean
                        // TypeToken.
                        List<HallBean> lists = (List<HallBean>) mNetResponse.getResults();
                        // Cleared only on a good answer. On failure the area list stays for
                        // another tap.
                        ChooseTravelActivity.getCityList(this.activity).clear();
                        // Halls are the stage-2 list, also when an area without sub-areas led here
                        // from stage 1, so the next tap returns the hall.
                        ChooseTravelActivity.setStage(this.activity, 2);
                        // Halls are shown in the same list as cities
                        for (HallBean hallBean : lists) {
                            CityBean cityBean = new CityBean();
                            // Copying the ID and real name into a CityBean lets the item click read
                            // getID and getName the same way at every stage. An empty result leaves
                            // the list empty.
                            cityBean.setID(hallBean.getID());
                            cityBean.setName(hallBean.getRealName());
                            ChooseTravelActivity.getCityList(this.activity).add(cityBean);
                        }
                        ChooseTravelActivity.getAdapter(this.activity).notifyDataSetChanged();
                        break;
                    }
                    default:
                        // Undoing the stage step lets the next tap request this level again.
                        ChooseTravelActivity.decrementStage(this.activity);
                        ToastUtil.showShort(this.activity, mNetResponse.getDesc());
                        break;
                }
            } else {
                // Example: a stage-2 tap whose hall request fails drops the stage back to 1, so
                // tapping the same sub-area again sends the same hall request.
                ChooseTravelActivity.decrementStage(this.activity);
                ToastUtil.showShort(this.activity, R.string.visit_fail);
            }
        }
    }
}
