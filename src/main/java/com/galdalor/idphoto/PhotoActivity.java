/*
 * Shows a photo passed in as encoded image bytes and, on confirmation, turns it into an order.
 * When a logged-in user clicks, the same bytes are Base64-encoded and handed to an upload helper.
 * The helper's result callback sends a "SetOrders" request built from the returned file path. That
 * request's callback reports the outcome, and on code 0 it broadcasts a refresh and closes the
 * screen. Both helpers are created in initView and are only read later from callbacks, and the
 * order fields come from shared preferences, several of them written by PhotoMsgActivity when a
 * size is chosen.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.OrderBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.Base64Util;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.UploadPhotoUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 我的照片
 * */
public class PhotoActivity extends BaseActivity
{
    /**
     * The extra under this key is read as a byte array of encoded image data, which is decoded for
     * display and Base64-encoded for upload.
     */
    public static final String MY_PHOTO_PATH="photopath";
    private ImageView mImageView;
    private TextView mConfigView;
    private ProgressDialog mDialog;
    private NetworkHelp mNetworkHelp;
    private UploadPhotoUtil uploadPhotoUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        initView();
    }

    private void initView()
    {
        initBackTitle(MyApplication.getInstance().getStringResources(R.string.photo_title));
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            setTintManager(getResources().getColor(R.color.main_top));
        }

        mImageView= (ImageView) findViewById(R.id.myphoto);
        byte[] bis = getIntent().getByteArrayExtra(MY_PHOTO_PATH);
        // The extra must be present, since a missing one fails at bis.length; bytes that
        // BitmapFactory cannot decode give a null bitmap, which leaves the image view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        mImageView.setImageBitmap(bitmap);

        // One progress dialog covers the upload: it is shown on click and dismissed in the upload
        // callback, before the order request starts.
        mDialog=new ProgressDialog(this);
        mDialog.setMessage(MyApplication.getInstance().getStringResources(R.string.visit_time));

        mConfigView = (TextView) findViewById(R.id.photo_config);
        mConfigView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When not logged in, nothing is uploaded; the user gets a toast and is sent to
                // LoginActivity, and must click again after returning.
                if (MyApplication.getInstance().isLogin())
                {
                    mDialog.show();
                    // Re-reads the original bytes from the intent rather than re-encoding the
                    // displayed bitmap, so the upload carries the image exactly as received.
                    String mBase64 = Base64Util.encodeBase64Byte(getIntent() .getByteArrayExtra(MY_PHOTO_PATH) );
                    L.e(" Base64 = " + mBase64);
                    // uploadPhotoUtil is read at click time, after initView has assigned it below,
                    // which is why this listener can be set first.
                    uploadPhotoUtil.start(mBase64);
                }
                else
                {
                    ToastUtil.showShort(PhotoActivity.this,R.string.login_frist);
                    Intent mIntent = new Intent(PhotoActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                }

            }
        });
         // The name is taken from the clock once, when the screen is built, so every upload from
         // this screen passes the same name; the company ID is turned into text by appending "".
         uploadPhotoUtil = new UploadPhotoUtil
                ("Order", System.currentTimeMillis() + ".png", MyApplication.getInstance().getCompanyID()+"", false);
        uploadPhotoUtil.setUpLoadResult(new UploadPhotoUtil.OnUpLoadResult()
        {
            @Override
            public void onUpLoadResult(String FileName, String FilePath, boolean isSuccess)
            {
                // Closes the progress dialog on both outcomes, so the order request that follows a
                // success runs without it.
                mDialog.dismiss();
                if(isSuccess)
                {
                    L.e("FilePath = " + FilePath);
                    // The path returned by the upload becomes the order ID through getRequestJson;
                    // mNetworkHelp is assigned further down in initView, before any click can
                    // start an upload.
                    mNetworkHelp.start(getRequestJson(FilePath));
                }
                else
                {
                    ToastUtil.showShort(PhotoActivity.this,R.string.visit_fail);
                }
            }
        });

        //订单网络请求 SetOrders
        mNetworkHelp = new NetworkHelp("SetOrders",new TypeToken<NetResponse>(){}.getType());
        mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
            @Override
            public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse)
            {
                if (isSuccess)
                {
                    // Only code 0 counts as success; any other code shows the server's description
                    // text.
                    switch(mNetResponse.getCode())
                    {
                        case 0:
                            ToastUtil.showShort(PhotoActivity.this,R.string.updata_success);
                            // Announces the new order to any receiver registered for this action,
                            // then closes the screen.
                            Intent mIntent=new Intent("galdalor_action_refresh");
                            sendBroadcast(mIntent);
                            finish();
                            break;
                        default:
                            ToastUtil.showShort(PhotoActivity.this,mNetResponse.getDesc());
                            break;
                    }
                }
                else
                {
                    ToastUtil.showShort(PhotoActivity.this,R.string.visit_fail);
                }
            }
        });
    }
    /**
     * Detaches the upload and order callbacks, so a late answer neither places the order nor
     * finishes this destroyed screen.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        uploadPhotoUtil.removeUpLoadResult();
        mNetworkHelp.removeOnNetWorkVisitListener();
        mDialog.dismiss();
    }

    private String getRequestJson(String photoName)
    {
        // Builds the SetOrders body: an "Insert" order of type 1, wrapped in a NetRequest and
        // serialized to JSON.
        NetRequest<OrderBean> mNetRequest=new NetRequest<>();
        OrderBean orderBean=new OrderBean();
        orderBean.setAction("Insert");
        orderBean.setType(1);
        // Keeps the text before the first dot, so "1712345678901.png" gives "1712345678901"; a
        // name without a dot is kept whole, and a path whose folders contain dots is cut inside
        // the folder part.
        orderBean.setOrderID(photoName.split("\\.")[0]);//照片的编号
        // Price and the IDs below read 0, and name and phone read "", when their keys were never
        // stored; price, unit ID and photo ID are written by PhotoMsgActivity.
        orderBean.setPrice(MyApplication.getInstance().getPreferences()
                .getFloat(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE),0));//价格
        orderBean.setReceiveName(MyApplication.getInstance().getPreferences()
                .getString(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_REALNAME), "")); //收货人
        orderBean.setReceiveMobile(MyApplication.getInstance().getPreferences()
                .getString(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));//收货电话
        //"productid,unitid,salepri,qty"
        // 3,1,15.00,1
        String info =MyApplication.getInstance().getPreferences()
                .getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PHOTO_ID), 0)+","
                +MyApplication.getInstance().getPreferences()
                .getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UNIT_ID),0)+","
                +MyApplication.getInstance().getPreferences()
                .getFloat(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE),0)+","+1;
        // The item string is product ID, unit ID, price and quantity 1, joined with commas; float
        // concatenation prints a price of 15 as "15.0", so IDs 3 and 1 give "3,1,15.0,1".
        orderBean.setArray_ID(info);
        orderBean.setMember_ID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID),0));//会员ID
        mNetRequest.setData(orderBean);
        return JsonUtil.toJson(mNetRequest);
    }

    private void removeBack()
    {
        byte[] bis = getIntent().getByteArrayExtra(MY_PHOTO_PATH);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        bitmap.copy(Bitmap.Config.ARGB_8888,true);
       bitmap.recycle();

    }


    /***
     *将bitmap 的信息保存为照片
     *
     */
    public String saveBitmap()
    {
        // Decodes the intent's bytes and writes them as a new PNG under external storage, in two
        // nested folders named by string resources, returning the file's absolute path or null if
        // writing fails.
        byte[] bis = getIntent().getByteArrayExtra(MY_PHOTO_PATH);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);

        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // target the same file.
        File bitFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + MyApplication.getInstance().getStringResources(R.string.Files)
                + File.separator + MyApplication.getInstance().getStringResources(R.string.Image)
                + File.separator + System.currentTimeMillis() + ".png");

        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + MyApplication.getInstance().getStringResources(R.string.Files)
                + File.separator
                + MyApplication.getInstance().getStringResources(R.string.Image));
        // If the folders cannot be made, opening the stream below throws and the method returns
        // null.
        if (!file.exists())
        {
            //先创建文件夹，mkdirs()可以同时创建多级目录
            file.mkdirs();
        }

        try (FileOutputStream fOut = new FileOutputStream(bitFile))
        {
            // PNG is lossless, so the quality argument 100 does not change the output;
            // try-with-resources closes the stream on both success and failure.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);

            fOut.flush();
        } catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including compress or flush errors, is reported only as null, and a
            // partly written file may remain.
            return null;
        }
        return bitFile.getAbsolutePath();
    }


    /**
     * Bound to the looper of the thread that builds the activity. Each message first dismisses the
     * progress dialog, then either shows the bitmap carried in msg.obj or shows a short failure
     * toast, depending on the code; any other code only dismisses the dialog.
     */
    private Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mDialog.dismiss();
            switch (msg.what) {
                case 4097:
                    mImageView.setImageBitmap((Bitmap)msg.obj);
                    break;
                case 4098:
                    ToastUtil.showShort(PhotoActivity.this,"去背失败");
                    break;
            }
        }

    };


}
