/*
 * Pays an order through WeChat in two steps. The submit button posts a new payment record to
 * Methods.ORDER_PAYADD, and a code-0 reply carries the prepay parameters that sendPayReq hands to
 * the WeChat SDK. The order ID and price come from the launching intent, and the member ID and
 * name from stored preferences. The progress dialog is shown before the request and dismissed
 * first in the reply, whatever the outcome. mNetworkHelp is built once in initNetwork and detached
 * in onDestroy.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.OrdersPayment;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.Methods;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.OrderPay;
import com.galdalor.Util.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * @Describe ：订单支付Activity（微信支付）
 */
public class AddPayActivity extends BaseActivity {

	private static final String WX_APP_ID = "YOUR_WX_APP_ID";
	/**
	 * 控件引用
	 **/
	private TextView mOrderView, mPriceView;
	private Button mSubmitView;
	/**
	 * 网络请求
	 **/
	private NetworkHelp mNetworkHelp;
	/**
	 * 线程等待框
	 **/
	private ProgressDialog mDialog;
	/**
	 * 微信接口
	 **/
	private IWXAPI api;
	/**
	 * 订单号, 订单金额
	 **/
	private String mOrderId;
	private float mPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_pay);
		api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
		api.registerApp(WX_APP_ID);
		initView();
		// initNetwork runs after initView, but the helper is only used on a click, which cannot
		// arrive before onCreate returns.
		initNetwork();
	}

	private void initView() {
		/**设置透明状态栏**/
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			setTintManager(getResources().getColor(R.color.main_top));
		}
		/**设置头部标题**/
		initBackTitle(getResources().getString(R.string.add_pay_title));
		mOrderId = getIntent().getStringExtra("order_id");
		// Without the extra, the price is 0. As a float it prints with a decimal, so 12 shows as
		// 12.0, and the same text goes into PaymentAmt.
		mPrice = getIntent().getFloatExtra("order_price", 0);
		/**获取控件引用**/
		mOrderView = (TextView) findViewById(R.id.add_pay_order);
		mPriceView = (TextView) findViewById(R.id.add_pay_price);
		mSubmitView = (Button) findViewById(R.id.add_pay_submit);
		mOrderView.setText(getResources().getString(R.string.add_pay_order) + mOrderId);
		mPriceView.setText(getResources().getString(R.string.add_pay_price) + mPrice);
		mDialog = new ProgressDialog(this);
		mDialog.setCancelable(false);
		mDialog.setMessage(getResources().getString(R.string.visit_time));
		mSubmitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/**新增支付记录**/
				OrdersPayment payment = new OrdersPayment();
				payment.setAction("Insert");
				payment.setOrderID(mOrderId);
				payment.setPaymentCode("WeiXin");
				payment.setPaymentAmt(mPrice + "");
				// A missing user ID gives 0, and a missing name gives an empty string.
				payment.setMember_ID(MyApplication.getInstance().getPreferences()
						.getInt(getResources().getString(R.string.HSY_IDP_UID), 0));
				payment.setMember_Name(MyApplication.getInstance().getPreferences()
						.getString(getResources().getString(R.string.HSY_IDP_REALNAME), ""));
				// Only Data is set, so the JSON body is just the payment record under Data.
				NetRequest<OrdersPayment> mNetRequest = new NetRequest<OrdersPayment>();
				mNetRequest.setData(payment);
				mDialog.show();
				mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
			}
		});
	}

	private void initNetwork() {
		(mNetworkHelp = new NetworkHelp(Methods.ORDER_PAYADD, new TypeToken<NetResponse<OrderPay>>() {
		}.getType())).setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
			@Override
			public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
				mDialog.dismiss();
				if (isSuccess) {
					switch (mNetResponse.getCode()) {
						case 0:
							/**Desc 是支付记录的ID, 取消或失败时 WXPayEntryActivity 用它删除记录**/
							MyApplication.getInstance().getPreferences().edit()
									.putString(getResources().getString(R.string.HSY_ORDER_PAYWX_ID), mNetResponse.getDesc())
									.commit();
							// The cast holds because the helper parses replies as
							// NetResponse<OrderPay>.
							sendPayReq((OrderPay) mNetResponse.getResult());
							// The screen finishes right after sending the request, so the payment
							// outcome is not handled here.
							finish();
							break;
						default:
							ToastUtil.showShort(AddPayActivity.this, mNetResponse.getDesc());
							break;
					}
				} else {
					ToastUtil.showShort(AddPayActivity.this, R.string.visit_fail);
				}
			}
		});
	}

	/**
	 * 调起微信支付
	 */
	private void sendPayReq(OrderPay orderPay) {
		PayReq req = new PayReq();
		req.appId = orderPay.getAppid();
		req.partnerId = orderPay.getPartnerid();
		req.prepayId = orderPay.getPrepayid();
		req.nonceStr = orderPay.getNoncestr();
		req.timeStamp = orderPay.getTimestamp();
		// packageValue is a fixed value; every other field is copied from the server's OrderPay.
		req.packageValue = "Sign=WXPay";
		req.sign = orderPay.getSign();
		api.sendReq(req);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the listener set in initNetwork.
		mNetworkHelp.removeOnNetWorkVisitListener();
	}
}
