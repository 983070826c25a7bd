/*
 * Receives Firebase Cloud Messaging callbacks and shows each incoming message as a local
 * notification. onMessageReceived takes the title and body from the message's notification
 * payload, using empty strings when either is absent, and passes them to showNotification.
 * showNotification makes sure the channel exists, then posts under a fixed id. Because that id is
 * always 1, a new message replaces the one still shown instead of stacking. onNewToken only logs
 * and defers to the superclass.
 */
package tr.com.jalratro.globalcv.view.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tr.com.jalratro.globalcv.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Used by both the builder and the channel; the two ids must match for the notification to
     * appear on Android 8 and later.
     */
    public final String channelId = "notification_channel";
    public final String channelName = "tr.com.jalratro.globalcv.view.service";
    public final String channelDescription = "notification channel";

    private void showNotification(String title, String contentText) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(contentText)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.app_icon);

        // High importance allows heads-up display, but Android fixes a channel's importance once
        // the channel exists, so changing this value does not alter a channel already created on a
        // device.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);

        // Creating a channel whose id already exists only updates its name and description, so
        // repeating this for every message leaves one channel.
        NotificationChannel nChannel = new NotificationChannel(channelId, channelName, importance);
        // Description and bubbles are set only on Android 11 (R) and above; older devices get the
        // channel without a description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            nChannel.setDescription(channelDescription);
            nChannel.setAllowBubbles(true);
        }

        notificationManager.createNotificationChannel(nChannel);

        // at last we need to set Notification manager
        // and pass our notification with it.
        notificationBuilder.setChannelId(channelId);
        // With the fixed id 1 and setOnlyAlertOnce, a second message arriving while the first is
        // still shown replaces it silently, with no new sound or vibration.
        NotificationManagerCompat.from(this).notify(1, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String title;
        String contentText;
        // The payload is null-checked first because a data-only message has none; a null or empty
        // title becomes an empty string.
        if(message.getNotification() != null && !TextUtils.isEmpty(message.getNotification().getTitle()))
        {
            title = message.getNotification().getTitle();
        }
        else {
            title = "";
        }

        if(message.getNotification() != null && !TextUtils.isEmpty(message.getNotification().getBody()))
        {
            contentText = message.getNotification().getBody();
        }
        else {
            contentText = "";
        }

        showNotification(title, contentText);

        super.onMessageReceived(message);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Only prints to standard output; the new token is neither stored nor sent anywhere in
        // this method.
        System.out.println("onNewToken");
        super.onNewToken(token);
    }
}
