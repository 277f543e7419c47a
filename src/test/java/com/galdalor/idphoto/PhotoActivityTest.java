/*
 * Tests PhotoActivity's confirm button, with PNG bytes passed in the MY_PHOTO_PATH extra. When
 * logged in, the activity uploads the photo, stores a type 1 order and broadcasts a refresh before
 * finishing. Leaving during the upload stores no order, and when logged out the button opens
 * LoginActivity. setUp builds a fresh 30x40 PNG for every test, and the tests compare it byte for
 * byte with what the server received.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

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
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private StandInServer mServer;
    private byte[] mPhoto;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100.
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        mPhoto = out.toByteArray();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private ActivityController<PhotoActivity> open() {
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra(PhotoActivity.MY_PHOTO_PATH, mPhoto)).setup();
        // Every test clicks photo_config straight after setup, so the login check and, when logged
        // in, the upload start before the test body runs.
        controller.get().findViewById(R.id.photo_config).performClick();
        return controller;
    }

    /**
     * Sets the login flag and writes uid, photo id and unit id 1 and price 15 to preferences, so
     * PhotoActivity takes its logged-in branch with those values in place.
     */
    private static void logIn() {
        MyApplication app = MyApplication.getInstance();
        app.setIsLogin(true);
        app.getPreferences().edit().putInt(app.getStringResources(R.string.HSY_IDP_UID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_PHOTO_ID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_UNIT_ID), 1)
                .putFloat(app.getStringResources(R.string.HSY_IDP_PRICE), 15f).commit();
    }

    @Test
    public void loggedInStoresAnOrderWithThePhoto() throws Exception {
        logIn();
        PhotoActivity activity = open().get();
        // The activity finishes only after the order is stored, so once it is finishing the first
        // server order can be read.
        TestUtil.waitFor(activity::isFinishing);
        JsonObject order = mServer.orders().get(0);
        assertEquals(1, order.get("Type").getAsInt());
        // The upload is stored under the order's OrderID; the exact match shows the bytes were
        // sent without re-encoding.
        assertArrayEquals(mPhoto, mServer.upload(order.get("OrderID").getAsString()));
        // The first broadcast the application sent must carry this refresh action.
        assertEquals("galdalor_action_refresh",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    /** Leaving while the photo uploads drops the order, and the late answer touches nothing. */
    @Test
    public void leavingDuringTheUploadPlacesNoOrder() throws Exception {
        logIn();
        // The activity is destroyed right after the click, before the upload answer can arrive.
        ActivityController<PhotoActivity> controller = open().pause().stop().destroy();
        // Waiting for a stored file name proves the upload really started before the activity was
        // gone.
        TestUtil.waitFor(() -> !mServer.uploadNames().isEmpty());
        // Idles the main looper 50 times with 20 ms sleeps, about a second, so a late upload
        // callback has its chance to run and place an order.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the late answer had still been handled, the activity would be finishing and an order
        // would exist.
        assertFalse(controller.get().isFinishing());
        assertTrue(mServer.orders().isEmpty());
    }

    @Test
    public void loggedOutOpensLogin() {
        PhotoActivity activity = open().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
