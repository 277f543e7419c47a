/*
 * Keeps a background chat-SDK session alive and turns order messages into system notifications.
 * When the service is created it initialises the shared GotyeAPI instance and registers one
 * delegate. Each start command logs in with credentials read from the app preferences. The
 * delegate logs login results and passes matching incoming text messages to sendOrderNotify, which
 * parses the JSON payload and posts a notification that opens the order detail screen.
 */
package com.galdalor.Service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeMessageType;
import com.gotye.api.GotyeUser;
import com.google.gson.reflect.TypeToken;
import com.galdalor.App.MyApplication;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.L;
import com.galdalor.Util.MessageData;
import com.galdalor.Util.ServiceUtil;
import com.galdalor.idphoto.OrderDetilActivity;
import com.galdalor.idphoto.R;

import java.util.Random;

public class GotyeService extends Service {
    private GotyeAPI api = GotyeAPI.getInstance();
    private GotyeDelegate delegate;
    public GotyeService() {
        // The delegate is built in the constructor but calls getResources() only inside its
        // callbacks, which run after the service has been attached to its context.
        delegate = new GotyeDelegate() {
            @Override
            public void onLogin(int code, GotyeUser user) {
                super.onLogin(code, user);
                // Each result code is only logged. Nothing here retries or stops the service on
                // failure.
                switch (code) {
                    case 0:
                        L.e("正常登录成功");
                        break;
                    case 400:
                        L.e("认证失败");
                        break;
                    case 5:
                        L.e("重新登录成功");
                        break;
                    case 6:
                        L.e("离线登录成功");
                        break;
                    case 700:
                        L.e("网络链接失败");
                        break;
                    default:
                        L.e("登录失败,其他错误");
                }
            }
            @Override
            public void onReceiveMessage(GotyeMessage message) {
                super.onReceiveMessage(message);
                L.e("接收到消息 = " + message.getText());
                // Only text messages from the order account raise a notification
                if (message.getType() == GotyeMessageType.GotyeMessageTypeText && message.getSender().getName().equals(getResources().getString(R.string.HSY_ORDER_USAERNAMAE))) {
                    sendOrderNotify(message);
                }
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init must run before addListener and login, since both use the same singleton.
        api.init(this, getResources().getString(R.string.HSY_OF_KEY));
        // This listener is removed in onDestroy, so callbacks stop with the service.
        api.addListener(delegate);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing credentials default to empty strings, and login is still called. Every
        // startService call triggers a fresh login.
        String name = MyApplication.getInstance().getPreferences().getString(getResources().getString(R.string.HSY_IDP_OFUSERNAME), "");
        String password =  MyApplication.getInstance().getPreferences().getString(getResources().getString(R.string.HSY_IDP_OFPASSWORD),"");
        api.login(name,password);
        // The flags argument is replaced with START_FLAG_REDELIVERY. The base implementation decides
        // the restart mode on its own.
        return super.onStartCommand(intent,START_FLAG_REDELIVERY,startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        api.removeListener(delegate);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return  null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void sendOrderNotify(GotyeMessage message) {
        // The message text must be JSON for a MessageData wrapping a ServiceUtil. Its content
        // supplies the item id, title and body used below.
        MessageData<ServiceUtil> messageData = JsonUtil.fromJson(message.getText(), new TypeToken<MessageData<ServiceUtil>>() {}.getType());
        ServiceUtil serviceUtil = messageData.getMessageContent();
        Intent intent = new Intent(this, OrderDetilActivity.class);
        // The activity is started from a service context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", serviceUtil.getItemID());
        // Random notification id in 10..1000 so notifications don't replace each other; it is also
        // the request code, so each notification keeps its own PendingIntent and order_id.
        int notifyId = new Random().nextInt(1000) % 991 + 10;
        // With FLAG_UPDATE_CURRENT, a live PendingIntent that has the same request code gets this
        // order_id as its extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(serviceUtil.getTitle());
        builder.setContentText(serviceUtil.getContent());
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setSmallIcon(R.mipmap.logo_launcher);
        Notification notification = builder.build();
        // Plain assignment sets auto-cancel as the only flag, so tapping the notification
        // dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        L.e("生成的随机数为:" + notifyId);
        manager.notify(notifyId, notification);
    }


}
