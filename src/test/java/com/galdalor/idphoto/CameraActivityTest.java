/*
 * Runs CameraActivity with one registered back camera and a requested 35x45 photo size, and covers
 * its three controls: the shutter, picking an existing image and the flash button. After a shot or
 * a pick, the activity is expected to start ConfigPhotoActivity with a photo path and the size
 * extras. The pick test also registers StorageDocuments as the external-storage documents
 * provider, so the picked URI offers no file path column. Each test drives the controller to
 * destroy at its end.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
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
        // The camera is registered before the activity is built, so it is present when setup runs
        // the activity's start-up.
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
        // The path extra must name a file that exists, so the shot was written to disk before the
        // next screen was started.
        assertTrue(new File(next.getStringExtra(ConfigPhotoActivity.MY_PHOTO_PATH)).isFile());
        assertEquals(35, next.getIntExtra(CameraActivity.PHOTO_WIDTH, 0));
        assertEquals(45, next.getIntExtra(CameraActivity.PHOTO_HEIGHT, 0));
        // The camera screen finishes itself once it hands the photo over.
        assertTrue(mActivity.isFinishing());
        // Pausing, stopping and destroying runs the rest of the lifecycle, so each test leaves the
        // activity destroyed.
        mController.pause().stop().destroy();
    }

    /** The phone's external-storage documents provider: its rows hold a name and no file path column. */
    public static class StorageDocuments extends ContentProvider {
        /**
         * Returning true marks the provider as started.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the display-name column exists, so a lookup of a file path column on this
            // cursor finds none.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            // For a document URI the last segment is the decoded document id, here
            // "primary:DCIM/face.jpg".
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedDocumentWithoutAPathColumnOpensItsFile() {
        ProviderInfo docs = new ProviderInfo();
        docs.authority = "com.android.externalstorage.documents";
        docs.packageName = mActivity.getPackageName();
        docs.name = StorageDocuments.class.getName();
        shadowOf(mActivity.getPackageManager()).addOrUpdateProvider(docs);
        // Filtering on PROVIDER_INTERFACE marks the component as a documents provider, which is
        // what lets DocumentsContract treat the URI below as a document URI.
        shadowOf(mActivity.getPackageManager()).addIntentFilterForProvider(
                new ComponentName(docs.packageName, docs.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The document id puts the file on the primary volume; the path expected below joins the
        // external storage directory with the part after "primary:".
        Uri uri = DocumentsContract.buildDocumentUri(docs.authority, "primary:DCIM/face.jpg");

        mActivity.findViewById(R.id.camera_choose).performClick();
        Intent pick = shadowOf(mActivity).getNextStartedActivity();
        // The shadow delivers the pick result to the activity as the answer to the very intent it
        // started.
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        // The path is expected to be rebuilt from the document id, since the provider offers none.
        assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/face.jpg",
                next.getStringExtra(ConfigPhotoActivity.MY_PHOTO_PATH));
        mController.pause().stop().destroy();
    }

    @Test
    public void flashButtonCyclesTheFourModes() {
        ImageView flash = (ImageView) mActivity.findViewById(R.id.btn_flash_mode);
        // The icons in the order that successive clicks must show them; the fourth click lands on
        // off, the mode that comes before auto in the cycle.
        int[] icons = {R.drawable.btn_flash_auto, R.drawable.btn_flash_torch, R.drawable.btn_flash_on, R.drawable.btn_flash_off};
        for (int icon : icons) {
            flash.performClick();
            assertEquals(icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
        mController.pause().stop().destroy();
    }
}
