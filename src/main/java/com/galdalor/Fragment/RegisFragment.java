/*
 * Registration screen that takes a login name when it is created, asks for a password twice and
 * sends a "SetMember" request once both entries match. onCreateView inflates the layout once and
 * calls initView, which sets up the progress dialog, the network helper with its reply listener,
 * and the submit click handler. Submitting shows the dialog, and the reply listener dismisses it.
 * A reply code of 0 closes the host activity; any other code shows the server's description, and a
 * failed request shows a generic message.
 */
package com.galdalor.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册信息界面
 */
public class RegisFragment extends Fragment {
  private View mView;
  EditText mPasswordView;
  EditText mConfirmView;
  private TextView mSubmitView;
  ProgressDialog mDialog;
  NetworkHelp mNetworkHelp;

  public RegisFragment() {
  }

  /**
   * Puts loginName into the arguments Bundle, which the submit handler reads back, so the fragment
   * needs to be created through this method for that lookup to find a value.
   */
  public static RegisFragment newInstance(String loginName) {
    Bundle args = new Bundle();
    args.putString("loginName", loginName);
    RegisFragment fragment = new RegisFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated view is kept in mView, so if the view is requested again, the same widgets,
    // listeners and helper from the first initView are reused.
    if (mView == null) {
      mView = inflater.inflate(R.layout.fragment_regis, container, false);
      initView();
    }
    return mView;
  }

  private void initView() {
    mPasswordView = (EditText) mView.findViewById(R.id.fragment_reg_password);
    mConfirmView = (EditText) mView.findViewById(R.id.fragment_reg_config);
    mSubmitView = (TextView) mView.findViewById(R.id.fragment_reg_submit);

    mDialog = new ProgressDialog(getActivity());
    mDialog.setMessage(MyApplication.getInstance().getStringResources(R.string.visit_time));

    // The reply is parsed as a plain NetResponse because the listener only reads the code and
    // desc.
    mNetworkHelp = new NetworkHelp("SetMember", new TypeToken<NetResponse>() {
    }.getType());
    mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
      @Override
      public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
        //关闭对话框
        mDialog.dismiss();
        // The dialog is dismissed before any branch, so it closes on success, on a server error
        // and on a failed request alike.
        if (isSuccess) {
          switch (mNetResponse.getCode()) {
            case 0://注册成功
              ToastUtil.showShort(getActivity(), R.string.regis_success);
              //关闭
              getActivity().finish();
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

    mSubmitView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both entries are trimmed before comparing, so a password of only spaces counts as empty
        // and "abc " matches "abc".
        if (TextUtils.isEmpty(mPasswordView.getText().toString().trim())) {
          //未输入密码
          ToastUtil.showShort(getActivity(), R.string.regis_nopassword);
        } else if (!mPasswordView.getText().toString().trim().equals(mConfirmView.getText().toString().trim())) {
          //密码不一致
          ToastUtil.showShort(getActivity(), R.string.regis_noconfig);
        } else {
          NetRequest<RegisBean> mNetRequest = new NetRequest<>();
          RegisBean regisBean = new RegisBean();
          regisBean.setLoginName(getArguments().getString("loginName"));
          regisBean.setPassword(mPasswordView.getText().toString().trim());
          regisBean.setCompany_ID(MyApplication.getInstance().getCompanyID());
          mNetRequest.setData(regisBean);
          mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
          mDialog.show();
        }
      }
    });
  }

  /**
   * 正则验证支持15位跟18为身份证号码
   */
  private boolean isIDnumber(String str) {
    boolean isRight = false;
    if (!TextUtils.isEmpty(str)) {
      // Matches exactly 15 or 18 characters, with digits in every position except the last, which
      // may also be a letter; for example "11010519491231002X" is 17 digits plus X and returns
      // true.
      String rule = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";
      Pattern pattern = Pattern.compile(rule);
      Matcher matcher = pattern.matcher(str);
      isRight = matcher.matches();
    }
    return isRight;
  }
}
