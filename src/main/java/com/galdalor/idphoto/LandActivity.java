/*
 * Login screen that prefills the saved account and the decrypted saved password and validates the
 * input. It then stores the account and an encrypted copy of the password, and starts MyService to
 * perform the login. The outcome arrives as a "galdalor_action_login" broadcast, caught by a
 * receiver registered in initView and unregistered in onDestroy. That receiver closes the progress
 * dialog and either toasts the failure, opens MainActivity or shows the update prompt. A text
 * watcher keeps the clear icon visible only while the phone field has text.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.Service.MyService;
import com.galdalor.Util.SimpleCrypto;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.UpdataUtil;

public class LandActivity extends BaseActivity {
    private EditText mPhoneView;
    private EditText mPasswordView;
    private ImageView mCancelView;
    private TextView mLandView;
    private LinearLayout mRegisView;
    private ProgressDialog mDialog;
    private LinearLayout mForgetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land);
        initView();

    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.login_bg));
        }
        mPhoneView = (EditText) findViewById(R.id.login_phone);
        mPasswordView = (EditText) findViewById(R.id.login_password);
        mCancelView = (ImageView) findViewById(R.id.login_cancel);
        mLandView = (TextView) findViewById(R.id.login_land);
        mRegisView = (LinearLayout) findViewById(R.id.login_regis);
        mForgetView = (LinearLayout) findViewById(R.id.login_forget_password);

        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));

        mCancelView.setOnClickListener(onClickListener);
        mRegisView.setOnClickListener(onClickListener);
        mLandView.setOnClickListener(onClickListener);
        mPhoneView.addTextChangedListener(mTextWatcher);
        mForgetView.setOnClickListener(onClickListener);
        // Hidden before the saved account is set; the watcher attached above fires on that
        // setText, so a non-empty saved account makes the icon visible again.
        mCancelView.setVisibility(View.INVISIBLE);
        mPhoneView.setText(MyApplication.getInstance().getPreferences()
                .getString(getResources().getString(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
        String mPassword = MyApplication.getInstance().getPreferences()
                .getString(getResources().getString(R.string.HSY_IDP_COMPANY_PASSWORD), "");
        // Nothing is decrypted when no password is saved, and a failed decrypt leaves the field
        // empty instead of showing the stored ciphertext.
        if (!mPassword.equals("")) {
            try {
                mPassword = SimpleCrypto.decrypt("PLACEHOLDER_CRYPTO_KEY", mPassword);
            } catch (Exception e) {
                mPassword = "";
                e.printStackTrace();
            }
        }
        mPasswordView.setText(mPassword);

        IntentFilter filter = new IntentFilter();
        filter.addAction("galdalor_action_login");
        // Priority 1000 places this receiver ahead of lower-priority receivers for ordered
        // broadcasts of this action, and abortBroadcast in onReceive keeps them from seeing it.
        filter.setPriority(1000);
        registerReceiver(broadcastReceiver, filter);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                mCancelView.setVisibility(View.VISIBLE);
            } else {
                mCancelView.setVisibility(View.INVISIBLE);
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent mIntent = null;
            switch (v.getId()) {
                case R.id.login_forget_password:
                    mIntent = new Intent(LandActivity.this, ForgetActivity.class);
                    startActivity(mIntent);
                    break;
                case R.id.login_cancel:
                    // Clearing the field triggers the watcher, which hides this icon again.
                    mPhoneView.setText("");
                    break;
                case R.id.login_regis:
                    mIntent = new Intent(LandActivity.this, RegisActivity.class);
                    startActivity(mIntent);
                    break;
                case R.id.login_land:
                    if (checkMessage()) {
                        mDialog.show();
                        // The account is saved before the login result is known, so it is
                        // prefilled next time even if the login fails.
                        MyApplication.getInstance().getPreferences().edit()
                                .putString(getResources().getString(R.string.HSY_IDP_COMPANY_ACCOUNT), mPhoneView.getText().toString().trim())
                                .commit();
                        String mPassword = mPasswordView.getText().toString().trim();
                        try {
                            // If encryption throws, an empty string is saved, so the next launch
                            // shows no password rather than plain text.
                            mPassword = SimpleCrypto.encrypt("PLACEHOLDER_CRYPTO_KEY", mPassword);
                        } catch (Exception e) {
                            mPassword = "";
                            e.printStackTrace();
                        }
                        MyApplication.getInstance().getPreferences().edit()
                                .putString(getResources().getString(R.string.HSY_IDP_COMPANY_PASSWORD),
                                        mPassword).commit();
                        Intent mIntentService = new Intent(LandActivity.this, MyService.class);
                        // The login itself runs in MyService; the dialog stays up until the
                        // receiver gets the result broadcast.
                        startService(mIntentService);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            mDialog.dismiss();
            abortBroadcast();
            // Defaults to -1 when the extra is missing, which matches no case, so then only the
            // dialog is closed.
            int mType = intent.getIntExtra("galdalor_login_islogin", -1);
            switch (mType) {
                // login failed: show the message
                case MyService.HSY_LOGIN_FAILE:
                    ToastUtil.showShort(LandActivity.this, intent.getStringExtra("galdalor_login_msg"));
                    break;
                // login succeeded
                case MyService.HSY_LOGIN_SUCCESS:
                    Intent mIntent = new Intent(LandActivity.this,MainActivity.class);
                    startActivity(mIntent);
                    // Finishing removes the login screen from the back stack once MainActivity has
                    // been started.
                    finish();
                    break;
                // a newer apk is available
                case MyService.HSY_LOGIN_UPDATA:
                    UpdataUtil mUpdataUtil = new UpdataUtil(LandActivity.this);
                    // Shows the update prompt with the message carried by the broadcast.
                    mUpdataUtil.showChekUpdata(intent.getStringExtra("galdalor_login_msg"), true);
                    abortBroadcast();
                    break;
            }
        }
    };

    /**
     * Validates the phone, then the password, toasting the first problem and returning false; for
     * example, an empty phone shows the account hint and the password is never checked.
     */
    private boolean checkMessage() {
        if (mPhoneView.getText().toString().trim().equals("")
                || (!(MyApplication.getInstance().isMobileNO(mPhoneView.getText().toString().trim())))) {
            ToastUtil.showShort(this, R.string.login_account);
            return false;
        }
        if (mPasswordView.getText().toString().trim().equals("")) {
            ToastUtil.showShort(this, R.string.login_password);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView; without this the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(broadcastReceiver);
    }
}
