package com.galdalor.idphoto;

import android.os.Bundle;
import android.os.Handler;

/**
 * 欢迎界面，延时后进入登录界面
 */
public class WelcomeActivity extends BaseActivity {
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mHandler.postDelayed(new WelcomeActivity$1(this), 2000);
    }
}
