/*
 * Shows an update dialog whose confirm button opens the given download address with an ACTION_VIEW
 * intent.
 */
package com.galdalor.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galdalor.idphoto.R;

/**
 * 版本更新提示：确定后打开地址下载新版本
 */
public class UpdataUtil {
    private Context mContext;

    public UpdataUtil(Context context) {
        mContext = context;
    }

    /**
     * @param url   新版本下载地址
     * @param force 强制更新：对话框不能取消，只能更新
     */
    public void showChekUpdata(final String url, boolean force) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext)
                .setTitle(R.string.updata_title)
                .setMessage(R.string.updata_msg)
                .setCancelable(!force)
                .setPositiveButton(R.string.updata_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        if (!force) {
            // A null listener means the cancel button only closes the dialog.
            mBuilder.setNegativeButton(R.string.updata_cancel, null);
        }
        mBuilder.show();
    }
}
