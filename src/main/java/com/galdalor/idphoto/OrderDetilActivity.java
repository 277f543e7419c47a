/*
 * Shows one order's details, fetched from the "GetOrders" service by the order id in the launching
 * intent, and lets the user pay or navigate to the service hall. The same request is sent on
 * create, on pull-to-refresh and when the pay broadcast arrives, and every reply goes through the
 * one listener set in initNetwork, which fills the views through setMessage. Navigation is a chain
 * of callbacks: the go click starts a single location fix, MyLocationListener geocodes the hall
 * address, the geocode listener calls routeplanToNavi, and DemoRoutePlanListener opens the guide
 * screen. mSellAddress, mLat, mLon and mLocation carry state between these steps, and the go view
 * stays unclickable from the click until a failure path or a successful geocode re-enables it.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.OrderDetil;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Describe ：订单详情Activity
 */
public class OrderDetilActivity extends BaseActivity {

	/**
	 * 支付成功的广播
	 */
	public static final String PAY_ACTION = "order_pay_action";

	/**
	 * Intent extra key for the order id; every request and the image URL read it from getIntent(),
	 * and the pay click forwards it to AddPayActivity.
	 */
	public static final String ORDER_ID = "order_id";
	/**
	 * 订单图片
	 **/
	private ImageView mImageView;
	/**
	 * 联系人
	 **/
	private TextView mNameView;
	/**
	 * 类型
	 **/
	private TextView mTypeView;
	/**
	 * 数量
	 **/
	private TextView mNumberView;
	/**
	 * 电话
	 **/
	private TextView mPhoneView;
	/**
	 * 选择时间
	 **/
	private TextView mTimeView;
	/**
	 * 总价
	 **/
	private TextView mMoneyView;
	/**
	 * 付款
	 **/
	private TextView mPayView;
	/**
	 * 去大厅布条
	 **/
	private TextView mGoHallView;
	/**
	 * 状态
	 **/
	private TextView mStatusView;
	/**
	 * 下拉刷新
	 **/
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * 网络请求
	 **/
	private NetworkHelp mNetworkHelp;
	/**
	 * 线程等待框
	 **/
	private ProgressDialog mDialog;

	/**
	 * 订单金额
	 **/
	private float payment = 0.0f;

	/**
	 * 布局
	 **/
	private LinearLayout mLayout;

	/**
	 * 办证大厅地址的地理编码
	 */
	private GeoCoder mGeoCoder;
	/**
	 * 办证大厅的地址
	 */
	private String mSellAddress = "";

	/**
	 * 声明LocationClient类
	 */
	public LocationClient mLocationClient = null;
	/**
	 * 声明BDLocationListener
	 */
	public BDLocationListener myListener;
	/**
	 * 纬度, 经度
	 */
	private double mLat = 0, mLon = 0;
	/**
	 * 定位地址
	 */
	private String mLocation = "";

