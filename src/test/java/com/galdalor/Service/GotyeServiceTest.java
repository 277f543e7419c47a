/*
 * Starts GotyeService under Robolectric, feeds three chat messages through the GotyeAPI singleton,
 * and checks the notifications left in the shadow NotificationManager. Only messages from the
 * "order_notice" user are expected to post. Each notification must carry a content intent for
 * OrderDetilActivity whose "order_id" extra equals the notification's text.
 */
package com.galdalor.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galdalor.idphoto.OrderDetilActivity;
import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class GotyeServiceTest {

    /** A message from user about order id, whose text is the order id too. */
    private static void receive(String user, String id) {
        // The same %1$s fills both Content and ItemID, so the text a notification shows can be
        // matched against the order id its intent carries.
        String json = "{\"MessageContent\":{\"Title\":\"订单通知\",\"Content\":\"%1$s\",\"ItemID\":\"%1$s\"}}";
        GotyeAPI.getInstance().receive(new GotyeMessage(new GotyeUser(user), String.format(json, id)));
    }

    @Test
    public void orderMessagesPostNotificationsEachOpeningItsOrder() {
        // The service is created and started before any message arrives and is destroyed only
        // after the last one; the notifications it posted stay in the shadow manager for the
        // checks below.
        ServiceController<GotyeService> service = Robolectric.buildService(GotyeService.class).create().startCommand(0, 1);
        receive("someone", "1700000000000");
        receive("order_notice", "1700000000000");
        // Two distinct order ids, so each should yield its own notification unless their
        // notification ids collide as described below.
        receive("order_notice", "1700000000001");
        service.destroy();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // none for the other user; two for the orders, unless their random ids meet (1 in 991) and the second replaces the first
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertTrue(notifications.size() == 2 || notifications.size() == 1);
        for (Notification notification : notifications) {
            // getSavedIntent recovers the Intent wrapped in the notification's PendingIntent.
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(OrderDetilActivity.class.getName(), intent.getComponent().getClassName());
            // each notification's text names its order, and its intent opens that order
            assertEquals(shadowOf(notification).getContentText(), intent.getStringExtra("order_id"));
        }
    }
}
