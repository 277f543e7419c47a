/*
 * Shows the registration screen, titled from a string resource, with its content supplied by
 * fragments placed in the activity_regis_content container. It starts with ValidationFragment, and
 * because replace is public, any caller holding this activity can swap in another fragment to take
 * the container's place.
 */
package com.galdalor.idphoto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.galdalor.App.MyApplication;
import com.galdalor.Fragment.ValidationFragment;

/**
 * 注册界面的Activity
 */
public class RegisActivity extends BaseActivity {

    private FrameLayout mFrameLayout;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis);
        initView();
    }

    private void initView()
    {
        initBackTitle(MyApplication.getInstance().getStringResources(R.string.regis));
        setTintManager(getResources().getColor(R.color.main_top));
        replace(ValidationFragment.newInstance());
    }
    public void replace(Fragment fragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new transaction is begun on each call and the field keeps only the last one; commit
        // schedules the change to run asynchronously.
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.activity_regis_content, fragment);
        transaction.commit();
    }
}
