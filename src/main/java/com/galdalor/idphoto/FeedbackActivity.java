/*
 * Collects free-text feedback, shows a live character count, and posts the feedback to the
 * "SetComment" service once it is non-blank. initListener wires up one NetworkHelp. Its callback
 * closes the progress dialog, then either finishes the screen on code 0 or toasts the server's
 * description. The submit click builds the JSON body through getFeedback and starts that helper.
 * The dialog is shown just before each request and dismissed in every callback branch.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.FeedbackBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;

public class FeedbackActivity extends BaseActivity{
    private EditText mFeedbackView;
    private TextView mInputSizeView;
    private TextView mSubmitView;
    private ProgressDialog mDialog;
    private NetworkHelp mNetworkHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // initView must run before initListener, because the listeners dereference the views and
        // the dialog it creates.
        initView();
        initBackTitle(getResources().getString(R.string.feedback_title));
        initListener();
    }

    private void initView(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }
        mFeedbackView= (EditText) findViewById(R.id.feedback_edit);
        mInputSizeView= (TextView) findViewById(R.id.feedback_size);
        mSubmitView= (TextView) findViewById(R.id.feedback_submit);
        mDialog=new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));
        // Starts the counter at zero, since afterTextChanged only runs once the text changes.
        mInputSizeView.setText(getResources().getString(R.string.feedback_input_size)+"0/200");
    }
    private void initListener(){
        mNetworkHelp=new NetworkHelp("SetComment",new TypeToken<NetResponse>(){}.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
                mDialog.dismiss();
                if(isSuccess){
                    // Any non-zero code counts as a rejection and leaves the screen open, so the
                    // user can edit and resubmit.
                    switch (mNetResponse.getCode()){
                        case 0:
                            ToastUtil.showShort(FeedbackActivity.this,"提交成功");
                            finish();
                            break;
                        default:
                            ToastUtil.showShort(FeedbackActivity.this, mNetResponse.getDesc());
                            break;
                    }
                }else{
                    ToastUtil.showShort(FeedbackActivity.this,R.string.visit_fail);
                }
            }
        });
        mSubmitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected here, matching the trim applied in
                // getFeedback, so a note made only of spaces is never sent.
                if(mFeedbackView.getText().toString().trim().equals("")){
                    ToastUtil.showShort(FeedbackActivity.this,R.string.feedback_input_hint);
                    return;
                }
                mDialog.show();
                mNetworkHelp.start(getFeedback());
            }
        });
        mFeedbackView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count){

            }
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after){

            }
            @Override
            public void afterTextChanged(Editable s){
                // Counts the raw length, spaces included, so "  hi " shows 5/200 even though only
                // "hi" is submitted.
                mInputSizeView.setText(getResources().getString(R.string.feedback_input_size)+s.length()+"/200");
            }
        });
    }

    /**
     * Wraps a FeedbackBean in a NetRequest and serialises it to the JSON string that
     * NetworkHelp.start expects.
     */
    private String getFeedback(){
        NetRequest<FeedbackBean> mNetRequest=new NetRequest<FeedbackBean>();
        FeedbackBean mFeedbackBean=new FeedbackBean();
        mFeedbackBean.setAction("Insert");
        mFeedbackBean.setType("投诉");
        // Reads the stored user id; when none is stored the member id falls back to 0.
        mFeedbackBean.setMember_ID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
        mFeedbackBean.setCompany_ID(MyApplication.getInstance().getCompanyID());
        mFeedbackBean.setNote(mFeedbackView.getText().toString().trim());
        mNetRequest.setData(mFeedbackBean);
        return JsonUtil.toJson(mNetRequest);
    }
}
