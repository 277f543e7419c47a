/*
 * Wraps an AlertDialog built from the dialog_config layout, which holds two text views (back and
 * "wite"). Tapping either one first dismisses the dialog and then calls the matching method on the
 * OnConfigDialogClickListener, if one is set. The constructor creates the shared click handler
 * before init() builds the dialog, and callers then use showDialog().
 */
package com.galdalor.Widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdalor.Interface.OnConfigDialogClickListener;
import com.galdalor.idphoto.R;

public class ConfigDialog {

    AlertDialog mDialog;
    private Context mContext;
    private View.OnClickListener onClickListener;
    OnConfigDialogClickListener onConfigDialogClickListener;

    public void setOnConfigDialogClickListener(OnConfigDialogClickListener onConfigDialogClickListener) {
        this.onConfigDialogClickListener = onConfigDialogClickListener;
    }

    public ConfigDialog(Context context) {
        // The handler must exist before init() runs, because init attaches it to both views. The
        // callback field is read at click time, so a listener set after construction is still
        // honoured.
        onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback runs, and it also happens for view ids the
                // switch does not match.
                if(mDialog!=null){
                    mDialog.dismiss();
                }
                switch (v.getId()){
                    //点击返回回调
                    case R.id.dialog_config_back:
                        if(onConfigDialogClickListener!=null)
                            onConfigDialogClickListener.onBackClick();
                        break;
                    //点击查看订单回调
                    case R.id.dialog_config_wite:
                        if(onConfigDialogClickListener!=null)
                            onConfigDialogClickListener.onWiteClick();
                        break;
                }

            }
        };
        mContext=context;
        init();
    }

    private void init(){
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        // Inflating with a null parent suits a view that the builder then places as the dialog's
        // content.
        View mView= LayoutInflater.from(mContext).inflate(R.layout.dialog_config,null);
        //设置返回监听
        TextView mBackView=(TextView)mView.findViewById(R.id.dialog_config_back);
        //设置查看订单监听
        TextView mWiteView=(TextView)mView.findViewById(R.id.dialog_config_wite);
        mBackView.setOnClickListener(onClickListener);
        mWiteView.setOnClickListener(onClickListener);

        builder.setView(mView);
        mDialog=builder.create();
    }
     public void showDialog(){
         // mDialog is assigned in init() during construction, so after a normal construction this
         // check always passes.
         if(mDialog!=null){
             mDialog.show();
         }
     }
}
