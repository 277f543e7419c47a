/*
 * Opens ConfigPhotoActivity on a drawn portrait saved as a PNG, with the preferences a logged-in
 * member would have after choosing a 295x413 photo, against a fresh StandInServer. The tests read
 * pixels from the bitmap shown in photo_config_img to follow the background swap. They also
 * inspect the server's stored orders and uploads after a submit, and check that bad name or ID
 * input is refused before anything is uploaded. Native graphics mode is needed because the
 * assertions depend on real pixel values.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.galdalor.App.MyApplication;
import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigPhotoActivityTest {
    private StandInServer mServer;
    private File mPhoto;
    private ConfigPhotoActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start();
        // 登录并选好规格（一寸照 295x413）后的状态
        MyApplication app = MyApplication.getInstance();
        // These four values are written before the activity is built, so it starts with a member,
        // photo type, unit and price in place.
        app.getPreferences().edit().putInt(app.getStringResources(R.string.HSY_IDP_UID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_PHOTO_ID), 2)
                .putInt(app.getStringResources(R.string.HSY_IDP_UNIT_ID), 1)
                .putFloat(app.getStringResources(R.string.HSY_IDP_PRICE), 10f).apply();
        // 浅色背景前的深色人像：头和肩膀
        Bitmap photo = Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888);
        // 0xF0 is 240 in every channel, above the 220 thresholds the background checks use, while
        // the 0x30 (48) figure stays below 80.
        photo.eraseColor(0xFFF0F0F0);
        Paint paint = new Paint();
        paint.setColor(0xFF303030);
        // A head of radius 50 centred at (150,110), and a body from x 60 to 240 that starts at y
        // 190 and reaches the bottom edge.
        new Canvas(photo).drawCircle(150, 110, 50, paint);
        new Canvas(photo).drawRect(60, 190, 240, 450, paint);
        mPhoto = new File(app.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(mPhoto);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent intent = new Intent(app, ConfigPhotoActivity.class).putExtra(ConfigPhotoActivity.MY_PHOTO_PATH, mPhoto.getPath())
                .putExtra(CameraActivity.PHOTO_WIDTH, 295).putExtra(CameraActivity.PHOTO_HEIGHT, 413);
        mActivity = Robolectric.buildActivity(ConfigPhotoActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private int pixel(int x, int y) {
        ImageView image = (ImageView) mActivity.findViewById(R.id.photo_config_img);
        // Reads whichever bitmap the ImageView shows at the moment, so each call sees the latest
        // recolouring.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void blueReplacesTheBackgroundAndOriginalRestoresIt() throws Exception {
        // 裁剪框在原图的 (61,0) 起 178x249，头部中心在框内 (89,110)
        mActivity.findViewById(R.id.photo_config_blue).performClick();
        // The recolouring shows up later, so the corner pixel is polled until it is strongly blue
        // with little red; the head centre at (89,110) must stay dark, showing that only the
        // background changed.
        TestUtil.waitFor(() -> Color.blue(pixel(5, 5)) > 220 && Color.red(pixel(5, 5)) < 30);
        assertTrue(Color.blue(pixel(89, 110)) < 80);

        mActivity.findViewById(R.id.photo_config_return).performClick();
        // Restoring brings back the light grey of 240 in all three channels, while the head stays
        // dark.
        TestUtil.waitFor(() -> Color.red(pixel(5, 5)) > 220);
        assertTrue(Color.blue(pixel(5, 5)) > 220 && Color.green(pixel(5, 5)) > 220);
        assertTrue(Color.blue(pixel(89, 110)) < 80);
    }

    @Test
    public void submitStoresTheOrderAndTheDialogOpensIt() throws Exception {
        ((EditText) mActivity.findViewById(R.id.photo_config_name)).setText("张三");
        ((EditText) mActivity.findViewById(R.id.photo_config_number)).setText("11010519491231002X");
        mActivity.findViewById(R.id.photo_config_submit).performClick();
        // The server checks below run without a wait, so they rely on the order and the upload
        // being done by the time this dialog appears.
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_config_wite) != null);

        JsonObject order = mServer.orders().get(0);
        String orderId = order.get("OrderID").getAsString();
        assertEquals("张三", order.get("ReceiveName").getAsString());
        // The name is expected in the order's ReceiveName field and the ID number in its Note
        // field.
        assertEquals("11010519491231002X", order.get("Note").getAsString());
        // The upload stored under the order id must equal the original file byte for byte.
        assertArrayEquals(Files.readAllBytes(mPhoto.toPath()), mServer.upload(orderId));
        // A broadcast with action "galdalor_action_refresh" must have been sent through the
        // application.
        assertTrue(shadowOf(mActivity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "galdalor_action_refresh".equals(i.getAction())));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_config_wite).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(OrderDetilActivity.class.getName(), next.getComponent().getClassName());
        // The dialog's button opens the order just created, keyed by the same id the server
        // stored.
        assertEquals(orderId, next.getStringExtra("order_id"));
    }

    @Test
    public void emptyNameOrInvalidIdNumberIsRefused() {
        mActivity.findViewById(R.id.photo_config_submit).performClick();
        // With nothing typed, the name is checked first.
        assertEquals(mActivity.getString(R.string.regis_noname), ShadowToast.getTextOfLatestToast());
        ((EditText) mActivity.findViewById(R.id.photo_config_name)).setText("张三");
        ((EditText) mActivity.findViewById(R.id.photo_config_number)).setText("110105194912310021");
        mActivity.findViewById(R.id.photo_config_submit).performClick();
        assertEquals(mActivity.getString(R.string.regis_noidnumber), ShadowToast.getTextOfLatestToast());
        // Neither refusal may reach the server, so no upload names exist.
        assertTrue(mServer.uploadNames().isEmpty());
    }
}
