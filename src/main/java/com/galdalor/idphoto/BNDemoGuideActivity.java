package com.galdalor.idphoto;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度导航诱导页面
 */
public class BNDemoGuideActivity extends Activity {
    private BNRoutePlanNode mBNRoutePlanNode;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = BNRouteGuideManager.getInstance().onCreate(this, new BNDemoGuideActivity$1(this));
        setContentView(view);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBNRoutePlanNode = (BNRoutePlanNode) bundle.getSerializable("routePlanNode");
        }
        mHandler = new BNDemoGuideActivity$2(this, getMainLooper());
    }

    /**
     * 在起点添加自定义图层并显示
     */
    private void addCustomizedLayerItems() {
        if (mBNRoutePlanNode != null) {
            List<BNRouteGuideManager.CustomizedLayerItem> items = new ArrayList<>();
            items.add(new BNRouteGuideManager.CustomizedLayerItem(mBNRoutePlanNode.getLongitude(),
                    mBNRoutePlanNode.getLatitude(), mBNRoutePlanNode.getCoordinateType()));
            BNRouteGuideManager.getInstance().setCustomizedLayerItems(items);
        }
        BNRouteGuideManager.getInstance().showCustomizedLayer(true);
    }

    static void access$000(BNDemoGuideActivity activity) {
        activity.addCustomizedLayerItems();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BNRouteGuideManager.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BNRouteGuideManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BNRouteGuideManager.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BNRouteGuideManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BNRouteGuideManager.getInstance().onDestroy();
    }

    @Override
    public void onBackPressed() {
        BNRouteGuideManager.getInstance().onBackPressed(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
    }
}
