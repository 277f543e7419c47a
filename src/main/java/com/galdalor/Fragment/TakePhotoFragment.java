package com.galdalor.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Adapter.TakePhotoAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.CitySelectedBean;
import com.galdalor.Bean.ClassList;
import com.galdalor.Bean.OrdersBean;
import com.galdalor.Bean.RegisBean;
import com.galdalor.Util.Dispatch;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.TwoCodeHelp;
import com.galdalor.View.ConfirmDialog;
import com.galdalor.idphoto.PhotoDetialActivity;
import com.galdalor.idphoto.PhotoMsgActivity;
import com.galdalor.idphoto.R;
import com.galdalor.idphoto.TakePhotoActivity;
import com.galdalor.idphoto.UnPayListActivity;
import com.galdalor.idphoto.VipActivity;
import com.galdalor.idphoto.VipHallChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoFragment extends Fragment{

    private RecyclerView mRecyclerView;

    TakePhotoAdapter mAdapter;

    SwipeRefreshLayout mSwipeRefreshLayout;

    NetworkHelp mNetworkHelp;

    ProgressDialog mDialog;

    List<ClassList> mList = new ArrayList<>();

    private View mView;

    private LinearLayout mTakePhotoView;

    private LinearLayout mPayView;

    /**
     * Request code for the scan started from the pay view. It is matched as a literal in
     * onActivityResult.
     */
    private int RESQUEST_PAY_CODE = 0x131;

    private int RESQUEST_CHOOSE_CITY = 0x132;

    private int RESQUEST_CHOOSE_TRAVEL = 0x133;

    private int RESQUEST_CHOOSE_SCHOOL = 0x134;

    NetworkHelp mGetPhotoHelp;

    private NetworkHelp mOrderkHelp;

    private NetworkHelp mSetHelp;

    TwoCodeHelp mTwoCodeHelp;

    int mSelect = 0;

    /**
     * Order ID taken from the last successful scan. It is empty until then.
     */
    String order_id = "";

    /**
     * Extra key used both for IDs sent to other screens and for IDs read back from chooser
     * results.
     */
    public static final String Arr_ID = "select_id";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired once per fragment instance. Later calls return the cached
        // view, so listeners and the first list request are not repeated.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_takephoto, container, false);
            // initView must run first: initNetWork calls setRefreshing on the layout that initView
            // finds.
            initView();
            initNetWork();
        }
        return mView;
    }

    private void initView() {
        mTakePhotoView = (LinearLayout) mView.findViewById(R.id.fragment_tkp_takephoto);
        mPayView = (LinearLayout) mView.findViewById(R.id.fragment_tkp_pay);

        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.fragment_tkp_SwipeRefres);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.fragment_tkp_recycerview);

        // Three items per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_top);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNetworkHelp.start(getRequstJson());
            }
        });
        mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage(getResources().getString(R.string.visit_time));

        mAdapter = new TakePhotoAdapter(getActivity(), mList);
        mAdapter.setOnRecyclerItemClickListener(new TakePhotoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ClassList data) {
                L.e("选择：" + data.getRecentsellmemberid() + "  " + data.getRecentsellmembername());
                // Items in state 6 already have a stored record. The member data is fetched by
                // photo ID, and its detail screen opens from the GetMember response.
                if (data.getState() == 6) {
                    NetRequest<RegisBean> mNetRequest = new NetRequest<>();
                    RegisBean regisBean = new RegisBean();
                    regisBean.setID(MyApplication.getInstance().getPreferences()
                            .getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
                    regisBean.setPhotoID(data.getID());
                    regisBean.setLoginName(MyApplication.getInstance().getPreferences()
                            .getString(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
                    regisBean.setCompany_ID(MyApplication.getInstance().getCompanyID());

                    mNetRequest.setData(regisBean);
                    // The progress dialog is closed by the GetMember response handler on both
                    // success and error.
                    mDialog.show();
                    mGetPhotoHelp.start(JsonUtil.toJson(mNetRequest));
                } else {
                    int recent_kind = MyApplication.getInstance().getPreferences().getInt(MyApplication.MEMBER_RECENT_KIND, 0);
                    List<Integer> vip_list = MyApplication.getInstance().vip_kind_setting;

                    // 是否紧会员，是否付费
                    if (recent_kind != 1) {
                        if (vip_list != null && vip_list.contains(data.getParentID())) {
                            new ConfirmDialog(getActivity(), "提示", "请至少完成一次拍照购买", android.R.string.ok)
                                    .setOnConfirmListener(getResources().getString(R.string.vip_btn_pay), new ConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(ConfirmDialog dialog) {
                                            Intent mIntent = new Intent(MyApplication.getInstance().getApplicationContext(), VipActivity.class);
                                            // Started from the application context, so the VIP
                                            // screen does not depend on this fragment's activity.
                                            startActivity(mIntent);
                                        }
                                    }).show();

                            return;
                        }
                    }

                    // Later steps read mList.get(mSelect), so the item's select value must be a
                    // valid index into mList.
                    mSelect = data.getSelect();
                    // With neither a region nor a sell member recorded, the user picks a hall
                    // first. The shared city_selected is cleared before the chooser opens, because
                    // the branch below sets it from whichever item was tapped before.
                    if (data.getRecentregionid() == 0 && data.getRecentsellmemberid() == 0) {
                        Intent mIntent = new Intent(getActivity(), VipHallChooseActivity.class);
                        mIntent.putExtra("vip_hall_type", data.getParentID());
                        MyApplication.getInstance().city_selected = null;
                        startActivityForResult(mIntent, RESQUEST_CHOOSE_CITY);
                    } else {

                        // A nonzero region becomes the shared city selection. When it is 0, the
                        // previous city_selected value is left as it is.
                        if (data.getRecentregionid() != 0) {
                            MyApplication.getInstance().city_selected = new CitySelectedBean(data.getRecentregionid(), data.getRecentRegionname());
                        }

                        Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
                        mIntent.putExtra("msg_title_name", mList.get(mSelect).getName());
                        mIntent.putExtra("msg_photo_id", mList.get(mSelect).getID());
                        // The sell member is passed only when one was recorded, so
                        // PhotoMsgActivity can tell whether a hall is already known.
                        if (data.getRecentsellmemberid() != 0) {//有累计营业厅信息
                            mIntent.putExtra("sellmemberid", data.getRecentsellmemberid());
                            mIntent.putExtra("sellmembername", data.getRecentsellmembername());
                        }

                        startActivity(mIntent);
                    }

                }
            }
        });

        mTakePhotoView.setOnClickListener(onClickListener);
        mPayView.setOnClickListener(onClickListener);

        mRecyclerView.setAdapter(mAdapter);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The scan result returns through onActivityResult under RESQUEST_PAY_CODE.
            if (id == R.id.fragment_tkp_pay) {
                Dispatch.startZXingActivityForResult(getActivity(), "fagment_pay", RESQUEST_PAY_CODE);

            } else if (id == R.id.fragment_tkp_takephoto) {
                int recent_kind = MyApplication.getInstance().getPreferences().getInt(MyApplication.MEMBER_RECENT_KIND, 0);

                // Because the list response stores either a nonzero kind or -1, a value of 0 here
                // means that response has not stored anything yet. A stored -1 still counts as a
                // member. mList must be non-empty, since item 0 is opened directly.
                if (recent_kind != 0) {//有会员
                    startCamera(mList.get(0));
                } else {
                    new ConfirmDialog(getActivity(), "提示", "注册会员才能详细记录业务办理信息，是否立即升级成为会员？", android.R.string.ok)
                            .setOnConfirmListener(getResources().getString(R.string.vip_btn_pay), new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(ConfirmDialog dialog) {
                                    Intent mIntent = new Intent(MyApplication.getInstance().getApplicationContext(), VipActivity.class);
                                    startActivity(mIntent);
                                }
                            }).show();
                }


            }
        }
    };

    private void initNetWork() {

        mNetworkHelp = new NetworkHelp(
                "GetClassList",
                new TypeToken<NetResponse<List<ClassList>>>() {
                }.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new NetworkHelp.onNetWorkVisitListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(NetResponse response) {
                NetResponse<List<ClassList>> mResponse = response;
                // The list is replaced only on status 1 with data present. A failed status keeps
                // the current items. A network error clears them.
                if (mResponse.getStatus() == 1 && mResponse.getData() != null) {

                    mList.clear();
                    mList.addAll(mResponse.getData());

                    mAdapter.notifyDataSetChanged();

                    // Stores the recent kind of the first item that has a nonzero one, or -1 if
                    // none does. For example, kinds 0, 2, 1 store 2. This handler never writes 0.
                    int recent_kind = -1;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getRecentkind() != 0) {
                            recent_kind = mList.get(i).getRecentkind();
                            break;
                        }
                    }
                    // Written synchronously, so a tap right after loading reads the new value.
                    MyApplication.getInstance().getPreferences().edit().putInt(MyApplication.MEMBER_RECENT_KIND, recent_kind).commit();


                } else {
                    ToastUtil.showShort(getActivity(), mResponse.getMsg());
                }
                // The refresh spinner is stopped on every outcome, success or failure.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                mSwipeRefreshLayout.setRefreshing(false);
                mList.clear();
                mAdapter.notifyDataSetChanged();

                ToastUtil.showShort(getActivity(), error.toString());
            }
        });

        mSetHelp = new NetworkHelp(
                "SetMember",
                new TypeToken<NetResponse<RegisBean>>() {
                }.getType());

        mSetHelp.setOnNetWorkVisitListener(new NetworkHelp.onNetWorkVisitListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(NetResponse response) {
                NetResponse<RegisBean> mResponse = response;
                // Every outcome closes the progress dialog that was opened before the request.
                mDialog.dismiss();
                if (mResponse.getStatus() == 1) {
                    ToastUtil.showShort(getActivity(), "设置成功");
                } else {
                    ToastUtil.showShort(getActivity(), mResponse.getMsg());
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                mDialog.dismiss();

                ToastUtil.showShort(getActivity(), error.toString());
            }
        });
        mOrderkHelp = new NetworkHelp(
                "GetOrders",
                new TypeToken<NetResponse<ArrayList<OrdersBean>>>() {
                }.getType());
        mOrderkHelp.setOnNetWorkVisitListener(new NetworkHelp.onNetWorkVisitListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(NetResponse response) {
                NetResponse<ArrayList<OrdersBean>> mResponse = response;
                mDialog.dismiss();
                if (mResponse.getStatus() == 1) {
                    Intent mIntent = new Intent(getActivity(), UnPayListActivity.class);
                    mIntent.putExtra("order_id", order_id);
                    mIntent.putExtra("User_ID", MyApplication.getInstance().getPreferences()
                            .getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
                    mIntent.putExtra("companyid", MyApplication.getInstance().getCompanyID());

                    // The whole unpaid order list from the response is passed to the next screen.
                    mIntent.putExtra("unpays", mResponse.getData());
                    // The request code for the unpaid list is 314.
                    startActivityForResult(mIntent, 314);
                } else {
                    ToastUtil.showShort(getActivity(), mResponse.getMsg());
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                mDialog.dismiss();
                ToastUtil.showShort(getActivity(), error.toString());
            }
        });
        mGetPhotoHelp = new NetworkHelp(
                "GetMember",
                new TypeToken<NetResponse<RegisBean>>() {
                }.getType());
        mGetPhotoHelp.setOnNetWorkVisitListener(new NetworkHelp.onNetWorkVisitListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(NetResponse response) {
                NetResponse<RegisBean> mResponse = response;
                mDialog.dismiss();
                if (mResponse.getStatus() == 1) {
                    Intent mIntent = new Intent(getActivity(), PhotoDetialActivity.class);
                    mIntent.putExtra("msg_detial_data", mResponse.getData());
                    startActivity(mIntent);
                } else {
                    ToastUtil.showShort(getActivity(), mResponse.getMsg());
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                mDialog.dismiss();

                ToastUtil.showShort(getActivity(), error.toString());
            }
        });

        mTwoCodeHelp = new TwoCodeHelp();
        mTwoCodeHelp.setOnTowCodeBack(new TwoCodeHelp.OnTowCodeBack() {
            @Override
            public void onTowCodeBack() {
                // When scanning says to go on, the photo screen opens with the scanned order ID.
                // Otherwise the selected item opens as a plain photo form.
                if (mTwoCodeHelp.isGoOn()) {
                    Intent mIntent = new Intent(getActivity(), TakePhotoActivity.class);
                    mIntent.putExtra(TakePhotoFragment.Arr_ID, mList.get(mSelect).getID());
                    mIntent.putExtra(TakePhotoFragment.Arr_ID, mList.get(mSelect).getName());
                    mIntent.putExtra(TakePhotoActivity.ORDERID, order_id);
                    startActivity(mIntent);
                } else {
                    startCamera(mList.get(mSelect));
                }

            }
        });

        // The spinner is shown by hand because the first load is not started by a pull gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        mNetworkHelp.start(getRequstJson());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an intent are ignored for every request code, including
        // RESULT_OK.
        if (data == null) return;
        // These case labels repeat the RESQUEST_ field values as literals. Changing a field means
        // changing its label too, or its results stop being handled.
        switch (requestCode) {
            case 0x131:
                if (resultCode == Activity.RESULT_OK) {
                    // The scanned code text is used as an order ID. A missing or empty result ends
                    // the step silently, with no request.
                    String morder_id = data.getStringExtra("text");
                    if (morder_id == null || morder_id.equals("")) {
                        break;
                    }
                    if (TextUtils.isEmpty(morder_id)) {
                        ToastUtil.showShort(getActivity(), "解析二维码出错");
                        break;
                    }

                    // The order ID is kept in a field so the GetOrders response can pass it on to
                    // the unpaid list.
                    order_id = morder_id;
                    mDialog.show();
                    NetRequest mNetRequest = new NetRequest<>();
                    mNetRequest.setOrderID(order_id);
                    mDialog.show();
                    mOrderkHelp.start(JsonUtil.toJson(mNetRequest));
                }
                break;

            case 0x133: //选择营业厅
                if (resultCode == Activity.RESULT_OK) {
                    // 0 is the default when the chooser sent no ID, so it is treated as no
                    // selection.
                    int id = data.getIntExtra(Arr_ID, 0);
                    String name = data.getStringExtra("hall_choose_name");
                    L.e("所选数据:" + id + "  " + name);
                    if (id == 0) {
                        ToastUtil.showShort(getActivity(), "请重新选择");
                        break;
                    }

                    Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
                    mIntent.putExtra("msg_title_name", mList.get(mSelect).getName());
                    mIntent.putExtra("msg_photo_id", mList.get(mSelect).getID());
                    mIntent.putExtra("sellmembername", name);
                    mIntent.putExtra("sellmemberid", id);

                    startActivity(mIntent);
                }
                break;

            case 0x134: //选择职校

                if (resultCode == Activity.RESULT_OK) {
                    int id = data.getIntExtra(Arr_ID, 0);
                    String name = data.getStringExtra("hall_choose_name");
                    L.e("所选数据:" + id + "  " + name);
                    if (id == 0) {
                        ToastUtil.showShort(getActivity(), "请重新选择");
                        break;
                    }

                    Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
                    mIntent.putExtra("msg_title_name", mList.get(mSelect).getName());
                    mIntent.putExtra("msg_photo_id", mList.get(mSelect).getID());
                    mIntent.putExtra("sellmembername", name);
                    mIntent.putExtra("sellmemberid", id);

                    startActivity(mIntent);
                }
                break;

            case 0x132: //选择市区

                if (resultCode == Activity.RESULT_OK) {
                    // The chosen area ID is saved to the member record as an "Update" through
                    // SetMember. The result is only reported by a toast.
                    int id = data.getIntExtra(Arr_ID, 0);
                    if (id == 0) {
                        ToastUtil.showShort(getActivity(), "请重新选择");
                        break;
                    }

                    NetRequest<RegisBean> mNetRequest = new NetRequest<>();
                    RegisBean regisBean = new RegisBean();

                    regisBean.setID(MyApplication.getInstance().getPreferences()
                            .getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
                    regisBean.setAction("Update");
                    regisBean.setArea_ID(id);
                    regisBean.setLoginName(MyApplication.getInstance().getPreferences()
                            .getString(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
                    regisBean.setCompany_ID(MyApplication.getInstance().getCompanyID());

                    mNetRequest.setData(regisBean);

                    mDialog.show();
                    mSetHelp.start(JsonUtil.toJson(mNetRequest));


                }
                break;

        }
    }

    /**
     * Opens the photo form for one item. No hall or region extras are set.
     */
    final void startCamera(ClassList data) {
        Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
        mIntent.putExtra("msg_title_name", data.getName());
        mIntent.putExtra("msg_photo_id", data.getID());
        startActivity(mIntent);
    }


    /**
     * Builds the same request body for the first load and for pull-to-refresh. Only the company ID
     * and a parent ID of 0 are set.
     */
    final String getRequstJson() {
        NetRequest<RegisBean> mInfoLogin = new NetRequest<>();
        mInfoLogin.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mInfoLogin.setParentID(0);
        String json = JsonUtil.toJson(mInfoLogin);
        return json;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the response listeners so that late responses do not run these handlers after
        // the fragment is destroyed.
        mNetworkHelp.removeOnNetWorkVisitListener();
        mSetHelp.removeOnNetWorkVisitListener();
        mOrderkHelp.removeOnNetWorkVisitListener();
    }
}
