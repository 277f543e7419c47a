/*
 * Gives every screen two helpers: one colours the status bar from Lollipop on and leaves older
 * systems alone, the other fills the title text and makes the back view close the screen.
 * initBackTitle needs a layout with title_text and title_back to be set first.
 */
package com.galdalor.idphoto;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 所有页面的基类：状态栏颜色和返回标题栏
 */
public class BaseActivity extends FragmentActivity {

    /**
     * 设置状态栏颜色（5.0以上，更低版本保持系统颜色）
     */
    public void setTintManager(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only shows when the window draws the system bar backgrounds, so
            // this flag is added before the colour is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 初始化标题栏，返回键关闭页面
     */
    public void initBackTitle(String title) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
