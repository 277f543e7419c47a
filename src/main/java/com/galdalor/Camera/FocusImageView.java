package com.galdalor.Camera;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdalor.idphoto.R;

/**
 * 聚焦圈：在点击处显示，聚焦结束或超时后隐藏
 */
public class FocusImageView extends ImageView {
    // 已安排的隐藏动作
    private Runnable mHide;

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.camera_focus);
        setVisibility(View.GONE);
    }

    /**
     * 在point处显示聚焦圈，3.5秒后未完成聚焦则隐藏
     */
    public void startFocus(Point point) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = point.x - params.width / 2;
        params.topMargin = point.y - params.height / 2;
        setLayoutParams(params);
        setVisibility(View.VISIBLE);
        hideLater(new FocusImageView$1(this), 3500);
    }

    /**
     * 聚焦成功
     */
    public void onFocusSuccess() {
        hideLater(new FocusImageView$2(this), 1000);
    }

    /**
     * 聚焦失败
     */
    public void onFocusFailed() {
        hideLater(new FocusImageView$3(this), 1000);
    }

    private void hideLater(Runnable hide, long delay) {
        removeCallbacks(mHide);
        mHide = hide;
        postDelayed(hide, delay);
    }
}
