/*
 * Lets a logged-in member edit their real name and ID card number. On creation it fills the name
 * from preferences, then fetches the current record with "GetMember" and overwrites both fields
 * when a record comes back. Submitting validates the ID number and the name, then posts an update
 * through "SetMember". On success the new name is saved to preferences and a login-success
 * broadcast is sent before the screen closes. Both helpers share one progress dialog, and
 * onDestroy detaches both callbacks.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.RegisBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Service.MyService;
import com.galdalor.Util.IdcardValidator;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;

public class InfoActivity extends BaseActivity {
    private NetworkHelp mNetworkHelp;
    private EditText mNameView;
    private EditText mNumberView;
    private TextView mSubmitView;
    private ProgressDialog mDialog;
    /**
     * Second helper, used only for the initial fetch; it is kept apart so that request has its own
     * response type and callback.
     */
    private NetworkHelp mGetMemberHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        initView();
        initBackTitle("修改资料");
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }
        mNameView = (EditText) findViewById(R.id.fragment_reg_name);
        mNumberView = (EditText) findViewById(R.id.fragment_reg_idnumber);
        mSubmitView = (TextView) findViewById(R.id.fragment_reg_submit);
        // Shows the locally cached name at once; it is replaced if the GetMember reply carries a
        // record.
        mNameView.setText(MyApplication.getInstance().getPreferences().getString(
                MyApplication.getInstance().getStringResources(R.string.HSY_IDP_REALNAME), ""));
        mDialog = new ProgressDialog(this);
        mDialog.setMessage(MyApplication.getInstance().getStringResources(R.string.visit_time));
        mNetworkHelp = new NetworkHelp("SetMember",
                new TypeToken<NetResponse>() {
                }.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if (isSuccess) {
                    switch (mNetResponse.getCode()) {
                        case 0:
                            // Caches the trimmed name the server just accepted, so the next
                            // opening of this screen prefills it.
                            MyApplication.getInstance().getPreferences().edit()
                                    .putString(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_REALNAME),
                                            mNameView.getText().toString().trim())
                                    .commit();
                            ToastUtil.showShort(InfoActivity.this, "修改成功");
                            // Carries the same action and extras that LandActivity's receiver
                            // reads, with the success code, so listeners treat the edit like a
                            // completed login.
                            Intent mIntent = new Intent();
                            mIntent.setAction("galdalor_action_login");
                            mIntent.putExtra("galdalor_login_islogin", MyService.HSY_LOGIN_SUCCESS);
                            mIntent.putExtra("galdalor_login_msg",
                                    MyApplication.getInstance().getStringResources(R.string.login_success));
                            InfoActivity.this.sendBroadcast(mIntent);
                            finish();
                            break;
                        default:
                            ToastUtil.showShort(InfoActivity.this, mNetResponse.getDesc());
                            break;
                    }
                } else {
                    ToastUtil.showShort(InfoActivity.this, R.string.visit_fail);
                }
            }
        });

        mSubmitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The ID number is checked first, so when both fields are bad only the ID number
                // message is shown.
                if (!IdcardValidator.isValidatedAllIdcard(mNumberView.getText().toString().trim())) {
                    ToastUtil.showShort(InfoActivity.this, R.string.regis_noidnumber);
                    return;
                }
                if (TextUtils.isEmpty(mNameView.getText().toString().trim())) {
                    ToastUtil.showShort(InfoActivity.this, R.string.regis_noname);
                    return;
                }
                NetRequest<RegisBean> mNetRequest = new NetRequest<RegisBean>();
                RegisBean mRegisBean = new RegisBean();
                mRegisBean.setID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID),
                        0));
                // The action string is sent exactly as written, "Updata".
                mRegisBean.setAction("Updata");
                mRegisBean.setLoginName(MyApplication.getInstance().getPreferences().getString(
                        MyApplication.getInstance().getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
                mRegisBean.setIDNumber(mNumberView.getText().toString().trim());
                mRegisBean.setRealName(mNameView.getText().toString().trim());
                mRegisBean.setCompany_ID(MyApplication.getInstance().getCompanyID());
                mNetRequest.setData(mRegisBean);
                mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
                // The dialog is shown after start is called; the callback dismisses it when the
                // reply arrives.
                mDialog.show();
            }
        });
        mGetMemberHelp = new NetworkHelp("GetMember",
                new TypeToken<NetResponse<RegisBean>>() {
                }.getType());
        mGetMemberHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if (isSuccess) {
                    switch (mNetResponse.getCode()) {
                        case 0:
                            // The cast relies on mGetMemberHelp being built with
                            // NetResponse<RegisBean> as its type; a null result leaves both fields
                            // as they were.
                            RegisBean mInfoBean = (RegisBean) mNetResponse.getResult();
                            if (mInfoBean != null) {
                                mNumberView.setText(mInfoBean.getIDNumber());
                                mNameView.setText(mInfoBean.getRealName());
                            }
                            break;
                        default:
                            ToastUtil.showShort(InfoActivity.this, mNetResponse.getDesc());
                            break;
                    }
                } else {
                    ToastUtil.showShort(InfoActivity.this, R.string.visit_fail);
                }
            }
        });
        // Fetches the stored member by user id (0 when none is stored) and company id as soon as
        // the views are ready.
        NetRequest<String> mNetRequest = new NetRequest<String>();
        mNetRequest.setID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
        mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mGetMemberHelp.start(JsonUtil.toJson(mNetRequest));
        // This dialog is shared with the update request, and whichever callback fires dismisses
        // it.
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGetMemberHelp.removeOnNetWorkVisitListener();
        mNetworkHelp.removeOnNetWorkVisitListener();
    }
}
