/*
 * Shows the about screen by calling the base-class tint and title setup, then a version line made
 * of the about_version label followed by BuildConfig.VERSION_NAME.
 */
package com.galdalor.idphoto;

import android.os.Bundle;
import android.widget.TextView;

/**
 * 关于界面：显示版本号
 */
public class AboutActivity extends BaseActivity {
    private TextView mVersionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTintManager(getResources().getColor(R.color.main_top));
        initBackTitle(getResources().getString(R.string.about_title));
        mVersionView = (TextView) findViewById(R.id.about_version);
        mVersionView.setText(getResources().getString(R.string.about_version) + BuildConfig.VERSION_NAME);
    }
}
