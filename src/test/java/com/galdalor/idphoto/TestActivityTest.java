/*
 * Checks that each of TestActivity's two buttons, at child positions 2 and 3 beside test_img,
 * uploads a JPEG from the cache folder and stores a type 2 order on the StandInServer. setUp
 * writes the same uid, photo id, unit id and price preferences as PhotoActivityTest, but does not
 * set the login flag.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private StandInServer mServer;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        MyApplication app = MyApplication.getInstance();
        app.getPreferences().edit().putInt(app.getStringResources(R.string.HSY_IDP_UID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_PHOTO_ID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_UNIT_ID), 1)
                .putFloat(app.getStringResources(R.string.HSY_IDP_PRICE), 15f).commit();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void bothButtonsUploadThePhotoAsAnOrder() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "test.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is written as a JPEG so that the first-byte check below has a fixed value
            // to expect.
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent().putExtra("photopath", photo.getPath())).setup().get();
        // The buttons are found by their position in test_img's parent, so changing the order of
        // that layout changes which views get clicked.
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.test_img).getParent();
        for (int button = 2; button <= 3; button++) {
            // Button 2 should leave one order on the server and button 3 a second one, so the wait
            // counts the orders so far.
            final int orders = button - 1;
            content.getChildAt(button).performClick();
            TestUtil.waitFor(() -> mServer.orders().size() == orders);
            Thread.sleep(5); // the next upload gets another millisecond file name
        }
        for (JsonObject order : mServer.orders()) {
            String id = order.get("OrderID").getAsString();
            // Java bytes are signed, so 0xFF reads as -1; the mask turns it into 255 so it equals
            // 0xFF.
            assertEquals(0xFF, mServer.upload(id)[0] & 0xFF); // a JPEG
            // Type 2 tells these orders apart from PhotoActivity's type 1 orders.
            assertEquals(2, order.get("Type").getAsInt());
        }
    }
}
