/*
 * Collects a company account and password, prefills both from the app's shared preferences, and
 * hands the actual login to MyService instead of performing it here. Tapping login checks both
 * fields, shows a progress dialog, stores the account as typed and the password in encrypted form,
 * then starts the service. The result arrives as a "galdalor_action_login" broadcast. The receiver
 * for it is registered in initView and unregistered in onDestroy. It dismisses the dialog on every
 * broadcast and then finishes the activity, shows a toast or shows an update prompt.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.Service.MyService;
import com.galdalor.Util.SimpleCrypto;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.UpdataUtil;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

	private LinearLayout mBackView;
	private TextView mRegisView;
	private EditText mAccountView;
	private EditText mPasswordView;
	private TextView mLoginView;
	private ProgressDialog mDialog;
	private MyApplication myApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initView();
	}

	private void initView() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTintManager(getResources().getColor(R.color.main_top));
		}
		myApplication = MyApplication.getInstance();
		mBackView = (LinearLayout) findViewById(R.id.login_back);
		mRegisView = (TextView) findViewById(R.id.login_regis);
		mAccountView = (EditText) findViewById(R.id.login_account);
		mPasswordView = (EditText) findViewById(R.id.login_password);
		mLoginView = (TextView) findViewById(R.id.login_login);
		mDialog = new ProgressDialog(this);
		mDialog.setMessage(getResources().getString(R.string.visit_time));
		// The default of "" leaves the account field empty when nothing has been saved yet.
		mAccountView.setText(myApplication.getPreferences().getString(myApplication.getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
		String password = myApplication.getPreferences().getString(myApplication.getStringResources(R.string.HSY_IDP_COMPANY_PASSWORD), "");
		// Only a stored, non-empty password is decrypted. If decryption throws, the field is left
		// blank rather than showing the stored ciphertext.
		if (!password.equals("")) {
			try {
				password = SimpleCrypto.decrypt("PLACEHOLDER_CRYPTO_KEY", password);
			} catch (Exception e) {
				password = "";
				e.printStackTrace();
			}
		}
		mPasswordView.setText(password);
		mBackView.setOnClickListener(onClickListener);
		mRegisView.setOnClickListener(onClickListener);
		mLoginView.setOnClickListener(onClickListener);

		IntentFilter filter = new IntentFilter();
		filter.addAction("galdalor_action_login");
		// The high priority puts this receiver early for ordered broadcasts, which is what lets
		// abortBroadcast in the update case keep the broadcast from receivers with a lower
		// priority.
		filter.setPriority(1000);
		registerReceiver(receiver, filter);
	}

	/**
	 * Returns true only when both trimmed fields are non-empty. Otherwise it shows a toast for the
	 * first empty field, checking the account before the password, and returns false.
	 */
	private boolean checkMsg() {
		if (mAccountView.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, R.string.login_account);
		} else if (mPasswordView.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, R.string.login_password);
		} else {
			return true;
		}
		return false;
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			mDialog.dismiss();
			// A missing extra reads as -1. Any code not listed below only dismisses the dialog.
			int type = intent.getIntExtra("galdalor_login_islogin", -1);
			switch (type) {
			case MyService.HSY_LOGIN_SUCCESS:
				finish();
				break;
			case MyService.HSY_LOGIN_FAILE:
				ToastUtil.showShort(LoginActivity.this, intent.getStringExtra("galdalor_login_msg"));
				break;
			case MyService.HSY_LOGIN_UPDATA:
				new UpdataUtil(LoginActivity.this).showChekUpdata(intent.getStringExtra("galdalor_login_msg"), true);
				abortBroadcast();
				break;
			}
		}
	};
	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.login_back:
				finish();
				break;
			case R.id.login_regis:
				Intent mIntent = new Intent(LoginActivity.this, RegisActivity.class);
				startActivity(mIntent);
				break;
			case R.id.login_login:
				if (checkMsg()) {
					mDialog.show();
					// Both values are written with commit(), which writes synchronously, before
					// startService is called.
					myApplication.getPreferences().edit().putString(myApplication.getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), mAccountView.getText().toString().trim()).commit();

					String password = mPasswordView.getText().toString().trim();
					try {
						// If encryption throws, an empty string is stored, so the next visit shows
						// an empty password field.
						password = SimpleCrypto.encrypt("PLACEHOLDER_CRYPTO_KEY", password);
					} catch (Exception e) {
						password = "";
						e.printStackTrace();
					}
					myApplication.getPreferences().edit().putString(myApplication.getStringResources(R.string.HSY_IDP_COMPANY_PASSWORD), password).commit();
					Intent mIntent1 = new Intent(LoginActivity.this, MyService.class);
					startService(mIntent1);
				}
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with registerReceiver in initView, so the receiver does not outlive the
		// activity.
		unregisterReceiver(receiver);
	}
}