	/**
	 * Filled by the navigation SDK's auth callback and only logged.
	 */
	String authinfo = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detil);
		// initView must run first: initNetwork shows mDialog and its reply listener writes to
		// views, and both are created in initView.
		initView();
		initNetwork();
		initBaiduMapApi();
	}

	private void initView() {
		/**设置透明状态栏**/
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			setTintManager(getResources().getColor(R.color.main_top));
		}
		/**设置头部标题**/
		initBackTitle(getResources().getString(R.string.order_detil_title));
		/**获取控件引用**/
		mImageView = (ImageView) findViewById(R.id.order_detil_img);
		mNameView = (TextView) findViewById(R.id.order_detil_name);
		mTypeView = (TextView) findViewById(R.id.order_detil_type);
		mNumberView = (TextView) findViewById(R.id.order_detil_number);
		mPhoneView = (TextView) findViewById(R.id.order_detil_phone);
		mStatusView = (TextView) findViewById(R.id.order_detil_status);
		mTimeView = (TextView) findViewById(R.id.order_detil_time);
		mMoneyView = (TextView) findViewById(R.id.order_detil_money);
		mPayView = (TextView) findViewById(R.id.order_detil_pay);
		mGoHallView = (TextView) findViewById(R.id.order_detil_go);
		mLayout = (LinearLayout) findViewById(R.id.order_detil_paylayout);
		// Hidden until getTypeForStatus sees status 3 or 4; nothing here hides it again on a later
		// refresh.
		mLayout.setVisibility(View.GONE);
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.order_detil_swipe);
		/**设置刷新的颜色**/
		swipeRefreshLayout.setColorSchemeResources(R.color.main_top);
		/**设置刷新的监听器**/
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				/**联网获取数据**/
				NetRequest netRequest = new NetRequest();
				// No dialog here; the swipe spinner shows progress and the shared reply listener
				// stops it.
				netRequest.setOrderID(getIntent().getStringExtra(ORDER_ID));
				mNetworkHelp.start(JsonUtil.toJson(netRequest));
			}
		});
		/**创建线程等待框**/
		mDialog = new ProgressDialog(this);
		mDialog.setMessage(getResources().getString(R.string.visit_time));
		/**按钮监听**/
		mPayView.setOnClickListener(onClickListener);
		mGoHallView.setOnClickListener(onClickListener);
		/**获取图片**/
		mImageView.setImageResource(R.mipmap.default_pic);
		// The image path is "260x378", the platform separator, then the order id and ".jpg", so
		// order id "A1" gives "260x378/A1.jpg"; the default picture set above stays if loading
		// fails.
		String str = MyApplication.getInstance().getLoadUrl("Order", "260x378" + File.separator + getIntent().getStringExtra(ORDER_ID) + ".jpg");
		L.e("str = "+str);
		ImageLoader.getInstance().displayImage(str, mImageView);
		/**百度地图的接口**/
		myListener = new MyLocationListener();
		// Built on the application context; it is only started from the go-to-hall click.
		mLocationClient = new LocationClient(this.getApplicationContext());
		mGeoCoder = GeoCoder.newInstance();
		// Geocode results arrive in listener, which continues the navigation chain.
		mGeoCoder.setOnGetGeoCodeResultListener(listener);
		/**注册广播**/
		IntentFilter filter = new IntentFilter(PAY_ACTION);
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, filter);
	}

	/**
	 * Creates the single NetworkHelp used for every order request; the TypeToken makes replies
	 * parse as NetResponse<OrderDetil>.
	 */
	private void initNetwork() {
		/**获取订单详情的网络请求**/
		(mNetworkHelp = new NetworkHelp("GetOrders", new TypeToken<NetResponse<OrderDetil>>() {
		}.getType())).setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
			@Override
			public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) {
				// Both the dialog and the refresh spinner are cleared on every reply, whichever of
				// the three triggers sent the request.
				mDialog.dismiss();
				swipeRefreshLayout.setRefreshing(false);
				if (isSuccess) {
					// Code 0 carries an OrderDetil result; any other code shows the server's
					// description instead.
					switch (mNetResponse.getCode()) {
						case 0:
							setMessage((OrderDetil) mNetResponse.getResult());
							break;
						default:
							ToastUtil.showShort(OrderDetilActivity.this, mNetResponse.getDesc());
							break;
					}
				} else {
					ToastUtil.showShort(OrderDetilActivity.this, R.string.visit_fail);
				}
			}
		});
		/**请求网络数据**/
		NetRequest mNetRequest = new NetRequest();
		mNetRequest.setOrderID(getIntent().getStringExtra(ORDER_ID));
		mDialog.show();
		mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
	}

	/**
	 * Writes one order into the views and keeps the two values later steps need: the hall address
	 * and the price.
	 */
	private void setMessage(OrderDetil orderDetil) {
		mNameView.setText(orderDetil.getReceiveName());
		// Keeps the text before the first "等"; "X等2项" shows "X", and a title without "等" shows
		// whole.
		mTypeView.setText(orderDetil.getTitle().split("等")[0]);
		mNumberView.setText(orderDetil.getNote());
		mPhoneView.setText(orderDetil.getReceiveMobile());
		// The seller member name serves as the hall address that the go click checks and the
		// location callback geocodes.
		mSellAddress = orderDetil.getSellMember_Name();
		// Keeps the part before the first "T", so a timestamp shaped "yyyy-MM-ddTHH:mm:ss" shows
		// only its date.
		mTimeView.setText(orderDetil.getAddDateTime().split("T")[0]);
		payment = orderDetil.getPriceModify();
		// Plain float text, so 25f shows as "25.0".
		mMoneyView.setText(payment + "");
		// Once the paid amount reaches the modified price the pay view is disabled; nothing in
		// this class enables it again.
		if (orderDetil.getPaymentPrice() >= orderDetil.getPriceModify()) {
			mPayView.setText("已付款");
			mPayView.setEnabled(false);
		}
		getTypeForStatus(orderDetil, mStatusView);
	}

	/**
	 * Maps status codes 1 to 7 to text; 3 and 4 give the same text and also reveal the pay layout,
	 * 7 shows the order's check note, and any other value shows an unknown-status text.
	 */
	private void getTypeForStatus(OrderDetil orderDetil, TextView mTextView) {
		switch (orderDetil.getStatus()) {
			case 1:
				mTextView.setText("待审核");
				break;
			case 2:
				mTextView.setText("已付款");
				break;
			case 3:
				mTextView.setText("审核已通过");
				mLayout.setVisibility(View.VISIBLE);
				break;
			case 4:
				mTextView.setText("审核已通过");
				mLayout.setVisibility(View.VISIBLE);
				break;
			case 5:
				mTextView.setText("已取照");
				break;
			case 6:
				mTextView.setText("已取照并打印身份证");
				break;
			case 7:
				mTextView.setText(orderDetil.getCheckNote());
				break;
			default:
				mTextView.setText("未知状态");
				break;
		}
	}

	/**
	 * Shared by the pay and go views and told apart by view id.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.order_detil_pay:/**付款**/
					Intent mIntent = new Intent(OrderDetilActivity.this, AddPayActivity.class);
					mIntent.putExtra(ORDER_ID, getIntent().getStringExtra(ORDER_ID));
					// The price is passed as a float extra taken from the last loaded order, 0
					// before any reply.
					mIntent.putExtra("order_price", payment);
					startActivity(mIntent);
					break;
				case R.id.order_detil_go:/**去大厅**/
					// mSellAddress is still empty before the first successful reply, so the click
					// only shows a message then.
					if (!TextUtils.isEmpty(mSellAddress)) {
						// Blocks a second location start while this one runs; every later failure
						// path and the geocode result set it clickable again.
						mGoHallView.setClickable(false);
						mDialog.show();
						/**开始定位**/
						mLocationClient.registerLocationListener(myListener);
						mLocationClient.setLocOption(MyApplication.getInstance().getLocationClientOption(0));
						mLocationClient.start();
					} else {
						ToastUtil.showShort(OrderDetilActivity.this, "没有办证大厅信息");
					}
					break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the reply listener, frees the geocoder and drops the receiver registered in
		// initView.
		mNetworkHelp.removeOnNetWorkVisitListener();
		mGeoCoder.destroy();
		unregisterReceiver(receiver);
	}

	/**
	 * 百度定位的回调
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			// Stops the client and removes this listener before anything else, so later fixes do
			// not restart the chain.
			mLocationClient.stop();
			mLocationClient.unRegisterLocationListener(this);
			if (null == bdLocation) {
				mDialog.dismiss();
				ToastUtil.showShort(OrderDetilActivity.this, R.string.hall_location_failed);
				mGoHallView.setClickable(true);
			} else {
				int locType = bdLocation.getLocType();
				L.e("定位成功");
				// Only GPS, network and offline fixes count as success; any other type is logged
				// with its code and ends the chain.
				if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeOffLineLocation) {
					/**定位成功**/
					mLat = bdLocation.getLatitude();
					mLon = bdLocation.getLongitude();
					// The street becomes the start label for route planning.
					mLocation = bdLocation.getStreet();
					/**对办证大厅地址进行地理编码**/
					if(mSellAddress.contains("市")){
						// The city is the text up to the first "市" plus "市": "A市B区C路" gives "A市";
						// an address without "市" ends the chain with a message.
						String mCity = mSellAddress.split("市")[0] + "市";
						L.e("开启地理编码");
						mGeoCoder.geocode(new GeoCodeOption().city(mCity).address(mSellAddress));
					}else{
						mGoHallView.setClickable(true);
						ToastUtil.showShort(OrderDetilActivity.this, "无法获取办证大厅信息");
						mDialog.dismiss();
					}

				} else {
					mGoHallView.setClickable(true);
					mDialog.dismiss();
					L.e("定位失败,错误代码 = " + locType);
					ToastUtil.showShort(OrderDetilActivity.this, R.string.hall_location_failed);
				}
			}
		}

	}

	/**
	 * 地理编码回调
	 */
	private OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
		// 地理编码查询结果回调函数
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			// Success hands the current fix as start and the geocoded hall point as end to
			// routeplanToNavi, longitude before latitude.
			mDialog.dismiss();
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				L.e("没有检索到结果");
				mGoHallView.setClickable(true);
				ToastUtil.showShort(OrderDetilActivity.this, "导航失败");
			} else {
				mGoHallView.setClickable(true);
				L.e("地理编码成功");
				// 百度的经纬度
				LatLng latLng = result.getLocation();
				// 跳转到导航页面 搜索的经纬度也是百度经纬度
				routeplanToNavi(mLon, mLat, latLng.longitude, latLng.latitude, mLocation, mSellAddress);
			}
		}

		// 反地理编码查询结果回调函数
		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			// No reverse geocode is requested in this class, so this only logs.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				L.e("没有找到检索结果");

			}
		}
	};


	/**
	 * On PAY_ACTION the order is fetched again, so the status text and pay view reflect the
	 * payment.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			NetRequest mNetRequest = new NetRequest();
			mNetRequest.setOrderID(getIntent().getStringExtra(ORDER_ID));
			mDialog.show();
			mNetworkHelp.start(JsonUtil.toJson(mNetRequest));
			abortBroadcast();
		}
	};

	/**
	 * 导航的回调
	 */
	public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

		private BNRoutePlanNode mBNRoutePlanNode = null;

		public DemoRoutePlanListener(BNRoutePlanNode node) {
			mBNRoutePlanNode = node;
		}

		@Override
		public void onJumpToNavigator() {
			// Route planning succeeded; the dialog and go view are reset before the guide screen
			// opens.
			mDialog.dismiss();
			mGoHallView.setClickable(true);
			Intent intent = new Intent(OrderDetilActivity.this, BNDemoGuideActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(MainActivity.ROUTE_PLAN_NODE, mBNRoutePlanNode);
			intent.putExtras(bundle);
			startActivity(intent);
		}

		@Override
		public void onRoutePlanFailed() {
			mDialog.dismiss();
			OrderDetilActivity.this.mGoHallView.setClickable(true);
			L.e("导航失败");
			ToastUtil.showShort(OrderDetilActivity.this, "导航失败");
		}
	}

	/**
	 * Both points are converted with bd09_To_Gcj02, which takes latitude first, and the nodes are
	 * tagged GCJ02; the list order start then end defines the route.
	 */
	private void routeplanToNavi(double sLon, double sLat, double eLon, double eLat, String sLocation, String eLocation) {
		L.e("进入导航");
		/**坐标转换**/
		LatLng sLatLng = MyApplication.getInstance().bd09_To_Gcj02(sLat, sLon);
		LatLng eLatLng = MyApplication.getInstance().bd09_To_Gcj02(eLat, eLon);
		BNRoutePlanNode sNode = new BNRoutePlanNode(sLatLng.longitude, sLatLng.latitude, sLocation, null, BNRoutePlanNode.CoordinateType.GCJ02),
				eNode = new BNRoutePlanNode(eLatLng.longitude, eLatLng.latitude, eLocation, null, BNRoutePlanNode.CoordinateType.GCJ02);
		if (sNode != null && eNode != null) {
			L.e("设置路劲");
			List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
			list.add(sNode);
			list.add(eNode);
			BaiduNaviManager.getInstance().launchNavigator(OrderDetilActivity.this, list, 1, true, new DemoRoutePlanListener(sNode));

		} else {
			mGoHallView.setClickable(true);
			mDialog.dismiss();
		}
	}

	/**
	 * 百度导航api
	 */
	public void initBaiduMapApi() {
		/**
		 *  百度SDK初始化
		 */
		BaiduNaviManager.getInstance().init(this, MyApplication.getInstance().getSdcardDir(), MyApplication.getInstance().getStringResources(R.string.Files), new BaiduNaviManager.NaviInitListener() {
			@Override
			public void onAuthResult(int status, String msg) {
				if (0 == status) {
					authinfo = "key校验成功!";
				} else {
					authinfo = "key校验失败, " + msg;
				}
				// The auth result is logged through the UI thread.
				OrderDetilActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						L.e(authinfo);
					}
				});
			}

			@Override
			public void initSuccess() {
				L.e("百度导航引擎初始化成功");
			}

			@Override
			public void initStart() {
				L.e("百度导航引擎初始化开始");
			}

			@Override
			public void initFailed() {
				L.e("百度导航引擎初始化失败");
			}
		}, null);
	}
}
