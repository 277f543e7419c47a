/*
 * Adds nothing to LinearLayoutManager; the one-argument constructor gives the default vertical
 * layout.
 */
package com.galdalor.Widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 对话框里的列表布局管理器，高度随内容（RecyclerView 28 自带按内容测量）
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
    }
}
