/*
 * Asks the "GetMemberPass" service to recover a password for a mobile number the user enters.
 * initView builds the views, a non-cancellable progress dialog and one NetworkHelp whose callback
 * always dismisses that dialog. The submit click validates the number, shows the dialog and starts
 * the request. onDestroy detaches the callback.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;

public class ForgetActivity extends BaseActivity{
    private EditText mEditView;
    private Button mSubmitView;
    private NetworkHelp mNetworkHelp;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        initView();
    }

    private void initView(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }
        initBackTitle("找回密码");
        mEditView= (EditText) findViewById(R.id.forget_phone_number);
        mSubmitView= (Button) findViewById(R.id.forget_submit);
        mDialog=new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));
        // Non-cancellable, so the user cannot dismiss the wait indicator while the request runs;
        // only the callback closes it.
        mDialog.setCancelable(false);

        mNetworkHelp=new NetworkHelp("GetMemberPass", new TypeToken<NetResponse>(){}.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if(isSuccess){
                    // Both branches toast the server's description; the only difference is that
                    // code 0 also closes the screen.
                    switch (mNetResponse.getCode()) {
                        case 0:
                            ToastUtil.showShort(ForgetActivity.this,mNetResponse.getDesc());
                            finish();
                            break;
                        default:
                            ToastUtil.showShort(ForgetActivity.this,mNetResponse.getDesc());
                            break;
                    }
                }else{
                    ToastUtil.showShort(ForgetActivity.this,R.string.visit_fail);
                }
            }
        });
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects anything isMobileNO refuses before the dialog is shown, so an invalid
                // number never opens a dialog that no callback would close.
                if(!MyApplication.getInstance().isMobileNO(mEditView.getText().toString().trim())){
                    ToastUtil.showShort(ForgetActivity.this,R.string.login_account);
                    return;
                }
                mDialog.show();
                NetRequest<String> mNetRequest=new NetRequest<String>();
                // The number and company id are set directly on the request rather than wrapped in
                // a data bean, unlike the other requests.
                mNetRequest.setLoginName(mEditView.getText().toString().trim());
                mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
                mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the callback registered in initView once the activity is being destroyed.
        mNetworkHelp.removeOnNetWorkVisitListener();
    }
}
