/*
 * Receives JPush broadcasts and turns custom messages into local notifications. onReceive
 * dispatches on the intent action and sends custom messages to createNofication, which picks
 * pushNew or pushNotice by the content type. Those parse the message JSON into a bean, build a
 * notification, and attach a PendingIntent that broadcasts the bean to PushMsgReceiver when
 * tapped. Notifications delivered through JPush and taps on them are only logged.
 */
package com.seltano.jkxr.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import com.seltano.jkxr.R;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.PushNoticeBean;
import com.seltano.jkxr.httpModule.util.GsonUtil;
import com.seltano.jkxr.util.FLog;

/**
 * 极光推送
 */
public class MyPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Cached on the first broadcast and reused by later onReceive calls on the same instance,
     * though the notify paths fetch their own manager.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        Logger.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
        {
            Logger.d(TAG, "JPush 用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
                .getAction()))
        {
            Logger.d(TAG, "接受到推送下来的自定义消息");
            createNofication(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
                .getAction()))
        {
            Logger.d(TAG, "接受到推送下来的通知");
            // Notifications of this kind are logged, not rebuilt.
            receivingNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
                .getAction()))
        {
            Logger.d(TAG, "用户点击打开了通知");
            Bundle bundle1 = new Bundle();
            // Logs the message text of the opened notification, and no screen is opened from this
            // branch.
            FLog.d("MyReceiverreceiver==========="+bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else
        {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    // 打印通知的标题、内容和附加数据
    private void receivingNotification(Context context, Bundle bundle)
    {
        Logger.d(TAG, " title : "
                + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        Logger.d(TAG, "message : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        Logger.d(TAG, "extras : " + bundle.getString(JPushInterface.EXTRA_EXTRA));
    }

    private void createNofication(Context context, Bundle bundle) {
        // The message body is JSON for a NewBean or a PushNoticeBean, and the content type field
        // selects which.
        String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String title = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
        FLog.e(msg);
        // A null content type is mapped to "" so the switch cannot throw, and it falls to
        // pushNotice.
        switch (title == null ? "" : title) {
            case "info":
                pushNew(context, msg);
                break;
            default:
                pushNotice(context, msg);
                break;
        }
    }

    private void pushNotice(Context context, String str) {
        PushNoticeBean pushNoticeBean = (PushNoticeBean) GsonUtil.stringToObject(str, PushNoticeBean.class);
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        // The message id is used as both the request code and the notification id. It must be a
        // decimal int in range, or parseInt throws.
        String id = pushNoticeBean.getMessageId() + "";
        // From API 26 a channel is needed. All notices share the "notice" channel, and creating an
        // existing channel again leaves it in place.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel("notice", "channel_name",
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "notice");

        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        // Non-breaking spaces (U+00A0) are removed from the body before display.
        notificationBuilder.setContentTitle(pushNoticeBean.getTitle())
                .setContentText(pushNoticeBean.getText().replaceAll("\u00A0", ""))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo_white)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(context.getResources().getColor(R.color.theme_color));

        // A tap routes through PushMsgReceiver, whose "notice" case reads the "noticeBean" extra
        // set below.
        Intent intent = new Intent(context, PushMsgReceiver.class);
        intent.setAction("notice");
        intent.putExtra("noticeBean", pushNoticeBean);
        notificationBuilder.setAutoCancel(true);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code so the
        // new bean extra is delivered. FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pi = PendingIntent.getBroadcast(context,
                Integer.parseInt(id),
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pi);
        Notification notification = notificationBuilder.build();
        notification.defaults = Notification.DEFAULT_ALL;
        // Because the message id is the notification id, a second push with the same id replaces
        // the shown one instead of adding another.
        manager.notify(Integer.parseInt(id), notification);
    }

    private void pushNew(Context context, String msg) {
        NewBean newBean = (NewBean) GsonUtil.stringToObject(msg, NewBean.class);
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder noicationBuild;
        // The news id names both the channel and the notification, so on API 26 and later each
        // news item gets its own channel.
        String id = newBean.getId() + "";
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(id, "channel_name",
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mChannel);
            noicationBuild = new NotificationCompat.Builder(context, id);

        } else {
            noicationBuild = new NotificationCompat.Builder(context);
        }

        noicationBuild.setContentTitle(newBean.getTitle())
                .setContentText(newBean.getDescription().replaceAll("\u00A0", ""))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo_white)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(context.getResources().getColor(R.color.theme_color));

        Intent intent = new Intent(context, PushMsgReceiver.class);
        // Must match the "com.jxxr.push" case in PushMsgReceiver, which reads the "pushBean"
        // extra.
        intent.setAction("com.jxxr.push");
        intent.putExtra("pushBean", newBean);
        noicationBuild.setAutoCancel(true);
        // The request code and notification id both come from the news id. For example, id 42
        // gives request code 42 and notification 42, so a repeated id replaces the earlier entry.
        PendingIntent pi = PendingIntent.getBroadcast(context, Integer.parseInt(id),
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        noicationBuild.setContentIntent(pi);
        Notification notification = noicationBuild.build();
        notification.defaults = Notification.DEFAULT_ALL;
        manager.notify(Integer.parseInt(id), notification);
    }
}
