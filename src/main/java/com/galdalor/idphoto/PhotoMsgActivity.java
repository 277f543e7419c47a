/*
 * Lists the sizes of one photo product and starts the camera with the chosen size. On creation it
 * requests "GetProductList" for the company and for the class ID passed in the intent, and a
 * code-0 reply fills mList and selects its first entry. Selecting an entry, either that first one
 * or one picked in the size dialog, shows its name, stores its number in select_No, lays out its
 * info text, and writes its price, unit ID and ID to shared preferences, where PhotoActivity reads
 * them when placing an order. The make button parses select_No as "widthxheight" and passes both
 * numbers to CameraActivity. The size dialog's adapter shares mList, and the dialog is rebuilt on
 * every size click.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.Adapter.PhotoMsgDialogAdapter;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.ClassBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Widget.MyFragmentDialog;
import com.galdalor.Widget.SyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片规格
 */
public class PhotoMsgActivity extends BaseActivity {

    /**
     * Intent extra keys: one holds the back-title text, the other the int class ID sent in the
     * product request (default 0).
     */
    public static final String MSG_TITLE_NAME="msg_title_name";
    public static final String MSG_PHOTO_ID="msg_photo_id";
    //选择照片尺寸、拍摄照片
    private TextView mCicunView,mCookingView;
    /**
     * mListLayout holds one row per info segment; mSizeLayout stays hidden unless a reply lists
     * more than one entry.
     */
    private LinearLayout mListLayout;
    private LinearLayout mSizeLayout;
    private MyFragmentDialog myFragmentDialog;
    private List<ClassBean> mList=new ArrayList<>();
    /**
     * Number of the selected entry, expected as "widthxheight"; it stays "" until a reply or a
     * pick sets it, and until then the camera is started with 0 by 0.
     */
    private String select_No="";
    private NetworkHelp mNetworkHelp;
    private ProgressDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_msg);
        initView();
        initBackTitle(getIntent().getStringExtra(MSG_TITLE_NAME));
        // Built here so myFragmentDialog exists from the start; it is rebuilt on each size click
        // anyway.
        setDialog();
        initNetwork();
    }

    private void initView()
    {
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }

        mCicunView= (TextView) findViewById(R.id.phtot_msg_cicun);
        mCookingView= (TextView) findViewById(R.id.phtot_msg_cook);
        mListLayout= (LinearLayout) findViewById(R.id.phtot_msg_list);
        mSizeLayout= (LinearLayout) findViewById(R.id.phtot_msg_cicun_layout);
        mSizeLayout.setVisibility(View.GONE);
        mCicunView.setOnClickListener(onClickListener);
        mCookingView.setOnClickListener(onClickListener);
        mDialog=new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));
    }

    private void initNetwork()
    {
        // The type passed names NetResponse<ClassBean> as the response shape, which matches the
        // cast of the results to a list of ClassBean below.
        mNetworkHelp = new NetworkHelp("GetProductList",new TypeToken<NetResponse<ClassBean>>(){}.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse)
            {
                // Closes the progress dialog on every outcome before the reply is handled.
                mDialog.dismiss();
                if (isSuccess)
                {
                    switch(mNetResponse.getCode())
                    {
                        case 0:
                            // mList is cleared and refilled in place because the size dialog's
                            // adapter holds this same list object.
                            mList.clear();
                            List<ClassBean> lists= (List<ClassBean>) mNetResponse.getResults();
                            // An empty result leaves the previous label, select_No and info rows
                            // unchanged, while mList becomes empty.
                            if(lists.size()>0)
                            {
                                mCicunView.setText(lists.get(0).getName());
                                select_No=lists.get(0).getNo();
                                setInfoLayout(lists.get(0).getInfo());
                                // Each commit writes its value synchronously; these three keys are
                                // the ones PhotoActivity reads when it builds the order.
                                SharedPreferences.Editor editor= MyApplication.getInstance().getPreferences().edit();
                                editor.putFloat(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE),lists.get(0).getSalePrice()).commit();//价格
                                editor.putInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UNIT_ID),lists.get(0).getUnit_ID()).commit();//单位 ID
                                editor.putInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PHOTO_ID),lists.get(0).getID()).commit();//照片的ID
                                // The size picker appears only when there is a choice; nothing in
                                // this screen hides it again after a later reply.
                                if(lists.size()>1)
                                {
                                    mSizeLayout.setVisibility(View.VISIBLE);//可以选择照片的尺寸
                                }
                            }
                            for (ClassBean classBean : lists)
                            {
                                mList.add(classBean);
                            }
                            break;
                        default:
                            ToastUtil.showShort(PhotoMsgActivity.this,mNetResponse.getDesc());
                            break;
                    }
                }
                else
                {
                    ToastUtil.showShort(PhotoMsgActivity.this,R.string.visit_fail);
                }
            }
        });
        // Shown before the request so it covers the wait; the callback above dismisses it.
        mDialog.show();
        mNetworkHelp.start(getRequestJson(getIntent().getIntExtra(MSG_PHOTO_ID, 0)));
    }
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.phtot_msg_cicun://照片的尺寸
                    // Rebuilding gives a fresh adapter over the current mList, so entries loaded
                    // after onCreate appear without notifying an older adapter.
                    setDialog();
                    myFragmentDialog.show(getSupportFragmentManager(), "msg");
                    break;
                case R.id.phtot_msg_cook://制作
                    //得到我们选择了的照片的尺寸，把它给 camera 界面

                    if (TextUtils.isEmpty(select_No)) {
                        // With no selection yet, the camera gets 0 for both width and height.
                        Intent mIntent = new Intent(PhotoMsgActivity.this, CameraActivity.class);
                        mIntent.putExtra(CameraActivity.PHOTO_WIDTH, 0);
                        mIntent.putExtra(CameraActivity.PHOTO_HEIGHT, 0);
                        startActivity(mIntent);
                    } else {
                        try {
                            // "35x45" gives width 35 and height 45. The split is on lowercase x
                            // only, so "35X45", a value with a single part, or non-numeric parts
                            // throw, the exception is caught, and the click then does nothing.
                            int width = Integer.parseInt(select_No.split("x")[0]);
                            int height = Integer.parseInt(select_No.split("x")[1]);

                            Intent mIntent = new Intent(PhotoMsgActivity.this, CameraActivity.class);
                            mIntent.putExtra(CameraActivity.PHOTO_WIDTH, width);
                            mIntent.putExtra(CameraActivity.PHOTO_HEIGHT, height);
                            startActivity(mIntent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };
    private void setDialog()
    {
        View mDialogView= LayoutInflater.from(this).inflate(R.layout.dialog_photo_msg, null);
        RecyclerView mRecyclerView= (RecyclerView) mDialogView.findViewById(R.id.mRecyclerView);
        TextView dialog_photo_msg_title= (TextView) mDialogView.findViewById(R.id.dialog_photo_msg_title);
        dialog_photo_msg_title.setText(R.string.dialog_photo_msg);
        SyLinearLayoutManager linearLayoutManager=new SyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        PhotoMsgDialogAdapter msgDialogAdapter=new PhotoMsgDialogAdapter(this,mList);
        msgDialogAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position)
            {
                // Repeats the first-entry selection from the reply handler, with the same label,
                // number, preferences and info rows, and then closes the dialog.
                mCicunView.setText(mList.get(position).getName());
                select_No= mList.get(position).getNo();
                SharedPreferences.Editor editor= MyApplication.getInstance().getPreferences().edit();
                editor.putFloat(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE),mList.get(position).getSalePrice()).commit();//价格
                editor.putInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UNIT_ID), mList.get(position).getUnit_ID()).commit();//单位 ID
                editor.putInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PHOTO_ID), mList.get(position).getID()).commit();//照片的ID
                setInfoLayout(mList.get(position).getInfo());
                myFragmentDialog.dismiss();
            }
        });
        mRecyclerView.setAdapter(msgDialogAdapter);
        myFragmentDialog= MyFragmentDialog.newInstance(mDialogView);
    }
    private void setInfoLayout(String info)
    {
        // Info is a "<br>"-separated list. A segment "a：b#c" shows name "a" and text "b", newline,
        // "c"; a segment without a full-width "：" shows as a name with no text.
        String[] infos=info.split("<br>");
        // Old rows are removed so that a new selection replaces the info instead of appending to
        // it.
        mListLayout.removeAllViews();
        for(int i=0;i<infos.length;i++)
        {
            View mView=getLayoutInflater().inflate(R.layout.item_photo_msg,null);
            String info2=infos[i];
            TextView mNameTxt= (TextView) mView.findViewById(R.id.phtot_msg_name);
            TextView mInfoText= (TextView) mView.findViewById(R.id.phtot_msg_info);
            mNameTxt.setText(info2.split("：")[0]);
            // The limit -1 keeps empty trailing parts, so "Size：" gives empty text instead of a
            // missing index. Only the part between the first and second "：" is shown, so "a：b：c"
            // shows "b", and each "#" in it becomes a line break.
            String str=info2.contains("：") ? info2.split("：", -1)[1].replace("#","\n") : "";
            mInfoText.setText(str);
            mListLayout.addView(mView);
        }
    }

    private String getRequestJson(int ID)
    {
        // The body carries the company ID and, as class ID, the MSG_PHOTO_ID extra read again from
        // the intent (0 if absent).
        NetRequest mNetRequest=new NetRequest();
        mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mNetRequest.setClass_ID(getIntent().getIntExtra(MSG_PHOTO_ID, 0));//照片的ID
        return JsonUtil.toJson(mNetRequest);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaches the callback so a late response does not update this destroyed screen's views
        // or dialog, which is therefore closed here.
        mNetworkHelp.removeOnNetWorkVisitListener();
        mDialog.dismiss();
    }
}
