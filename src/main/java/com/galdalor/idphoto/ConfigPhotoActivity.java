/*
 * Lets the user swap the background of a captured ID photo for white, blue or red, or restore the
 * plain crop, and then submit the photo as an order. The first background click asks MattingUtil
 * for a face rectangle and an alpha map, and onGenTrimap then calls removeBack. Later clicks reuse
 * the stored alpha map. removeBack runs on a worker thread, blends and saves a JPEG, then posts to
 * mHandler, which shows the image and records its path in mPath. Submitting checks the form,
 * Base64-encodes the file at mPath, uploads it, then sends the SetOrders request, whose success
 * opens ConfigDialog.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Bean.OrderBean;
import com.galdalor.Interface.OnConfigDialogClickListener;
import com.galdalor.Interface.OnMattingListener;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.IdcardValidator;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.MattingUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.Util.PicUtils;
import com.galdalor.Util.ToastUtil;
import com.galdalor.Util.UploadPhotoUtil;
import com.galdalor.Widget.ConfigDialog;
import com.galdalor.jni.Matting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.kobjects.base64.Base64;

/**
 * 证件照配置
 * */
public class ConfigPhotoActivity extends BaseActivity
{
	private ImageView mImageView;//预览图片
	private LinearLayout mWhiteView,mBlueView,mRedView,mReturnView;//白色，蓝色，红色 与返回
	public static final String MY_PHOTO_PATH = "photopath";
	private EditText mNameView,mNumberView;//姓名 身份证号
	private TextView mSubmitView;//提交
	private UploadPhotoUtil uploadPhotoUtil;
	private NetworkHelp mNetworkHelp;
	private Bitmap mImagBitmap = null;
	/**
	 * Alpha map from the matting step, null until onGenTrimap delivers it; once set, every
	 * background button recolours with it directly instead of running matting again.
	 */
	private int[] backPix = null;
	/**
	 * Face rectangle {x, y, width, height} from onDetectFace; removeBack crops to it and sizes its
	 * pixel arrays from it, so it must arrive before any trimap triggers removeBack.
	 */
	private int[] faceCrop;
	private MattingUtil mattingUtil;
	private ProgressDialog mDialog;
	/**
	 * Path of the image that submit uploads: initListener sets it to the intent's photo path, and
	 * each saved recolour result replaces it in the 4102 handler case.
	 */
	private String mPath = "";//裁剪后的图片
	/** 
	 * 是否可以执行抠图
	 * */
	private boolean isCanRemove = true;
	//当前抠图背景颜色
	private ColorEnum mColorEnum = ColorEnum.WHITE;//默认为白色
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config_photo);

		// Must run before initListener, which attaches click listeners to the views found here.
		initView();
		
		initListener();
		
		initBackTitle(getResources().getString(R.string.photo_title));
	}

	/**
	 * 初始控件
	 * */
	private void initView() 
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			setTintManager(getResources().getColor(R.color.main_top));
		}
		
		mImageView = (ImageView)findViewById(R.id.photo_config_img);
		mWhiteView = (LinearLayout)findViewById(R.id.photo_config_while);
		mBlueView = (LinearLayout)findViewById(R.id.photo_config_blue);
		
		mRedView = (LinearLayout)findViewById(R.id.photo_config_red);
		mReturnView = (LinearLayout)findViewById(R.id.photo_config_return);
		
		mNameView = (EditText)findViewById(R.id.photo_config_name);
		mNumberView = (EditText)findViewById(R.id.photo_config_number);
		// The name field is prefilled from the saved real-name preference, empty if none is
		// stored.
		mNameView.setText(MyApplication.getInstance().getPreferences().getString(getResources().getString(R.string.HSY_IDP_REALNAME), ""));
		mSubmitView = (TextView)findViewById(R.id.photo_config_submit);
		
		// One dialog is shared by matting, file reading and upload; it starts non-cancelable so
		// the user waits for matting.
		mDialog = new ProgressDialog(this);
		mDialog.setCancelable(false);//无法取消
		
		// Kept in a field so onDestroy can recycle this preview copy.
		mImagBitmap = getOriginalBitmap();
		mImageView.setImageBitmap(mImagBitmap);
	}

	/**
	 * 设置监听
	 * */
	private void initListener() 
	{
		mWhiteView.setOnClickListener(onClickListener);
		mBlueView.setOnClickListener(onClickListener);
		mRedView.setOnClickListener(onClickListener);
		mReturnView.setOnClickListener(onClickListener);
		mSubmitView.setOnClickListener(onClickListener);
		
		//上传图片监听
		uploadPhotoUtil = new UploadPhotoUtil("Order", System.currentTimeMillis() + ".jpg", MyApplication.getInstance().getCompanyID() + "", true);
		uploadPhotoUtil.setUpLoadResult(new UploadPhotoUtil.OnUpLoadResult() {
			
			@Override
			public void onUpLoadResult(String FileName, String FilePath, boolean isSuccess) 
			{
				mDialog.dismiss();
				// On success the uploaded file's path feeds getRequestJson, and the resulting
				// order JSON is sent through mNetworkHelp.
				if(isSuccess)
				{
					L.e("FilePath = " + FilePath);
					//根据前面结果获取订单值
					mNetworkHelp.start(getRequestJson(FilePath));
				}else
				{
					ToastUtil.showShort(ConfigPhotoActivity.this, R.string.visit_fail);
				}
			}
		});
		
		// The TypeToken makes the response result a String, which the success branch treats as the
		// new order's ID.
		mNetworkHelp = new NetworkHelp("SetOrders", new TypeToken<NetResponse<String>>(){}.getType());
		mNetworkHelp.setOnNetWorkVisitListener(new OnNetWorkVisitListener() {
			
			@SuppressWarnings("unchecked")
			@Override
			public void onVisitBack(boolean isSuccess, NetResponse<?> mNetResponse) 
			{
				if(isSuccess)
				{
					switch (mNetResponse.getCode()) 
					{
					case 0://成功
						//发送广播刷新订单列表
						Intent mIntent = new Intent("galdalor_action_refresh");
						sendBroadcast(mIntent);
						
						// This cast matches the NetResponse<String> type given to NetworkHelp
						// above.
						final NetResponse<String> mResponse = (NetResponse<String>)mNetResponse;
						 ConfigDialog configDialog = new ConfigDialog(ConfigPhotoActivity.this);
						 configDialog.setOnConfigDialogClickListener(new OnConfigDialogClickListener() {
							
							@Override
							public void onWiteClick() 
							{
								// Opens the detail page for the returned order ID; both dialog
								// choices finish this activity.
								Intent mIntent = new Intent(ConfigPhotoActivity.this,OrderDetilActivity.class);
								mIntent.putExtra(OrderDetilActivity.ORDER_ID, mResponse.getResult());
								startActivity(mIntent);
								finish();
							}
							
							@Override
							public void onBackClick() 
							{
								ConfigPhotoActivity.this.finish();
							}
						});
						 configDialog.showDialog();	
						break;

					// Any nonzero code shows the server's own description text.
					default:
						ToastUtil.showShort(ConfigPhotoActivity.this, mNetResponse.getDesc());
						break;
					}
				}else
				{
					ToastUtil.showShort(ConfigPhotoActivity.this, R.string.visit_fail);
				}
			}
		});
		
		//抠图
		mattingUtil = new MattingUtil();
		mattingUtil.setOnMattingListener(onMattingListener);
		
		int width = getIntent().getIntExtra(CameraActivity.PHOTO_WIDTH, 0);
		int height = getIntent().getIntExtra(CameraActivity.PHOTO_HEIGHT, 0);
		
		mPath = getIntent().getStringExtra(MY_PHOTO_PATH);
		// A missing or zero width or height disables matting, so all four background buttons then
		// do nothing.
		if(width == 0 || height == 0)
		{
			isCanRemove = false;//无法执行抠图算法
		}else
		{
			isCanRemove = true;
			
		}
	}
	
	/**
	 * Decodes the photo from the intent path on every call and returns a mutable ARGB_8888 copy,
	 * so each removeBack run starts from the original photo, not a previous result.
	 */
	private Bitmap getOriginalBitmap()
	{
		String path = getIntent().getStringExtra(MY_PHOTO_PATH);
		Bitmap mBitmap = PicUtils.GetLocalOrNetBitmap(path);
		return mBitmap.copy(Bitmap.Config.ARGB_8888, true);
	}

	/**
	 * 监听接口
	 * */
	private OnMattingListener onMattingListener = new OnMattingListener() {
		
		@Override
		public void onMattingFail(int mType) 
		{
			// After one failure matting stays disabled for the rest of this activity.
			isCanRemove = false;
			//抠图失败
			mDialog.dismiss();
			ToastUtil.showShort(ConfigPhotoActivity.this, "人脸检测失败");
		}

		@Override
		public void onGenTrimap(int[] trimap) {
			//放入数组中 进行计算并显示
			backPix = trimap;
			// Uses mColorEnum, the colour whose click started matting.
			removeBack(mColorEnum);
		}

		@Override
		public void onDetectFace(int[] faceData) 
		{
			faceCrop = faceData;//人脸区域
			// Indexes 0 to 3 are read here and in removeBack, so faceData needs at least four
			// entries.
			L.e("faceCrop = " + faceCrop[0] + " " + faceCrop[1]+ " " + faceCrop[2] + " " + faceCrop[3]);
		}
	};
	
	/**
	 * 获取原始图片路径
	 * */
	private String getPath()
	{
		return getIntent().getStringExtra(MY_PHOTO_PATH);
	}
	
	/**
	 * 点击监听
	 * */
	private View.OnClickListener onClickListener = new View.OnClickListener() 
	{
		@Override
		public void onClick(View mView) 
		{
			// Filled only when matting still has to be started.
			int width = 0,height = 0;//获取尺寸
			switch (mView.getId()) 
			{
			// Each colour case works the same way: skip if matting is disabled, show the dialog,
			// then either recolour at once with the stored alpha map, or remember the colour and
			// start matting, whose onGenTrimap callback recolours with it.
			case R.id.photo_config_while://白色
				if(!isCanRemove)
				{
					break;
				}
				mDialog.setMessage("算法复杂,请稍候");
				mDialog.show();
				if(backPix != null)
				{
					removeBack(ColorEnum.WHITE);
				}else
				{
					mColorEnum = ColorEnum.WHITE;//设置当前背景颜色
					width = getIntent().getIntExtra(CameraActivity.PHOTO_WIDTH, 0);
					height = getIntent().getIntExtra(CameraActivity.PHOTO_HEIGHT, 0);
					mattingUtil.genTrimap(getPath(),width,height);
				}
				break;
			case R.id.photo_config_blue://蓝色
				if(!isCanRemove)
				{
					break;
				}
				mDialog.setMessage("算法复杂,请稍候");
				mDialog.show();
				if(backPix != null)
				{
					removeBack(ColorEnum.BLUE);
				}else
				{
					mColorEnum = ColorEnum.BLUE;//设置当前背景颜色
					width = getIntent().getIntExtra(CameraActivity.PHOTO_WIDTH, 0);
					height = getIntent().getIntExtra(CameraActivity.PHOTO_HEIGHT, 0);
					mattingUtil.genTrimap(getPath(),width,height);
				}
				break;
			case R.id.photo_config_red://红色
				if(!isCanRemove)
				{
					break;
				}
				mDialog.setMessage("算法复杂,请稍候");
				mDialog.show();
				if(backPix != null)
				{
					removeBack(ColorEnum.RED);
				}else
				{
					mColorEnum = ColorEnum.RED;//设置当前背景颜色
					width = getIntent().getIntExtra(CameraActivity.PHOTO_WIDTH, 0);
					height = getIntent().getIntExtra(CameraActivity.PHOTO_HEIGHT, 0);
					mattingUtil.genTrimap(getPath(),width,height);
				}
				break;
			// Restoring also needs matting, because the face rectangle used for cropping comes
			// from it.
			case R.id.photo_config_return://还原
				if(!isCanRemove)
				{
					break;
				}
				//裁剪原始图片并显示
				mDialog.setMessage("算法复杂,请稍候");
				mDialog.show();
				if(backPix != null)
				{
					removeBack(ColorEnum.ORIGIN);
				}else
				{
					mColorEnum = ColorEnum.ORIGIN;//设置当前背景颜色
					width = getIntent().getIntExtra(CameraActivity.PHOTO_WIDTH, 0);
					height = getIntent().getIntExtra(CameraActivity.PHOTO_HEIGHT, 0);
					mattingUtil.genTrimap(getPath(),width,height);
				}
				break;
			case R.id.photo_config_submit://提交
				if(checkMessage())
				{
					// From here on the dialog stays cancelable, also for later matting runs.
					mDialog.setCancelable(true);
					mDialog.setMessage("请稍候");
					mDialog.show();
					submit();
				}
				break;
			default:
				break;
			}
		}
	};
	
	
	/**
	 * Created on the main thread, so worker threads post results here for UI work. Codes: 4098
	 * recolour failed, 4099 Base64 ready to upload, 4100 photo file unreadable, 4102 recolour
	 * saved.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);
			switch (msg.what) 
			{
			case 4098://失败
				mDialog.dismiss();
				ToastUtil.showShort(ConfigPhotoActivity.this, "去背失败");
				break;
			case 4099://成功，图片上传服务器
				mDialog.show();
				uploadPhotoUtil.start((String)msg.obj);
				break;
			case 4100:
				mDialog.dismiss();
				ToastUtil.showShort(ConfigPhotoActivity.this, "图片出错");
				break;
			// Updating mPath makes the next submit upload this recoloured image.
			case 4102:
				mDialog.dismiss();
				mPath = (String) msg.obj;
				mImageView.setImageBitmap(PicUtils.GetLocalOrNetBitmap(mPath));
			default:
				break;
			}
		}
	};
	
	/**
	 * 提交数据
	 * */
	private void submit()
	{
		//验证并提交，先上传照片成功后再提交订单
		new Thread(new Runnable() {
			
			@Override
			public void run() 
			{
				// Reads the whole file into a buffer sized by its length; the Base64 text travels
				// in msg.obj so the upload starts on the main thread, and any exception is
				// reported as 4100.
				File mFile = new File(mPath);
				try
				{
					FileInputStream mInputStream = new FileInputStream(mFile);
					byte[] buffer = new byte[(int)mFile.length()];
					mInputStream.read(buffer);
					mInputStream.close();
					//获取图片Base64,上传照片
					String mBase64 = new String(Base64.encode(buffer));
					L.e(" Base64 = " + mBase64);
					Message msg = new Message();
					msg.what = 4099;
					msg.obj = mBase64;
					mHandler.sendMessage(msg);
				}catch (Exception e) 
				{
					e.printStackTrace();
					mHandler.sendEmptyMessage(4100);
				}
			}
		}).start();
	}
	
	/**
	 * 检测信息
	 * */
	private boolean checkMessage() 
	{
		// Checks in order and stops at the first failure, showing its toast: the name is compared
		// untrimmed, so only an exactly empty field fails; then the trimmed ID number is
		// validated; then mPath must be non-empty.
		boolean isTrue = false;
		if(mNameView.getText().toString().equals(""))
		{
			ToastUtil.showShort(this, R.string.regis_noname);
		}else if(!IdcardValidator.isValidatedAllIdcard(mNumberView.getText().toString().trim()))
		{
			ToastUtil.showShort(this, R.string.regis_noidnumber);
		}else
		{
			//检测裁剪路径
			if(!TextUtils.isEmpty(mPath))
			{
				isTrue = true;
			}else
			{
				ToastUtil.showShort(this, "裁剪失败,请重新拍照");
			}
		}
		return isTrue;
	}
	
	/**
	 * Each call starts a new thread; results reach the UI only through mHandler messages.
	 */
	private void removeBack(final ColorEnum colorEnum)
	{
		new Thread(new Runnable() {
			
			@Override
			public void run() 
			{
				// Defaults are white, so an unmatched colour blends toward white.
				int backgroundR = 255;//背景色红色
				int backgroundG = 255;//背景色绿色
				int backgroundB = 255;//背景色蓝色
				
				switch (colorEnum) 
				{
				case RED://红色
					backgroundR = 255;
					backgroundG = 0;
					backgroundB = 0;
					break;
				case WHITE://白色（默认）
					backgroundR = 255;
					backgroundG = 255;
					backgroundB = 255;
					break;
				case BLUE://蓝色
					backgroundR = 0;
					backgroundG = 0;
					backgroundB = 255;
					break;
				// Restoring crops the original to the face rectangle and saves it without
				// blending, returning early to skip the blend loop.
				case ORIGIN://原图
					Bitmap cropBitmap = null;
					try 
					{
						cropBitmap = Bitmap.createBitmap(getOriginalBitmap(), faceCrop[0], faceCrop[1], faceCrop[2], faceCrop[3], null, true);
					}catch (Exception e) 
					{
						e.printStackTrace();
						mHandler.sendEmptyMessage(4098);
						return;
					}
					// This local mPath shadows the field; the field changes only when the handler
					// processes 4102.
					String mPath = saveBackJPG(cropBitmap);
					if(TextUtils.isEmpty(mPath))
					{
						mHandler.sendEmptyMessage(4098);
					}else
					{
						Message msg = new Message();
						msg.what = 4102;
						msg.obj = mPath;
						mHandler.sendMessage(msg);
					}
					System.gc();
					return;
				default:
					break;	
				}
				
				Bitmap cropBitmap;
				try 
				{
					// faceCrop holds {x, y, width, height} from face detection. createBitmap
					// throws when that rectangle leaves the source image, and this is reported as
					// 4098.
					cropBitmap = Bitmap.createBitmap(getOriginalBitmap(), faceCrop[0], faceCrop[1], faceCrop[2], faceCrop[3],null, true);
				} catch (Exception e) 
				{
					e.printStackTrace();
					mHandler.sendEmptyMessage(4098);
					return;
				}
				// One entry per crop pixel, e.g. a 300 x 400 rectangle gives 120000 entries.
				int[] oldPix = new int[faceCrop[2] * faceCrop[3]];
				int[] newPix = new int[faceCrop[2] * faceCrop[3]];

				// Stride equals the crop width, so oldPix[i * s + j] is row i, column j, matching
				// the backPix layout.
				cropBitmap.getPixels(oldPix, 0, cropBitmap.getWidth(), 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight());

				L.e("backPix  = " + backPix.length);
				L.e("oldPix =  " + oldPix.length);
				
				float apl;
				int s = faceCrop[2];
				for (int i = 0; i < faceCrop[3]; i++) 
				{
					for (int j = 0; j < faceCrop[2]; j++) 
					{
						// backPix is a per-pixel alpha map in 0..255, row-major with stride s =
						// crop width, so it must hold at least faceCrop[2] * faceCrop[3] entries.
						// apl 1 keeps the photo pixel and apl 0 takes the background colour.
						apl = backPix[(i * s + j)] / 255f;
						// alpha
						int oldR = (oldPix[i * s + j] & 0xff0000) >> 16;
						int oldG = (oldPix[i * s + j] & 0xff00) >> 8;
						int oldB = (oldPix[i * s + j] & 0xff);

						//计算 残差*颜色+ (1-残差)*背景色
						int r = (int) (oldR * apl + (1 - apl) * backgroundR);
						int g = (int) (oldG * apl + (1 - apl) * backgroundG);
						int b = (int) (oldB * apl + (1 - apl) * backgroundB);

						// 构造新的 像素点
						newPix[(i * s + j)] = (int) ((255 << 24) | (r << 16) | (g << 8) | (b));// 不透明度设置为255
					}
				}
				// The result is opaque and the same size as the crop; the crop is recycled once
				// its pixels are copied out.
				Bitmap bitmap = Bitmap.createBitmap(faceCrop[2], faceCrop[3], Bitmap.Config.ARGB_8888);
				bitmap.setPixels(newPix, 0, faceCrop[2], 0, 0, faceCrop[2], faceCrop[3]);
				cropBitmap.recycle();
				
				// saveBackJPG also recycles the blended bitmap.
				String mPath = saveBackJPG(bitmap);
				if(TextUtils.isEmpty(mPath))
				{
					mHandler.sendEmptyMessage(4098);
				}else
				{
					Message msg = new Message();
					msg.what = 4102;
					msg.obj = mPath;
					mHandler.sendMessage(msg);
				}
				
				System.gc();
			}
			
		}).start();
	}
	
	/**
	 * Encodes at JPEG quality 100 into memory and writes it to one fixed file, cute.jpg, in the
	 * Files/Cache folder on external storage, overwriting the previous result. It recycles the
	 * bitmap on success and failure, and returns null on failure, which callers detect with
	 * TextUtils.isEmpty.
	 */
	private String saveBackJPG(Bitmap bitmap)
	{
		File bitFile = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ File.separator
				+ MyApplication.getInstance().getStringResources(
						R.string.Files)
				+ File.separator
				+ MyApplication.getInstance().getStringResources(
						R.string.Cache) + File.separator + "cute.jpg");

		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ File.separator
				+ MyApplication.getInstance().getStringResources(
						R.string.Files)
				+ File.separator
				+ MyApplication.getInstance().getStringResources(
						R.string.Cache));
		// The folder must exist before FileOutputStream opens the file inside it.
		if (!file.exists())
			file.mkdirs();
		String path = null;
		try (FileOutputStream fOut = new FileOutputStream(bitFile))
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			fOut.write(baos.toByteArray());
			fOut.flush();
			bitmap.recycle();
			path= bitFile.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			bitmap.recycle();
		} 
		return path;//path为空文件存储错误
	}
	
	/**
	 * ORIGIN means no blending: only the cropped original is saved.
	 */
	public enum ColorEnum 
	{
		WHITE,BLUE,RED,ORIGIN;
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		// Detaches the listener set in initListener, recycles the preview copy and calls
		// Matting.Release from the jni package.
		mNetworkHelp.removeOnNetWorkVisitListener();
		if(mImagBitmap!=  null)
		{
			mImagBitmap.recycle();
		}
		Matting.Release();
		System.gc();
	}

	/**
	 * 获取订单json
	 * */
	private String getRequestJson(String photoName)
	{
		// Builds an Insert order of type 2. The order ID is the text before the first dot of the
		// upload path, e.g. "abc.jpg" gives "abc" and "a.b/c.jpg" gives "a". The ID number goes
		// into the note, and the receiving mobile is the saved company account.
		NetRequest<OrderBean> mNetRequest = new NetRequest<OrderBean>();
		OrderBean orderBean = new OrderBean();
		orderBean.setAction("Insert");//操作 类型
		orderBean.setType(2);//订单类型 默认为2 证件照
		//获取图片名字
		photoName = photoName.split("\\.")[0];
		orderBean.setOrderID(photoName);
		//获取加盟商自定义 加盟价格
		orderBean.setPrice(MyApplication.getInstance().getPreferences().getFloat(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE), 0.0f));
		//获取姓名
		orderBean.setReceiveName(mNameView.getText().toString().trim());
		//获取备注
		orderBean.setNote(mNumberView.getText().toString().trim());
		//设置接收手机(加盟商帐号)
		orderBean.setReceiveMobile(MyApplication.getInstance().getPreferences().getString(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_COMPANY_ACCOUNT), ""));
		
		//最后 取规格，单位，数量参数 组合字段 （照片ID,单位ID,价格,数量）
		StringBuilder stringBuilder = new StringBuilder();
		//照片ID
		stringBuilder.append(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PHOTO_ID), 0)).append(",");
		//单位ID
		stringBuilder.append(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UNIT_ID), 0)).append(",");
		//价格
		stringBuilder.append(MyApplication.getInstance().getPreferences().getFloat(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_PRICE), 0.0f)).append(",");
		//数量,默认1
		stringBuilder.append("1");
		// Format is photoId,unitId,price,quantity, e.g. "3,5,12.5,1"; missing preferences give 0
		// and 0.0.
		orderBean.setArray_ID(stringBuilder.toString());
		
		//设置会员ID
		orderBean.setMember_ID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
		
		// The order is wrapped in a NetRequest, together with the member ID set above, and
		// serialized to JSON for SetOrders.
		mNetRequest.setData(orderBean);
		return JsonUtil.toJson(mNetRequest);
	}
}
