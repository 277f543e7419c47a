/*
 * Lets the stored member set a new password. Submit trims both fields, requires at least 6
 * characters and equal values, then sends the member id from preferences and the password to
 * "SetMemberPass"; code 0 closes the screen, other codes show the server's description.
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

/**
 * @Describe ：修改密码Activity
 */
public class PasswordActivity extends BaseActivity {

	/**
	 * 控件引用
	 **/
	private EditText mPassView, mConfirmView;
	private Button mSubmitView;
	/**
	 * 网络请求
	 **/
	private NetworkHelp mNetworkHelp;
	/**
	 * 密码
	 **/
	private String newPassword = "", confirmPassword = "";
	/**
	 * 线程等待框
	 **/
	private ProgressDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password);
		initView();
	}

	private void initView() {
		/**设置透明状态栏**/
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			setTintManager(getResources().getColor(R.color.main_top));
		}
		/**设置头部标题**/
		initBackTitle(getResources().getString(R.string.individual_mima));
		mDialog = new ProgressDialog(this);
		// Not cancelable, so the user waits for the reply, which always dismisses it.
		mDialog.setCancelable(false);
		mDialog.setMessage(getResources().getString(R.string.visit_time));
		/**获取控件引用**/
		mPassView = (EditText) findViewById(R.id.forget_new_pass);
		mConfirmView = (EditText) findViewById(R.id.forget_confirm_pass);
		mSubmitView = (Button) findViewById(R.id.forget_submit);
		/**设置网络监听**/
		(mNetworkHelp = new NetworkHelp("SetMemberPass", new TypeToken<NetResponse>() {
		}.getType())).setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
			@Override
			public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
				mDialog.dismiss();
				if (isSuccess) {
					switch (mNetResponse.getCode()) {
						case 0:
							ToastUtil.showLong(PasswordActivity.this, R.string.password_success);
							finish();
							break;
						default:
							ToastUtil.showShort(PasswordActivity.this, mNetResponse.getDesc());
							break;
					}
				} else {
					ToastUtil.showShort(PasswordActivity.this, R.string.visit_fail);
				}
			}
		});
		mSubmitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newPassword = mPassView.getText().toString().trim();
				confirmPassword = mConfirmView.getText().toString().trim();
				// Length is checked after trimming: "  abc12 " trims to 5 characters and is
				// rejected.
				if (newPassword.length() == 0 || newPassword.length() < 6) {
					ToastUtil.showShort(PasswordActivity.this, "密码不能低于6个字符");
				} else {
					if (newPassword.equals(confirmPassword)) {
						NetRequest mNetRequest = new NetRequest();
						// The member id comes from preferences and is 0 when the key is missing.
						mNetRequest.setMember_ID(MyApplication.getInstance().getPreferences().getInt(getResources().getString(R.string.HSY_IDP_UID), 0));
						mNetRequest.setPassword(confirmPassword);
						mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
						mDialog.show();
					} else {
						ToastUtil.showShort(PasswordActivity.this, "两次密码输入不一致");
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the reply listener when the screen is destroyed.
		mNetworkHelp.removeOnNetWorkVisitListener();
	}
}
