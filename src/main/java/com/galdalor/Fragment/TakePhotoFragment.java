/*
 * Shows a three-column grid of photo types loaded from the GetClassList service and handles the
 * screens launched from it. Tapping an item or one of the two header views starts choosers, a
 * scanner or PhotoMsgActivity. Results come back through onActivityResult and may trigger the
 * SetMember or GetOrders calls. Each NetworkHelp reports to a listener class built with this
 * fragment. Those listeners reach its state only through the static accessors at the end. Shared
 * state is mList, mSelectedPosition and mOrderId, which carry data between a request and its later
 * response or result.
 */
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

import com.galdalor.Adapter.TakePhotoAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.ClassList;
import com.galdalor.Bean.RegisBean;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.TwoCodeHelp;
import com.galdalor.idphoto.PhotoMsgActivity;
import com.galdalor.idphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The view, the network helpers and their listeners are built once per instance. They are reused
 * across later onCreateView calls.
 */
public class TakePhotoFragment extends Fragment{

    private RecyclerView mRecyclerView;

    /**
     * Bound to mList, so listeners that change mList and notify this adapter update the grid.
     */
    TakePhotoAdapter mAdapter;

    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Loads the grid data, both on first display and on pull-to-refresh.
     */
    NetworkHelp mClassListHelp;

    /**
     * Shown while the SetMember or GetOrders requests run. Their listeners reach it through
     * getDialog to dismiss it.
     */
    ProgressDialog mDialog;

    /**
     * Filled by the GetClassList listener and shared by reference with the adapter.
     * onActivityResult reads the mSelectedPosition entry from it.
     */
    List<ClassList> mList = new ArrayList<>();

    private View mView;

    private LinearLayout mTakePhotoView;

    private LinearLayout mPayView;

    /**
     * Request code for the scan started from the pay view.
     */
    static final int REQUEST_PAY_CODE = 0x131;

    /**
     * Request codes used to tell apart the area, hall and school chooser results in
     * onActivityResult.
     */
    static final int REQUEST_CHOOSE_CITY = 0x132;

    static final int REQUEST_CHOOSE_TRAVEL = 0x133;

    static final int REQUEST_CHOOSE_SCHOOL = 0x134;

    NetworkHelp mGetMemberHelp;

    private NetworkHelp mOrderHelp;

    private NetworkHelp mSetMemberHelp;

    TwoCodeHelp mTwoCodeHelp;

    /**
     * Index into mList of the last chosen item. It is set through setSelectedPosition before a
     * chooser starts, so the chooser result can find the matching photo type.
     */
    int mSelectedPosition = 0;

    /**
     * Holds the scanned order ID between starting GetOrders and handling its response. It stays
     * empty until the first successful scan.
     */
    String mOrderId = "";

