/*
 * Shows on a map the halls returned by a network query for the user's area, and starts
 * turn-by-turn navigation to a chosen hall. onCreateView builds the view once; initView starts the
 * location client and the navigation engine, and initNetHelp wires the hall request and the
 * geocoder. The first usable location fix centers the map, stores mLat, mLon, mSelectCity and
 * mSelectAddress, and requests halls for "city,district". A successful response replaces all
 * markers and opens the first hall's info window; an empty list geocodes the selected address
 * instead. A city picked in ChooseCityActivity reruns the query, and the info window's go button
 * plans a route from the stored fix.
 */
package com.galdalor.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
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
import com.galdalor.Bean.HallBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.DistanceUtil;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.BNDemoGuideActivity;
import com.galdalor.idphoto.ChooseCityActivity;
import com.galdalor.idphoto.R;

import java.util.ArrayList;
import java.util.List;

public class HallFragment extends Fragment {
	/**
	 * Extra key under which the city chooser returns its comma-separated name, which
	 * onActivityResult splits into parts.
	 */
	public static final String CHOOSE_NAME = "hall_choose_name";
	private View mView;
	private TextView mTitleView;
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private NetworkHelp mHallHelp;
	private ImageButton mLocationView;
	private TextView mAddressView;
	private LinearLayout mSwitchView;
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener;
	private List<HallBean> mList = new ArrayList<>();
	/**
	 * mLat and mLon stay 0 until the first usable fix; showInfo and the go button treat both being
	 * 0 as "no location yet".
	 */
	private double mLat = 0;
	private double mLon = 0;
	/**
	 * Street name of the fix, used as the label of the route's start node.
	 */
	private String mLocation = "";
	private final int mRequestCode = 0x112;
	/**
	 * Markers currently on the map, kept so that the next successful response can remove them.
	 */
	private List<Marker> markers = new ArrayList<>();
	private ProgressDialog mDialog;
	private GeoCoder mGeoCoder;
	private String authinfo = "";
	private boolean isFrist = false;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is cached, so inflation, the location client, navigation init and the network
		// helper are set up once per fragment instance, not on every onCreateView.
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragment_hall, container, false);
			initView();
			initNetHelp();
		}
		return mView;
	}

	private void initView() {
		mTitleView = (TextView) mView.findViewById(R.id.mian_title_txt);
		mTitleView.setText(getResources().getString(R.string.main_title_hall));
		mMapView = (MapView) mView.findViewById(R.id.fragment_hall_mapview);
		mLocationView = (ImageButton) mView.findViewById(R.id.fragment_hall_location);
		mAddressView = (TextView) mView.findViewById(R.id.fragment_hall_address);
		mSwitchView = (LinearLayout) mView.findViewById(R.id.fragment_hall_switch);
		// Shown while a route is being planned; DemoRoutePlanListener dismisses it on both success
		// and failure.
		mDialog = new ProgressDialog(getActivity());
		mDialog.setMessage(MyApplication.getInstance().getStringResources(R.string.visit_time));
		mBaiduMap = mMapView.getMap();
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		mMapView.showZoomControls(false);
		mMapView.removeViewAt(1);//去掉地图上的百度标志
		myListener = new MyLocationListener();
		mLocationClient = new LocationClient(getActivity().getApplicationContext());
		// Fixes arrive in MyLocationListener, which unregisters itself after the first usable fix;
		// the client itself runs until onDestroy stops it.
		mLocationClient.registerLocationListener(myListener);
		mLocationClient.setLocOption(MyApplication.getInstance().getLocationClientOption(0));
		mLocationClient.start();
//开启定位
		mSwitchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivity(), ChooseCityActivity.class);
				mIntent.putExtra("title", "选择城市");
				// The picked city comes back through onActivityResult, matched by mRequestCode.
				startActivityForResult(mIntent, mRequestCode);
			}
		});

		initBaiduMapApi();
	}

	/**
	 * Starts the navigation engine with the app's sdcard directory and folder name. The callbacks
	 * only log: onAuthResult treats status 0 as a passed key check and logs the result on the UI
	 * thread.
	 */
	public void initBaiduMapApi() {
//初始化百度地图导航API
		BaiduNaviManager.getInstance().init(getActivity(), MyApplication.getInstance().getSdcardDir(), MyApplication.getInstance().getStringResources(R.string.Files), new BaiduNaviManager.NaviInitListener() {
			@Override
			public void onAuthResult(int status, String msg) {
				if (0 == status) {
					authinfo = "key校验成功!";
				} else {
					authinfo = "key校验失败, " + msg;
				}
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						L.e(authinfo);
					}
				});
			}

			public void initSuccess() {
				L.e("百度导航引擎初始化成功");
			}

			public void initStart() {
				L.e("百度导航引擎初始化开始");
			}

			public void initFailed() {
				L.e("百度导航引擎初始化失败");
			}


		}, null);

	}

	/**
	 * Used only when a hall query returns no halls: a geocoded city address centers the map at
	 * zoom 14. Reverse-geocode results are only checked for failure and logged.
	 */
	private OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
		// 地理编码查询结果回调函数
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				L.e("没有检索到结果");
			} else {
				L.e("地理编码成功");
				LatLng latLng = result.getLocation();
				// 创建地图缩放实例
				MapStatus mMapStatus = new MapStatus.Builder().zoom(14).build();
				// 设置地图缩放状态到地图操作实例中
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
				// 定义地图状态
				MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
				// 改变地图状态
				mBaiduMap.animateMapStatus(mMapStatusUpdate);
			}
		}

		// 反地理编码查询结果回调函数
		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				L.e("没有找到检索结果");
			}
		}
	};

	/**
	 * Accepts GPS, network and offline fixes only. Any other type shows a failure toast and leaves
	 * the listener registered, so a later fix can still succeed.
	 */
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (mMapView != null && location != null) {
				int locType = location.getLocType();
				if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeOffLineLocation) {
					L.e("当前地址:" + location.getAddrStr() + "\n城市:" + location.getCity() + "\n城市代码:" + location.getCityCode() + "\n区县信息:" + location.getDistrict());
					mAddressView.setText(location.getCity() + location.getDistrict());
					// Feeds the fix's radius and coordinates to the map's location layer.
					MyLocationData locData = new MyLocationData.Builder()
							.accuracy(location.getRadius())
							.direction(100)
							.latitude(location.getLatitude())
							.longitude(location.getLongitude())
							.build();
					mBaiduMap.setMyLocationData(locData);
					mLat = location.getLatitude();
					mLon = location.getLongitude();
					mLocation = location.getStreet();
					// Seeds the geocode fallback with the current city and district, in case the
					// hall list comes back empty.
					mSelectAddress = location.getCity() + location.getDistrict();
					mSelectCity = location.getCity();
					LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
					// 创建地图缩放实例
					MapStatus mMapStatus = new MapStatus.Builder().zoom(15).build();
					// 设置地图缩放状态到地图操作实例中
					mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
					// 定义地图状态
					MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
					// 改变地图状态
					mBaiduMap.animateMapStatus(mMapStatusUpdate);
					// Keywords are "city,district", the same two-part form that onActivityResult
					// sends for a chosen city.
					startGetMapList(location.getCity() + "," + location.getDistrict());
					// After this, later fixes update neither the map nor the hall list, and mLat
					// and mLon keep this first fix.
					mLocationClient.unRegisterLocationListener(this);
				} else {
					L.e("定位失败,错误代码 = " + locType);
					ToastUtil.showShort(getActivity(), R.string.hall_location_failed);
				}
			}

		}
	}

	/**
	 * Set either by the first fix or by the city chooser, and read only by the geocode fallback.
	 */
	private String mSelectAddress = "";
	private String mSelectCity = "";

	private void initNetHelp() {
		// Posts to "GetMemberMapList" and parses the reply as NetResponse<HallBean>; the listener
		// below handles every reply.
		mHallHelp = new NetworkHelp("GetMemberMapList", new TypeToken<NetResponse<HallBean>>() {
		}.getType());
		mHallHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
			@Override
			public void onVisitBack(boolean b, NetResponse<?> mNetResponse) {
				if (b) {
					// b false means the request itself failed. Code 0 is success, and any other
					// code shows the server's description.
					switch (mNetResponse.getCode()) {
						case 0:
							// The old info window and markers are cleared first, so markers from a
							// previously queried city do not stay on the map.
							mBaiduMap.hideInfoWindow();
							for (Marker marker : markers) {
								marker.remove();
							}
							markers.clear();
							mList.clear();
							mList = (List<HallBean>) mNetResponse.getResults();
							if (mList.size() > 0) {
								for (HallBean hView : mList) {
									LatLng point = new LatLng(hView.getLat(), hView.getLng());
									// 构建Marker图标
									BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.hall_positionicon);
									// 构建MarkerOption，用于在地图上添加Marker
									OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
									// 在地图上添加Marker，并显示
									Marker marker = (Marker) mBaiduMap.addOverlay(option);
									// Each marker carries the same keys that showInfo reads, so a
									// tap rebuilds the window from the marker alone, without using
									// mList.
									Bundle bundle = new Bundle();
									bundle.putString("address", hView.getAddress());
									bundle.putString("phone", hView.getMobile());
									bundle.putDouble("lat", hView.getLat());
									bundle.putDouble("lon", hView.getLng());
									bundle.putString("name", hView.getRealName());
									marker.setExtraInfo(bundle);
									markers.add(marker);
								}
									// The first hall's window opens at once, and showInfo also
									// moves the map there.
									if (mList.size() > 0) {
										Bundle bundle = new Bundle();
										bundle.putString("address", mList.get(0).getAddress());
										bundle.putString("phone", mList.get(0).getMobile());
										bundle.putDouble("lat", mList.get(0).getLat());
										bundle.putDouble("lon", mList.get(0).getLng());
										bundle.putString("name", mList.get(0).getRealName());
										showInfo(bundle);
									}
									// Returning true consumes the click, so the map does no
									// default handling of marker taps.
									mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
										@Override
										public boolean onMarkerClick(Marker marker) {
											Bundle bundle = marker.getExtraInfo();
											showInfo(bundle);
											return true;
										}
									});
							}else{
								// With no halls, the map still centers on the selected area
								// through the geocoder's listener.
								mGeoCoder.geocode(new GeoCodeOption().city(mSelectCity).address(mSelectAddress));
							}
							break;
						default:
							ToastUtil.showShort(getActivity(), mNetResponse.getDesc());
							break;
					}
				} else {
					ToastUtil.showShort(getActivity(), R.string.visit_fail);
				}
			}
		});

		// The geocoder is released in onDestroy.
		mGeoCoder = GeoCoder.newInstance();
		// 设置地理编码检索监听者
		mGeoCoder.setOnGetGeoCodeResultListener(listener);
	}

	/**
	 * Builds the info window from a bundle with the keys address, phone, lat, lon and name. It
	 * sets the go button, shows the distance from the stored fix, and centers the map on the hall.
	 */
	private void showInfo(Bundle bundle) {
		View mInfoView = LayoutInflater.from(getActivity()).inflate(R.layout.hall_info_window, null);
		TextView mInfoAddressView = (TextView) mInfoView.findViewById(R.id.hall_address);
		TextView mPhoneView = (TextView) mInfoView.findViewById(R.id.hall_phone);
		TextView mFarView = (TextView) mInfoView.findViewById(R.id.hall_far);
		LinearLayout mGoView = (LinearLayout) mInfoView.findViewById(R.id.hall_go);
		mInfoAddressView.setText(bundle.getString("address"));
		mPhoneView.setText(bundle.getString("phone"));
		final double lat = bundle.getDouble("lat");
		final double lon = bundle.getDouble("lon");
		final String name = bundle.getString("name");
		mGoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The route starts from the last fix. mLat and mLon stay 0 until the first
				// successful location, and without one there is no start to plan from.
				if (mLat == 0 && mLon == 0) {
					ToastUtil.showShort(getActivity(), R.string.hall_location_failed);
					return;
				}
				mDialog.show();
				// Arguments are longitude before latitude, start first: stored fix, then the hall.
				routeplanToNavi(mLon, mLat, lon, lat, mLocation, name);


			}
		});
		// The distance is treated as meters. For example, 850.7 shows "850米" because the cast
		// truncates. 2345.0 shows "2.345公里" with no rounding, so long fractions appear in full.
		// Without a fix there is no distance, and the field says the location failed.
		double far = DistanceUtil.getDistance(mLon, mLat, lon, lat);
		L.e("far = "+far);
		String farStr = "";
		if(mLat == 0 && mLon == 0){
			farStr = getString(R.string.hall_location_failed);
		}else if(far<1000){
			farStr = (int)far+"米";
		}else{
			farStr = far/1000+"公里";
		}
		mFarView.setText(farStr);
		LatLng point = new LatLng(lat, lon);
		// A y offset of -50 lifts the window above the marker point.
		InfoWindow mInfoWindow = new InfoWindow(mInfoView, point, -50);
		mBaiduMap.showInfoWindow(mInfoWindow);
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
		mBaiduMap.animateMapStatus(mMapStatusUpdate);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
		mLocationClient.stop();
		mGeoCoder.destroy();
		mHallHelp.removeOnNetWorkVisitListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The map view must get the fragment's resume and pause calls to manage its own rendering.
		mMapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();

	}

	/**
	 * The request body is the company ID plus keywords, serialized to JSON; the reply goes to the
	 * listener set in initNetHelp.
	 */
	private void startGetMapList(String mCity) {
		NetRequest mNetRequest = new NetRequest();
		mNetRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
		mNetRequest.setKeywords(mCity);
		mHallHelp.start(JsonUtil.toJson(mNetRequest));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == mRequestCode) {
			String mName = data.getStringExtra(CHOOSE_NAME);
			String[] names = mName.split(",");
			L.e("infos = "+names.length);
			mSelectAddress = "";
			for(int i = 0;i < names.length;i ++){
				mSelectAddress+=names[i];
			}
			if (names.length >= 2) {
				mSelectCity = names[1];
			} else {
				mSelectCity = mName;
			}
			if (names.length <= 2) {
				startGetMapList(mName);
				mAddressView.setText(mName);
			} else {
				String cityInfo = names[names.length - 2]+","+names[names.length-1];
				startGetMapList(cityInfo);
				mAddressView.setText(names[names.length - 2]+names[names.length-1]);
			}
		}
	}

	/**
	 * Both points go through bd09_To_Gcj02 and are tagged as GCJ02 nodes, then sent to
	 * launchNavigator as a start and end list. The progress dialog shown by the caller is
	 * dismissed in DemoRoutePlanListener.
	 */
	private void routeplanToNavi(double sLon, double sLat, double eLon, double eLat, String sLocation, String eLocation) {
		L.e("进入导航");
		LatLng sLatLng = MyApplication.getInstance().bd09_To_Gcj02(sLat, sLon);
		LatLng eLatLng = MyApplication.getInstance().bd09_To_Gcj02(eLat, eLon);
		BNRoutePlanNode sNode = new BNRoutePlanNode(sLatLng.longitude, sLatLng.latitude, sLocation, null, BNRoutePlanNode.CoordinateType.GCJ02);
		BNRoutePlanNode eNode = new BNRoutePlanNode(eLatLng.longitude, eLatLng.latitude, eLocation, null, BNRoutePlanNode.CoordinateType.GCJ02);
		if (sNode != null && eNode != null) {
			L.e("设置路劲");
			List<BNRoutePlanNode> list = new ArrayList<>();
			list.add(sNode);
			list.add(eNode);
			BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode));
		} else {
			mDialog.dismiss();
		}
	}

	/**
	 * Keeps the start node so the guide activity gets it under "routePlanNode" once route planning
	 * succeeds.
	 */
	public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {
		private BNRoutePlanNode mBNRoutePlanNode = null;

		public DemoRoutePlanListener(BNRoutePlanNode node) {
			mBNRoutePlanNode = node;
		}

		@Override
		public void onJumpToNavigator() {
			// The dialog is dismissed before the guide activity opens, so it does not stay over
			// the fragment when the user comes back.
			mDialog.dismiss();
			Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(
					"routePlanNode",
					mBNRoutePlanNode);
			intent.putExtras(bundle);
			startActivity(intent);
		}

		@Override
		public void onRoutePlanFailed() {
			// A failed plan closes the dialog and shows a toast, and no guide activity opens.
			mDialog.dismiss();
//百度导航失败
			L.e("导航失败");
			ToastUtil.showShort(getActivity(), "导航失败");
		}

	}
}
