/*
 * Drives a two-step phone verification screen. The user types a mobile number and taps the
 * get-code view, which sends a SetSms request with flag 2. The user then types a six-digit code
 * and taps submit, which sends a GetSms request with the stored number and that code. Both
 * requests share one progress dialog, shown when a request is sent and dismissed in each callback.
 * A successful SetSms starts a 90-second TimeCount that locks the get-code view, and a successful
 * GetSms asks the hosting RegisActivity to show RegisFragment for the verified number.
 */
package com.galdalor.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.RegisBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.R;
import com.galdalor.idphoto.RegisActivity;

public class ValidationFragment extends Fragment {
    private View mView = null;
    private EditText mPhoneNumber;
    private EditText mMessageNumber;
    private TextView mGetCodeView;
    private TextView mSubmitView;

    private ProgressDialog mDialog;

    private NetworkHelp mSetSmsHelp;
    private NetworkHelp mGetSmsHelp;

    /**
     * Holds the number captured when a code is requested. Submit sends this value, not whatever
     * the phone field holds at submit time, and it stays empty until get-code has passed the
     * number check at least once.
     */
    private String mLoginName = "";
    private TimeCount mTimeCount;

    public static ValidationFragment newInstance() {
        Bundle args = new Bundle();
        ValidationFragment fragment = new ValidationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is cached, so a later onCreateView returns the same views and initView
        // (listeners, dialog, network helpers, timer) runs only once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_validation, container, false);
            initView();
        }
        return mView;
    }

    private void initView() {
        mGetCodeView = (TextView) mView.findViewById(R.id.fragment_vdt_getnumber);
        mPhoneNumber = (EditText) mView.findViewById(R.id.fragment_vdt_phone_number);
        mMessageNumber = (EditText) mView.findViewById(R.id.fragment_vdt_message_number);
        mSubmitView = (TextView) mView.findViewById(R.id.fragment_vdt_submit);

        mGetCodeView.setOnClickListener(onClickListener);
        mSubmitView.setOnClickListener(onClickListener);

        mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage(MyApplication.getInstance().getStringResources(R.string.visit_time));

        // In the SetSms callback, code 0 with a null result is the only path that starts the
        // countdown. Code 0 with a result shows regis_failed, any other code shows the server's
        // desc, and a failed visit shows visit_fail.
        mSetSmsHelp = new NetworkHelp("SetSms", new TypeToken<NetResponse<RegisBean>>() {
        }.getType());
        mSetSmsHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if (isSuccess) {
                    switch (mNetResponse.getCode()) {
                        case 0:
                            if (mNetResponse.getResult() != null) {
                                ToastUtil.showShort(getActivity(), R.string.regis_failed);
                            } else {
                                mTimeCount.start();
                            }
                            break;
                        default:
                            ToastUtil.showShort(getActivity(), mNetResponse.getDesc());
                            break;
                    }
                } else {
                    ToastUtil.showShort(getActivity(), R.string.visit_fail);
                }
            }
        });

        // 90000 ms in total with 1000 ms ticks, so the get-code label counts down in whole seconds
        // from about 89 before onFinish restores it.
        mTimeCount = new TimeCount(90000, 1000);

        mGetSmsHelp = new NetworkHelp("GetSms", new TypeToken<NetResponse<RegisBean>>() {
        }.getType());
        mGetSmsHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if (isSuccess) {
                    switch (mNetResponse.getCode()) {
                        // Hands the number stored at get-code time to the next screen. The cast
                        // requires the host activity to be a RegisActivity.
                        case 0:
                            ((RegisActivity) getActivity()).replace(RegisFragment.newInstance(mLoginName));
                            break;

                        default:
                            ToastUtil.showShort(getActivity(), mNetResponse.getDesc());
                            break;
                    }
                } else {
                    ToastUtil.showShort(getActivity(), R.string.visit_fail);
                }
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_vdt_getnumber:
                    // The check and the stored login name both use the trimmed text, so leading
                    // and trailing spaces never reach the request.
                    if (isMobileNO(mPhoneNumber.getText().toString().trim())) {
                        NetRequest mNetRequest = new NetRequest();
                        mLoginName = mPhoneNumber.getText().toString().trim();
                        mNetRequest.setLoginName(mLoginName);
                        mNetRequest.setFlag(2);
                        mSetSmsHelp.start(JsonUtil.toJson(mNetRequest));
                        mDialog.show();
                    } else {
                        ToastUtil.showShort(getActivity(), R.string.regis_nonumber);
                    }
                    break;
                case R.id.fragment_vdt_submit:
                    // Only the trimmed length is checked here. For example, "12a45b" has six
                    // characters and is sent, so judging its content is left to the server.
                    if (mMessageNumber.getText().toString().trim().length() != 6) {
                        ToastUtil.showShort(getActivity(), R.string.regis_nomsgnumber);
                    } else {
                        NetRequest mNetRequest = new NetRequest();
                        mNetRequest.setLoginName(mLoginName);
                        mNetRequest.setKeywords(mMessageNumber.getText().toString().trim());
                        mGetSmsHelp.start(JsonUtil.toJson(mNetRequest));
                        mDialog.show();
                    }
                    break;
            }
        }
    };

    /**
     * Accepts exactly 11 digits whose first digit is 1 and whose second is 3, 4, 5, 7 or 8.
     * "13812345678" matches, "12812345678" fails on the second digit, and a 10-digit number fails
     * on length. Empty or null text returns false before the regex runs.
     */
    private boolean isMobileNO(String mobiles) {
        String telRegex = "[1][34578]\\d{9}";
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown would go on updating this fragment's views after it is gone.
        mTimeCount.cancel();
    }

    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores a retry label and re-enables the view, so a fresh SetSms request can be
            // sent.
            mGetCodeView.setText("重新获取");
            mGetCodeView.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickability is switched off on every tick, so the view stays locked for the whole
            // run. The label uses integer division, so for example 45600 ms shows 45.
            mGetCodeView.setClickable(false);
            mGetCodeView.setText(millisUntilFinished / 1000 + "");
        }
    }
}
