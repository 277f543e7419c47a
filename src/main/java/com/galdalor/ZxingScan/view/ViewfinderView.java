/*
 * Draws a centered square frame over the camera preview, with a translucent mask around it and
 * green dots for points the decoder reports. The point list is shared between the decode thread
 * and the UI thread.
 */
package com.galdalor.ZxingScan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描框：四周半透明遮罩、中间的取景框，以及解码时找到的可能点
 */
public final class ViewfinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> mPoints = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 解码线程调用，只保留最近的 20 个点
     */
    public void addPossibleResultPoint(ResultPoint point) {
        // Locked because onDraw iterates the same list on the UI thread; postInvalidate is the
        // redraw call that works from a non-UI thread.
        synchronized (mPoints) {
            mPoints.add(point);
            if (mPoints.size() > 20) {
                mPoints.remove(0);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For example, a 1080x1920 view gives a 648 square at left 216, top 636.
        int size = Math.min(width, height) * 3 / 5;
        int left = (width - size) / 2, top = (height - size) / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x60000000);
        // Four rectangles cover the area outside the frame: full-width bands above and below it,
        // and side pieces level with it.
        canvas.drawRect(0, 0, width, top, mPaint);
        canvas.drawRect(0, top, left, top + size, mPaint);
        canvas.drawRect(left + size, top, width, top + size, mPaint);
        canvas.drawRect(0, top + size, width, height, mPaint);
        mPaint.setColor(Color.GREEN);
        synchronized (mPoints) {
            for (ResultPoint point : mPoints) {
                // Points are drawn at the coordinates as reported, without scaling.
                canvas.drawCircle(point.getX(), point.getY(), 6, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        canvas.drawRect(left, top, left + size, top + size, mPaint);
    }
}
