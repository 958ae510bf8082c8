/*
 * Firebase Cloud Messaging service that logs each incoming message. Only a message with a
 * notification payload becomes a high-priority local notification. Tapping it opens the main
 * activity in a fresh task. For a user whose web view is locked and whose second web view URL is
 * not blank, it opens that URL in a viewing app instead. The user is read through userRepository,
 * which is cast without a check when a notification message arrives.
 */
package com.welrodex.peach;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.data.user.MexicoUserRepository;
import app.data.user.UserSaveDelegate;
import app.di.GeneratedMessagingService;

import com.welrodex.peach.datamodel.MexicoUser;
import com.google.firebase.messaging.RemoteMessage;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import kotlin.text.StringsKt;

public final class MexicoXMatchMessagingService extends GeneratedMessagingService {
    /**
     * Must hold a MexicoUserRepository before a notification message arrives: null gives
     * NullPointerException at the getUser call, and any other type gives ClassCastException.
     */
    public UserSaveDelegate userRepository;

    public final String TAG = "FirebaseCloudMessaging";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + notification.getBody());
        } else {
            // Data-only messages end here after logging, so they post nothing.
            return;
        }

        // Channels exist only from API 26 on. Creating the same channel id again on each message
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("xmatch_default", "Firebase Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("");

            NotificationManager notificationManager
                    = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent browserIntent = new Intent(this, MexicoMainActivity.class);

        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK drops whatever
        // the app's task already held.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        MexicoUser user = ((MexicoUserRepository) userRepository).getUser(this);
        if (user.getWebviewLocked()) {
            String url2 = user.getWebviewUrl2();
            // A null or blank second URL keeps the main activity intent.
            if (url2 != null && !StringsKt.isBlank(url2)) {
                // Open URL2 externally
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getWebviewUrl2()));
            }
        }

        // The channel id must match the one created above for the notification to show on API 26
        // and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "xmatch_default");
        builder.setSmallIcon(R.drawable.notifications_icon);
        builder.setColor(Color.RED);
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(notification.getBody());
        // high priority
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setGroup("com.xmatch.DEFAULT_GROUP");
        // Request code 0 is used for every notification. Pending intents whose intents are equal
        // are shared between notifications.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, browserIntent, PendingIntent.FLAG_IMMUTABLE));
        // auto cancel
        builder.setAutoCancel(true);

        // The cast keeps only the low 32 bits of the time, so the id can be negative, and adding
        // 128 may wrap around silently. Messages in the same millisecond share an id, and the
        // later one replaces the earlier notification.
        NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis() + 128, builder.build());
    }
}
