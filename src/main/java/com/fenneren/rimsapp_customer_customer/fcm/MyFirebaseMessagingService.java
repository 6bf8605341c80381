/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * DashBoardActivity. onMessageReceived hands the message to sendNotification. That method reads
 * the title, body, job_id, click_action and image keys from the data payload and builds a
 * back-stack PendingIntent. It then makes sure the notification channel exists on Android 8.0 and
 * later, picks a picture or text style, and posts the notification. Image checks and downloads go
 * through NotificationHelper.
 */
package com.fenneren.rimsapp_customer_customer.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseInstanceIDService:";
    private int notiId = 0;
    /**
     * These hold the current message's title and body between the style step and the builder step;
     * each call to sendNotification overwrites them.
     */
    String title, message;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The refreshed registration token is only logged here.
        Log.e("newToken", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        notiId++;
        super.onMessageReceived(remoteMessage);

        System.out.println("message received::=========" + remoteMessage.getData());

        Log.e("testing", "message received::=========" + remoteMessage.getData().get("body"));

        // Called for every message, so a data payload without title or body still posts a
        // notification, with null title and text.
        sendNotification(remoteMessage);

    }

    private void sendNotification(RemoteMessage remoteMessage) {
        Intent intent;
        if ("1".equalsIgnoreCase(remoteMessage.getData().get("click_action"))) {
            intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        }
        title = remoteMessage.getData().get("title");
        message = remoteMessage.getData().get("body");
        Bundle bundle = new Bundle();
        // The job id travels under the extra key "lead_id" and position is fixed at 0, so code
        // reading these extras has to use these key names.
        bundle.putString("lead_id", remoteMessage.getData().get("job_id"));
        bundle.putString("click_action", remoteMessage.getData().get("click_action"));
        bundle.putInt("position", 0);
        intent.putExtras(bundle);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Puts any parent activities declared for DashBoardActivity beneath it, so Back from the
        // opened screen goes to them.
        stackBuilder.addNextIntentWithParentStack(intent);
        // Extras do not make intents differ, so request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent and replaces its extras with those of the latest message.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = getString(R.string.notification_channel_id);
        // Channels exist only from API 26. An existing channel is left untouched, so edits to this
        // block have no effect on devices where the channel already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getNotificationChannel(channelId) == null) {
                String channelDescription = channelId;
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{50, 50, 50});
                notificationManager.createNotificationChannel(notificationChannel);

            }
        }
        String noti_image;
        if (CommonUtils.isValidString(remoteMessage.getData().get("image")))
            noti_image = remoteMessage.getData().get("image");
        else
            noti_image = "https://www.carrier-portal.example/scripts/latest/images/app-logo.png";

        NotificationCompat.Style style;
        if (NotificationHelper.hasValidUrl(noti_image)) {
            // The download runs synchronously in this call and yields null on any failure, and
            // that null is then passed to bigPicture.
            Bitmap bitmap = NotificationHelper.getBitmapFromURL(noti_image);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            style = bigPictureStyle;
            bigPictureStyle.bigPicture(bitmap);
            bigPictureStyle.setSummaryText(message);
            bigPictureStyle.setBigContentTitle(title);
        } else {
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            style = textStyle;
            textStyle.bigText(message);

        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.lm_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.white))
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(style);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Every notification is posted under the fixed id 1, so each new one replaces the one
        // still showing.
        notificationManager.notify(1, notificationBuilder.build());

    }
}
