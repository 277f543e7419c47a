/*
 * Full-screen capture screen that either takes an ID photo or lets the user pick a JPEG from
 * another app, then hands the image path to ConfigPhotoActivity. All button clicks go through one
 * shared listener that drives the CameraContainer. A capture ends in onTakePictureEnd, and a
 * picked image ends in onActivityResult and getImage. Both paths meet in startImg, which forwards
 * the width and height extras this screen was started with and then finishes it. A background
 * thread posts a hint message to mHandler every five seconds until onDestroy clears isRun, and the
 * handler shows the hint on the UI thread.
 */
package com.galdalor.idphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galdalor.Camera.CameraContainer;
import com.galdalor.Camera.CameraView;
import com.galdalor.Util.L;
import com.galdalor.Util.PicUtils;
import com.galdalor.Util.ToastUtil;

/**
 * 实现功能：
 * (1)拍照功能
 * (2)闪光灯模式
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends BaseActivity implements CameraContainer.TakePictureListener {

    // 拍照摄像控件
    private CameraContainer mContainer;
    // 宽度、高度
    public static final String PHOTO_WIDTH = "photo_width";
    /**
     * Extra keys read from the starting intent in startImg and written unchanged into the
     * ConfigPhotoActivity intent; a missing extra is forwarded as 0.
     */
    public static final String PHOTO_HEIGHT = "photo_height";
    // 拍照按钮、闪光灯按钮、摄像头切换按钮、返回按钮、选择按钮
    private ImageView mTakePicture, mBackView, mChooseView, mFlashView, mSwitchCameraView;

    // 标志值
    private final int CUT_SUCCESS = 0x100;
    private final int CUT_FAILURE = 0x101;
    private final int CHOOSE_PHOTO = 0x102;
    /**
     * Request codes for the image picker. The code is chosen by SDK level when the picker is
     * launched, but onActivityResult sends both to getImage in the same way.
     */
    private final int SELECT_PIC_KITKAT = 0x103;
    private final int SELECT_PIC = 0x104;
    private final int REMOVE_CATE = 0x105;
    private final int SHOW_TOAST = 0x106;

    private ProgressDialog mDialog;

    /**
     * Hint texts shown in rotation. SHOW_TOAST takes the counter modulo 4, which matches this
     * array's length of four; changing one without the other leaves entries unshown or indexes
     * past the end.
     */
    private int[] mToastMsg = {R.string.toast_1, R.string.toast_2, R.string.toast_3, R.string.toast_4};

    // 用于后台线程循环给出提示语
    private boolean isRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);
        initView();
    }

    private void initView() {
        // 相机View
        mContainer = (CameraContainer) findViewById(R.id.container);
        // 设置拍摄照片保存的地址
        mContainer.setRootPath("HSY_IDPhoto");

        // 拍照按钮
        mTakePicture = (ImageView) findViewById(R.id.takePicture);
        // 返回按钮
        mBackView = (ImageView) findViewById(R.id.camera_back);
        // 选择按钮
        mChooseView = (ImageView) findViewById(R.id.camera_choose);
        // 闪光灯按钮
        mFlashView = (ImageView) findViewById(R.id.btn_flash_mode);
        // 切换摄像头按钮
        mSwitchCameraView = (ImageView) findViewById(R.id.btn_switch_camera);

        mTakePicture.setOnClickListener(onClickListener);
        mBackView.setOnClickListener(onClickListener);
        mFlashView.setOnClickListener(onClickListener);
        mChooseView.setOnClickListener(onClickListener);
        mSwitchCameraView.setOnClickListener(onClickListener);



        // Not cancelable, so the user cannot dismiss it while a capture is pending. It is
        // dismissed in onTakePictureEnd, in startImg or by the handler.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getResources().getString(R.string.visit_time));
        mDialog.setCancelable(false);

        // Hint loop: it sends count 0 at once, then sleeps five seconds and increments, so the
        // sixth message carries 5 and shows toast_2. If the sleep is interrupted, the count is not
        // advanced and the same hint repeats. isRun is tested only after each sleep.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                do {
                    Message mToast = new Message();
                    mToast.what = SHOW_TOAST;
                    mToast.obj = count;
                    mHandler.sendMessage(mToast);
                    try {
                        Thread.sleep(5000);
                        count += 1;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (isRun);
            }
        }).start();
    }

    @Override
    protected void onPause() {
        // The camera is held only while the screen is in the foreground: it is released here and
        // started again by startPreview in onResume.
        mContainer.releaseCamera();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mContainer.startPreview();
        super.onResume();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // 切换摄像头
                case R.id.btn_switch_camera:
                    mContainer.switchCamera();
                    break;
                // 闪光灯
                case R.id.btn_flash_mode:
                    // Each click advances the flash mode one step in the cycle ON to OFF to AUTO
                    // to TORCH and back to ON, and swaps the icon to match. A mode outside these
                    // four leaves both the mode and the icon unchanged.
                    if (mContainer.getFlashMode() == CameraView.FlashMode.ON) {
                        mContainer.setFlashMode(CameraView.FlashMode.OFF);
                        mFlashView.setImageResource(R.drawable.btn_flash_off);
                    } else if (mContainer.getFlashMode() == CameraView.FlashMode.OFF) {
                        mContainer.setFlashMode(CameraView.FlashMode.AUTO);
                        mFlashView.setImageResource(R.drawable.btn_flash_auto);
                    } else if (mContainer.getFlashMode() == CameraView.FlashMode.AUTO) {
                        mContainer.setFlashMode(CameraView.FlashMode.TORCH);
                        mFlashView.setImageResource(R.drawable.btn_flash_torch);
                    } else if (mContainer.getFlashMode() == CameraView.FlashMode.TORCH) {
                        mContainer.setFlashMode(CameraView.FlashMode.ON);
                        mFlashView.setImageResource(R.drawable.btn_flash_on);
                    }
                    break;
                // 跳转到选择图片界面
                case R.id.camera_choose:
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The picker offers only JPEG images.
                    intent.setType("image/jpeg");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        startActivityForResult(intent, SELECT_PIC_KITKAT);
                    } else {
                        startActivityForResult(intent, SELECT_PIC);
                    }
                    break;
                // 拍照
                case R.id.takePicture:
                    // Take, back and choose stay disabled until onTakePictureEnd re-enables them,
                    // so a second capture or leaving the screen cannot start mid-capture. Switch
                    // camera and flash stay clickable.
                    mDialog.show();
                    mTakePicture.setClickable(false);
                    mBackView.setClickable(false);
                    mChooseView.setClickable(false);
                    mContainer.takePicture(CameraActivity.this);
                    break;
                // 返回按钮
                case R.id.camera_back:
                    finish();
                    break;
            }
        }
    };

    // 处理图片结果、对话框状态及循环提示语
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // CUT_SUCCESS expects the image path as a String in obj. Any what value not handled
            // here only dismisses the progress dialog.
            switch (msg.what) {
                case CUT_SUCCESS:
                    startImg((String) msg.obj);
                    break;
                case CUT_FAILURE:
                    mDialog.dismiss();
                    ToastUtil.showShort(CameraActivity.this, "读取失败");
                    break;
                case REMOVE_CATE:
                    mDialog.setMessage("裁剪中");
                    break;
                case SHOW_TOAST:
                    // Re-checked here so that a hint already queued when onDestroy clears isRun
                    // shows nothing.
                    if (isRun) {
                        int index = ((Integer) msg.obj) % 4;
                        ToastUtil.showTop(CameraActivity.this, mToastMsg[index]);
                    }
                    break;
                default:
                    mDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and the camera screen stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC_KITKAT:
                    getImage(data);
                    break;
                case SELECT_PIC:
                    getImage(data);
                    break;
            }
        }
    }

    /**
     * 点击顶部区域的回调接口
     */
    public void onTopColick(View view) {
        L.e("点击顶部");
    }

    /**
     * 点击底部区域的回调接口
     */
    public void onBotColick(View view) {
        L.e("点击底部");
    }

    /**
     * 获取图片
     */
    private void getImage(Intent data) {
        // 得到图片的全路径
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // Asks the content provider for the file-path column of the picked image. A null cursor
        // means there is no query result, and PicUtils then resolves the path from the URI
        // instead.
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            String path = PicUtils.getPath(this, data.getData());
            L.e("路径 = " + path);
            startImg(path);
        } else {
            // Only the first row is read, and the cursor is closed before leaving this screen. A
            // cursor without the path column or without rows also falls back to PicUtils.getPath.
            boolean hasRow = cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : PicUtils.getPath(this, selectedImage);
            cursor.close();
            startImg(picturePath);
        }
    }

    /**
     * 拍摄结束响应的事件
     */
    @Override
    public void onTakePictureEnd(String picturePath) {
        mDialog.dismiss();
        // A null or empty path counts as a failed capture: the user sees a toast and stays on this
        // screen to try again.
        if(picturePath!=null && !picturePath.equals("")){
            startImg(picturePath);
        }else{
            ToastUtil.showShort(CameraActivity.this,"拍照失败");
        }
        // These are re-enabled on both outcomes, matching the three buttons disabled when the
        // capture started.
        mTakePicture.setClickable(true);
        mBackView.setClickable(true);
        mChooseView.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Clearing isRun stops the hint thread after its current sleep, and the toast on screen is
        // then hidden.
        isRun = false;
        ToastUtil.hideToast();
        super.onDestroy();
    }

    private void startImg(String photoPath) {
        int width = getIntent().getIntExtra(PHOTO_WIDTH, 0);
        int height = getIntent().getIntExtra(PHOTO_HEIGHT, 0);
        Intent mIntent = new Intent(CameraActivity.this, ConfigPhotoActivity.class);
        mIntent.putExtra(ConfigPhotoActivity.MY_PHOTO_PATH, photoPath);
        mIntent.putExtra(PHOTO_WIDTH, width);
        mIntent.putExtra(PHOTO_HEIGHT, height);
        mDialog.dismiss();
        startActivity(mIntent);
        // This screen finishes after launching the next one, so pressing back in
        // ConfigPhotoActivity does not return here.
        finish();
        System.gc();
    }

    /**
     * Required by TakePictureListener; this screen does nothing when the capture animation ends.
     */
    @Override
    public void onAnimationEnd(Bitmap bitmap, boolean isVideo) {
    }
}
