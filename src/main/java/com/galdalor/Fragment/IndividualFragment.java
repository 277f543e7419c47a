/*
 * Builds the personal settings screen: six tappable rows open account, password, feedback, help
 * and about pages or an update prompt, and two labels show the signed-in name and whether an
 * update is pending. onCreateView inflates the layout only once, then initView looks up the rows
 * and fills the labels through setType, and initListener attaches one shared click listener. The
 * labels and the update action read the same values from MyApplication's shared preferences, under
 * keys taken from string resources. initView must run before initListener, because initListener
 * calls methods on the row fields that initView assigns.
 */
package com.galdalor.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.UpdataUtil;
import com.galdalor.idphoto.AboutActivity;
import com.galdalor.idphoto.FeedbackActivity;
import com.galdalor.idphoto.HelpActivity;
import com.galdalor.idphoto.InfoActivity;
import com.galdalor.idphoto.PasswordActivity;
import com.galdalor.idphoto.R;

public class IndividualFragment extends Fragment {

    private TextView mTitleView;
    /**
     * Cached root view, kept for later onCreateView calls so the layout is not inflated again and
     * the listeners are not attached twice.
     */
    private View mView;

    //用户信息
    private LinearLayout mAccountView;
    // 意见反馈
    private LinearLayout mFeedbackView;
    // 帮助
    private LinearLayout mHelpView;
    // 关于
    private LinearLayout mAboutView;
    // 检查更新
    private LinearLayout mUpdataView;
    //修改密码
    private LinearLayout mPasswordView;

    // 登录账号
    private TextView mAccountTypeView;
    //更新提醒是否显示
    private TextView mUpdataTypeView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because of this guard, setType runs only on the first inflate, so the name and update
        // labels are not refreshed when the cached view is returned later.
        if (mView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            mView = inflater.inflate(R.layout.fragment_individual, container, false);
            initView();
            initListener();
        }
        return mView;
    }

    private void initView() {
        mTitleView = (TextView) mView.findViewById(R.id.mian_title_txt);
        mTitleView.setText(getResources().getString(R.string.main_title_individual));

        //用户信息
        mAccountView = (LinearLayout) mView.findViewById(R.id.fragment_ind_account);
        // 意见反馈
        mFeedbackView = (LinearLayout) mView.findViewById(R.id.fragment_ind_feedback);
        // 帮助
        mHelpView = (LinearLayout) mView.findViewById(R.id.fragment_ind_help);
        // 关于
        mAboutView = (LinearLayout) mView.findViewById(R.id.fragment_ind_about);
        // 检查更新
        mUpdataView = (LinearLayout) mView.findViewById(R.id.fragment_ind_updata);
        //修改密码
        mPasswordView = (LinearLayout) mView.findViewById(R.id.fragment_ind_mima);

        // 登录账号
        mAccountTypeView = (TextView) mView.findViewById(R.id.fragment_ind_type);
        //更新提醒
        mUpdataTypeView = (TextView) mView.findViewById(R.id.fragment_ind_updata_type);
        // Runs last because it writes to the two label fields assigned just above.
        setType();
    }

    /**
     * Every row shares the same listener, which tells rows apart by view id.
     */
    private void initListener() {
        mAccountView.setOnClickListener(onClickListener);
        mFeedbackView.setOnClickListener(onClickListener);
        mHelpView.setOnClickListener(onClickListener);
        mAboutView.setOnClickListener(onClickListener);
        mUpdataView.setOnClickListener(onClickListener);
        mPasswordView.setOnClickListener(onClickListener);
    }

    private void setType() {
        // When signed in, shows the stored real name, or an empty label if that preference was
        // never written; otherwise shows a fixed literal.
        if (MyApplication.getInstance().isLogin()) {
            mAccountTypeView.setText(MyApplication.getInstance().getPreferences().getString(
                    MyApplication.getInstance().getStringResources(R.string.HSY_IDP_REALNAME), ""));
        } else {
            mAccountTypeView.setText("未登录");
        }
        // The pending-update flag defaults to false when absent, which picks the no-update string.
        if (MyApplication.getInstance().getPreferences().getBoolean(
                MyApplication.getInstance().getStringResources(R.string.HSY_IDP_HAVE_UPDATA), false)) {
            //有更新
            mUpdataTypeView.setText(R.string.individual_updata_true);
        } else {
            mUpdataTypeView.setText(R.string.individual_updata_false);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starts as null, and every case that opens a screen assigns it before calling
            // startActivity.
            Intent mIntent = null;
            switch (v.getId()) {
                case R.id.fragment_ind_account: {
                    //查看用户信息
                    mIntent = new Intent(getActivity(), InfoActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.fragment_ind_mima: {
                    //修改密码
                    mIntent = new Intent(getActivity(), PasswordActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.fragment_ind_feedback: {
                    mIntent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.fragment_ind_help: {
                    // Help is the only row that checks login: when signed out it shows a toast and
                    // returns without starting anything.
                    if (!MyApplication.getInstance().isLogin()) {
                        ToastUtil.showShort(getActivity(), R.string.login_frist);
                        return;
                    }
                    mIntent = new Intent(getActivity(), HelpActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.fragment_ind_about: {
                    mIntent = new Intent(getActivity(), AboutActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.fragment_ind_updata: {
                    // Re-reads the flag at click time, so the choice follows the stored value even
                    // if the label from setType is out of date; the stored check URL defaults to
                    // an empty string.
                    if (MyApplication.getInstance().getPreferences().getBoolean(
                            MyApplication.getInstance().getStringResources(R.string.HSY_IDP_HAVE_UPDATA), false)) {
                        new UpdataUtil(getActivity()).showChekUpdata(MyApplication.getInstance().getPreferences().getString(
                                MyApplication.getInstance().getStringResources(R.string.HSY_IDP_HAVE_CHEKNEW_URL), ""), false);
                    } else {
                        // The toast reuses the same no-update string that setType puts in the
                        // label.
                        ToastUtil.showShort(getActivity(), R.string.individual_updata_false);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Only calls the superclass, so mView and the row fields stay referenced as long as the
     * fragment object exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
