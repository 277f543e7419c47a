/*
 * Shows the photo named by the "photopath" intent extra, uploads it, then files an order that
 * points at the uploaded file. onFile or onBitmap builds a fresh UploadPhotoUtil with its result
 * callback, shows the dialog and calls submit. submit encodes the image off the main thread and
 * posts the Base64 text to mHandler, which starts the upload. The upload callback sends the order
 * JSON through mNetworkHelp, whose listener reports the result. uploadPhotoUtil must be assigned
 * before submit posts its message, and both click handlers do this first.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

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
import com.galdalor.Util.PicUtils;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.UploadPhotoUtil;

import java.io.ByteArrayOutputStream;

public class TestActivity extends BaseActivity {
   private ImageView mImageView;
   private UploadPhotoUtil uploadPhotoUtil;
   private ProgressDialog mDialog;
   private NetworkHelp mNetworkHelp;
   /**
    * Built during field initialisation on the main thread, so the no-argument Handler binds to the
    * main Looper and handleMessage runs there even though submit posts from a worker thread. It
    * ignores msg.what and treats every message as Base64 text to upload.
    */
   private Handler mHandler=new Handler(){
       @Override
       public void handleMessage(Message msg) {
           super.handleMessage(msg);
           mDialog.show();
           uploadPhotoUtil.start((String)msg.obj);
       }
   };
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_test);

      // The status-bar tint is applied only on API 19 and later.
      if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
         setTintManager(getResources().getColor(R.color.main_top));
      }

      initBackTitle("测试");
      mImageView= (ImageView) findViewById(R.id.test_img);
      mImageView.setImageBitmap(getOriginalBitmap());
      mDialog=new ProgressDialog(this);
      mDialog.setMessage(MyApplication.getInstance().getStringResources(R.string.visit_time));
      // Built once here and reused by every upload callback, so repeated uploads all report
      // through this one listener.
      mNetworkHelp=new NetworkHelp("SetOrders",new TypeToken<NetResponse>(){}.getType());
      mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
         @Override
         public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
            if(isSuccess){
               // Only code 0 counts as success; any other code shows the server's description
               // instead.
               switch (mNetResponse.getCode()){
                  case 0:
                     ToastUtil.showShort(TestActivity.this,R.string.updata_success);
                     Intent mIntent=new Intent("galdalor_action_refresh");
                     sendBroadcast(mIntent);
                     mDialog.dismiss();
                     break;
                  default:
                     ToastUtil.showShort(TestActivity.this,mNetResponse.getDesc());
                     break;
               }
            }else{
               ToastUtil.showShort(TestActivity.this,R.string.visit_fail);
            }
         }
      });
   }
   private void submit(){
      new Thread(new Runnable() {
         @Override
         public void run() {
            Bitmap bitmap= getOriginalBitmap();
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            // Reloads the bitmap from the path instead of reusing the displayed one, and encodes
            // it as JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos);
            String mBase64= Base64Util.encodeBase64Byte(baos.toByteArray());
            Message msg=new Message();
            msg.what=0x1003;
            msg.obj=mBase64;
            mHandler.sendMessage(msg);
         }
      }).start();
   }
   private Bitmap getOriginalBitmap(){
      String mPath=getIntent().getStringExtra("photopath");
      return PicUtils.GetLocalOrNetBitmap(mPath);
   }
   public void onFile(View v){
      // The file name is the current millisecond timestamp plus ".jpg", and the company ID is
      // passed as a string; onBitmap differs only in passing true as the last argument.
      uploadPhotoUtil=new UploadPhotoUtil("Order",System.currentTimeMillis()+".jpg",MyApplication.getInstance().getCompanyID()+"",false);
     uploadPhotoUtil.setUpLoadResult(new UploadPhotoUtil.OnUpLoadResult() {
         @Override
         public void onUpLoadResult(String FileName, String FilePath, boolean isSuccess) {
            // The dialog closes before the order request starts, so no progress is shown while
            // mNetworkHelp runs.
            mDialog.dismiss();
            if(isSuccess){
               L.e("FilePath = " + FilePath);
               mNetworkHelp.start(getRequestJson(FilePath));
            }else{
               ToastUtil.showShort(TestActivity.this,R.string.visit_fail);
            }
         }
      });
      mDialog.show();
      submit();
   }
    public void onBitmap(View v){
	 uploadPhotoUtil=new UploadPhotoUtil("Order",System.currentTimeMillis()+".jpg",MyApplication.getInstance().getCompanyID()+"",true);
     uploadPhotoUtil.setUpLoadResult(new UploadPhotoUtil.OnUpLoadResult() {
	 	@Override
	 	public void onUpLoadResult(String FileName, String FilePath, boolean isSuccess) {
		  	mDialog.dismiss();
		  	if(isSuccess){
		  		L.e("FilePath = " + FilePath);
                mNetworkHelp.start(getRequestJson(FilePath));
		  	}else{
		  		ToastUtil.showShort(TestActivity.this,R.string.visit_fail);
		  	}
	 	}
     });
      mDialog.show();
      submit();
    }
   /**
    * The order ID is the returned path up to its first dot, so "1700000000000.jpg" gives
    * "1700000000000". Price, account and member ID come from preferences and default to 0 or
    * empty.
    */
   private String getRequestJson(String photoName){
      NetRequest<OrderBean> mNetRequest=new NetRequest<OrderBean>();
      OrderBean orderBean=new OrderBean();
      orderBean.setAction("Insert");
      orderBean.setType(2);
      orderBean.setOrderID(photoName.split("\\.")[0]);
      orderBean.setPrice(MyApplication.getInstance().getPreferences().getFloat(
              MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE),0));
      orderBean.setReceiveName("测试");
      orderBean.setNote("000000000000000000");
      orderBean.setReceiveMobile(MyApplication.getInstance().getPreferences().getString(
              MyApplication.getInstance().getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
      // Photo ID, unit ID, price and a literal 1 are joined by commas. Photo 5, unit 2 and price
      // 25 give "5,2,25.0,1", and nothing stored gives "0,0,0.0,1".
      String info = MyApplication.getInstance().getPreferences().getInt(
              MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PHOTO_ID), 0) + ","
              + MyApplication.getInstance().getPreferences().getInt(
              MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UNIT_ID), 0) + ","
              + MyApplication.getInstance().getPreferences().getFloat(
              MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE), 0) + ","
              + 1;
      orderBean.setArray_ID(info);
      orderBean.setMember_ID(MyApplication.getInstance().getPreferences().getInt(
              MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
      mNetRequest.setData(orderBean);
      return JsonUtil.toJson(mNetRequest);
   }
}
