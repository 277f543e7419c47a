package com.galdalor.Service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galdalor.idphoto.OrderDetilActivity;
import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class GotyeServiceTest {

    @Test
    public void orderMessagePostsNotificationOpeningTheOrder() {
        ServiceController<GotyeService> service = Robolectric.buildService(GotyeService.class).create().startCommand(0, 1);
        String json = "{\"MessageContent\":{\"Title\":\"订单通知\",\"Content\":\"您的照片已审核\",\"ItemID\":\"1700000000000\"}}";
        GotyeAPI.getInstance().receive(new GotyeMessage(new GotyeUser("someone"), json));
        GotyeAPI.getInstance().receive(new GotyeMessage(new GotyeUser("order_notice"), json));
        service.destroy();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderDetilActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1700000000000", intent.getStringExtra("order_id"));
    }
}