    /**
     * Extra key under which the choosers return the chosen ID.
     */
    public static final String SELECT_ID = "select_id";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating and calling initNetWork only while mView is null makes the first load run
        // once. A recreated view hierarchy returns the same cached view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_takephoto, container, false);
            initView();
            initNetWork();
        }
        return mView;
    }

    /**
     * Runs before initNetWork, which needs mSwipeRefreshLayout to show the refresh spinner.
     */
    private void initView() {
        mTakePhotoView = (LinearLayout) mView.findViewById(R.id.fragment_tkp_takephoto);
        mPayView = (LinearLayout) mView.findViewById(R.id.fragment_tkp_pay);

        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.fragment_tkp_SwipeRefres);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.fragment_tkp_recycerview);

        // The span count of 3 puts three photo types on each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_top);
        mSwipeRefreshLayout.setOnRefreshListener(new TakePhotoRefreshListener(this));
        mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage(getResources().getString(R.string.visit_time));

        mAdapter = new TakePhotoAdapter(getActivity(), mList);
        mAdapter.setOnRecyclerItemClickListener(new ClassItemClickListener(this));

        mTakePhotoView.setOnClickListener(onClickListener);
        mPayView.setOnClickListener(onClickListener);

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Field initializers run at construction, so this listener already exists when initView
     * attaches it to both header views.
     */
    private View.OnClickListener onClickListener = new TakePhotoPayClickListener(this);

    /**
     * Each helper is created with a service name and the type token for its response. Attaching
     * the listener before start means the first GetClassList reply has a receiver.
     */
    private void initNetWork() {

        mClassListHelp = new NetworkHelp("GetClassList", new ClassListTypeToken(this).getType());
        mClassListHelp.setOnNetWorkVisitListener(new ClassListVisitListener(this));

        mSetMemberHelp = new NetworkHelp("SetMember", new SetMemberTypeToken(this).getType());
        mSetMemberHelp.setOnNetWorkVisitListener(new SetMemberVisitListener(this));

        mOrderHelp = new NetworkHelp("GetOrders", new ScannedOrderTypeToken(this).getType());
        mOrderHelp.setOnNetWorkVisitListener(new ScannedOrderVisitListener(this));

        mGetMemberHelp = new NetworkHelp("GetMember", new GetMemberTypeToken(this).getType());
        mGetMemberHelp.setOnNetWorkVisitListener(new GetMemberVisitListener(this));

        mTwoCodeHelp = new TwoCodeHelp();
        mTwoCodeHelp.setOnTowCodeBack(new IdNumberCodeCallback(this));

        // The spinner is switched on here by hand, since setRefreshing does not fire the refresh
        // listener.
        mSwipeRefreshLayout.setRefreshing(true);
        mClassListHelp.start(getRequestJson());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning on a null Intent skips every case, even one with RESULT_OK, because each case
        // reads extras from data.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_PAY_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner returns its decoded text under the "text" extra. That text is
                    // used as the order ID as it stands.
                    String scannedOrderId = data.getStringExtra("text");
                    if (scannedOrderId == null || scannedOrderId.equals("")) {
                        break;
                    }
                    if (TextUtils.isEmpty(scannedOrderId)) {
                        ToastUtil.showShort(getActivity(), "解析二维码出错");
                        break;
                    }

                    // The order ID is kept in a field so the GetOrders response can pass it on to
                    // the pay screen.
                    mOrderId = scannedOrderId;
                    NetRequest mNetRequest = new NetRequest<>();
                    mNetRequest.setOrderID(mOrderId);
                    mDialog.show();
                    mOrderHelp.start(JsonUtil.toJson(mNetRequest));
                }
                break;

            case REQUEST_CHOOSE_TRAVEL: //选择营业厅
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra reads as 0, so the user is asked to choose again rather than
                    // opening the spec with no hall.
                    int id = data.getIntExtra(SELECT_ID, 0);
                    String name = data.getStringExtra("hall_choose_name");
                    L.e("所选数据:" + id + "  " + name);
                    if (id == 0) {
                        ToastUtil.showShort(getActivity(), "请重新选择");
                        break;
                    }

                    Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
                    // Relies on mSelectedPosition still pointing at the item tapped before the
                    // chooser opened. For example, tapping the third item stores 2, and index 2
                    // supplies the name and ID here.
                    mIntent.putExtra("msg_title_name", mList.get(mSelectedPosition).getName());
                    mIntent.putExtra("msg_photo_id", mList.get(mSelectedPosition).getID());
                    mIntent.putExtra("sellmembername", name);
                    mIntent.putExtra("sellmemberid", id);

                    startActivity(mIntent);
                }
                break;

            // Builds the same PhotoMsgActivity launch as the hall case, with the chosen school as
            // the seller member.
            case REQUEST_CHOOSE_SCHOOL: //选择职校

                if (resultCode == Activity.RESULT_OK) {
                    int id = data.getIntExtra(SELECT_ID, 0);
                    String name = data.getStringExtra("hall_choose_name");
                    L.e("所选数据:" + id + "  " + name);
                    if (id == 0) {
                        ToastUtil.showShort(getActivity(), "请重新选择");
                        break;
                    }

                    Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
                    mIntent.putExtra("msg_title_name", mList.get(mSelectedPosition).getName());
                    mIntent.putExtra("msg_photo_id", mList.get(mSelectedPosition).getID());
                    mIntent.putExtra("sellmembername", name);
                    mIntent.putExtra("sellmemberid", id);

                    startActivity(mIntent);
                }
                break;

            case REQUEST_CHOOSE_CITY: //选择市区

                if (resultCode == Activity.RESULT_OK) {
                    // The chosen area ID is saved to the member record as an "Update" through
                    // SetMember. On success the photo spec of the selected item opens.
                    int id = data.getIntExtra(SELECT_ID, 0);
                    if (id == 0) {
                        ToastUtil.showShort(getActivity(), "请重新选择");
                        break;
                    }

                    // The member record is identified by the user ID and the login name read from
                    // preferences. They default to 0 and an empty string when nothing is stored.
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
                    mSetMemberHelp.start(JsonUtil.toJson(mNetRequest));


                }
                break;

        }
    }

    /**
     * Opens the spec screen with only the photo type's name and ID, with no seller member extras.
     * The listener classes call it through the static startCamera.
     */
    final void startCamera(ClassList data) {
        Intent mIntent = new Intent(getActivity(), PhotoMsgActivity.class);
        mIntent.putExtra("msg_title_name", data.getName());
        mIntent.putExtra("msg_photo_id", data.getID());
        startActivity(mIntent);
    }


    /**
     * Asks for the company's class list with parent ID 0. The first load uses it, and so does
     * refresh through buildRequestJson.
     */
    final String getRequestJson() {
        NetRequest<RegisBean> request = new NetRequest<>();
        request.setCompany_ID(MyApplication.getInstance().getCompanyID());
        request.setParentID(0);
        return JsonUtil.toJson(request);
    }

    /**
     * Detaching the four NetworkHelp listeners keeps late responses from reaching listeners that
     * hold this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mClassListHelp.removeOnNetWorkVisitListener();
        mSetMemberHelp.removeOnNetWorkVisitListener();
        mOrderHelp.removeOnNetWorkVisitListener();
        mGetMemberHelp.removeOnNetWorkVisitListener();
    }

    /**
     * Static accessors give the package-level listener classes access to this fragment's fields
     * and methods. Each listener takes the fragment as an argument.
     */
    static String buildRequestJson(TakePhotoFragment fragment) {
        return fragment.getRequestJson();
    }

    static NetworkHelp getClassListHelp(TakePhotoFragment fragment) {
        return fragment.mClassListHelp;
    }

    static int getSelectedPosition(TakePhotoFragment fragment) {
        return fragment.mSelectedPosition;
    }

    /**
     * Returns the value just stored, so a caller can assign and read it in one expression.
     */
    static int setSelectedPosition(TakePhotoFragment fragment, int select) {
        return fragment.mSelectedPosition = select;
    }

    static List<ClassList> getClassList(TakePhotoFragment fragment) {
        return fragment.mList;
    }

    static void startCamera(TakePhotoFragment fragment, ClassList data) {
        fragment.startCamera(data);
    }

    static SwipeRefreshLayout getRefreshLayout(TakePhotoFragment fragment) {
        return fragment.mSwipeRefreshLayout;
    }

    static TakePhotoAdapter getAdapter(TakePhotoFragment fragment) {
        return fragment.mAdapter;
    }

    static ProgressDialog getDialog(TakePhotoFragment fragment) {
        return fragment.mDialog;
    }

    /**
     * Read when the GetOrders response arrives, to pass the scanned ID on.
     */
    static String getOrderId(TakePhotoFragment fragment) {
        return fragment.mOrderId;
    }

    static TwoCodeHelp getTwoCodeHelp(TakePhotoFragment fragment) {
        return fragment.mTwoCodeHelp;
    }

    static NetworkHelp getMemberHelp(TakePhotoFragment fragment) {
        return fragment.mGetMemberHelp;
    }
}
