/*
 * Receives WeChat SDK callbacks. handleIntent, called in both onCreate and onNewIntent, passes
 * each delivered intent to onReq or onResp. For a payment response, every outcome shows a toast
 * and closes the screen. Success sends the ordered "order_pay_action" broadcast, while cancel,
 * failure or any other code first asks the application to delete the pending order.
 */
package com.galdalor.idphoto.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.galdalor.App.MyApplication;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.PayMentData;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.BaseActivity;
import com.galdalor.idphoto.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	private IWXAPI api;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent when the activity is
		// reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        // 5: WeChat pay response
        if(resp.getType() == 5) {
        	L.e("onPayFinish, errCode = " + resp.errCode);
        	L.e("失败文字 = " + resp.errStr);
			switch (resp.errCode){
			case BaseResp.ErrCode.ERR_OK:
				ToastUtil.showShort(this, "支付成功!");
				Intent intent = new Intent("order_pay_action");
				// Sent with no permission as an ordered broadcast, so receivers get it one at a
				// time in priority order.
				sendOrderedBroadcast(intent, null);
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				ToastUtil.showShort(this, "您已取消支付!");
				deleteOrder();
				finish();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				ToastUtil.showShort(this, "支付失败!");
				deleteOrder();
				finish();
				break;
			default:
				ToastUtil.showShort(this, "未知错误!");
				deleteOrder();
				finish();
				break;
			}
        }
	}

	/**
	 * Builds a Delete request with ID 0. Its Array_ID is the string stored under
	 * HSY_ORDER_PAYWX_ID, and the operator's ID and real name come from preferences, defaulting to
	 * 0 or empty. The JSON is handed to MyApplication.deleteOrderPay.
	 */
	private void deleteOrder(){
		NetRequest<PayMentData> mNetRequest=new NetRequest<PayMentData>();
		PayMentData payMentData=new PayMentData();
		payMentData.setAction("Delete");
		payMentData.setID(0);
		payMentData.setOperationID(MyApplication.getInstance().getPreferences()
				.getInt(getResources().getString(R.string.HSY_IDP_UID), 0));
		payMentData.setOperationName(MyApplication.getInstance().getPreferences()
				.getString(getResources().getString(R.string.HSY_IDP_REALNAME), ""));
		payMentData.setArray_ID(MyApplication.getInstance().getPreferences()
				.getString(getResources().getString(R.string.HSY_ORDER_PAYWX_ID), ""));
		mNetRequest.setData(payMentData);
		MyApplication.getInstance().deleteOrderPay(JsonUtil.toJson(mNetRequest));
	}
}
