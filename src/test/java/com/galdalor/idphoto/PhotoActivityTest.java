package com.galdalor.idphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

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

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private StandInServer mServer;
    private byte[] mPhoto;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        mPhoto = out.toByteArray();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private PhotoActivity open() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra(PhotoActivity.MY_PHOTO_PATH, mPhoto)).setup().get();
        activity.findViewById(R.id.photo_config).performClick();
        return activity;
    }

    @Test
    public void loggedInStoresAnOrderWithThePhoto() throws Exception {
        MyApplication app = MyApplication.getInstance();
        app.setIsLogin(true);
        app.getPreferences().edit().putInt(app.getStringResources(R.string.HSY_IDP_UID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_PHOTO_ID), 1)
                .putInt(app.getStringResources(R.string.HSY_IDP_UNIT_ID), 1)
                .putFloat(app.getStringResources(R.string.HSY_IDP_PRICE), 15f).commit();
        PhotoActivity activity = open();
        TestUtil.waitFor(activity::isFinishing);
        JsonObject order = mServer.orders().get(0);
        assertEquals(1, order.get("Type").getAsInt());
        assertArrayEquals(mPhoto, mServer.upload(order.get("OrderID").getAsString()));
        assertEquals("galdalor_action_refresh",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void loggedOutOpensLogin() {
        PhotoActivity activity = open();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
