package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private ActivityController<CameraActivity> mController;
    private CameraActivity mActivity;

    @Before
    public void setUp() {
        // 设备：后置摄像头
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra(CameraActivity.PHOTO_WIDTH, 35).putExtra(CameraActivity.PHOTO_HEIGHT, 45);
        mController = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        mActivity = mController.get();
    }

    @Test
    public void shutterOpensConfigPhotoWithTheSavedPhoto() {
        mActivity.findViewById(R.id.takePicture).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ConfigPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra(ConfigPhotoActivity.MY_PHOTO_PATH)).isFile());
        assertEquals(35, next.getIntExtra(CameraActivity.PHOTO_WIDTH, 0));
        assertEquals(45, next.getIntExtra(CameraActivity.PHOTO_HEIGHT, 0));
        assertTrue(mActivity.isFinishing());
        mController.pause().stop().destroy();
    }

    @Test
    public void flashButtonCyclesTheFourModes() {
        ImageView flash = (ImageView) mActivity.findViewById(R.id.btn_flash_mode);
        int[] icons = {R.drawable.btn_flash_auto, R.drawable.btn_flash_torch, R.drawable.btn_flash_on, R.drawable.btn_flash_off};
        for (int icon : icons) {
            flash.performClick();
            assertEquals(icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
        mController.pause().stop().destroy();
    }
}
