package com.welrodex.peach;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import app.data.user.MexicoUserRepository;
import app.data.user.UserSaveDelegate;
import app.di.GeneratedMessagingService;

import c0.q;

import com.welrodex.peach.datamodel.MexicoUser;
import com.google.firebase.messaging.RemoteMessage;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import oc.v_2;

import tg.l_2;

public final class MexicoXMatchMessagingService extends GeneratedMessagingService {
    public UserSaveDelegate userRepository;

    public final String TAG = "FirebaseCloudMessaging";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.s.getString("from"));

        // Check if message contains a data payload.
        if (!remoteMessage.h().isEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.h());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.u == null && v_2.l(remoteMessage.s)) {
            remoteMessage.u = new RemoteMessage.a_2(new v_2(remoteMessage.s));
        }
        RemoteMessage.a_2 notification = remoteMessage.u;
        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + notification.b);
        } else {
            // Data-only messages end here and post nothing.
            return;
        }

        // Channels exist only from API 26 onward. Creating one that already exists does not throw,
        // so doing it on every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("xmatch_default", "Firebase Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("");

            NotificationManager notificationManager
                    = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent browserIntent = new Intent(this, MexicoMainActivity.class);

        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The user is read on every message, so a change to the lock flag or the URL affects the
        // next notification.
        MexicoUser user = ((MexicoUserRepository) userRepository).getUser(this);
        if (user.getWebviewLocked()) {
            String url2 = user.getWebviewUrl2();
            // Without a usable URL2, the tap still opens the main activity in a fresh task.
            if (url2 != null && !l_2.I(url2)) {
                // Open URL2 externally
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getWebviewUrl2()));
            }
        }

        q builder = new q(this, "xmatch_default");
        builder.w.icon = R.drawable.notifications_icon;
        builder.s = Color.RED;
        builder.e(notification.a);
        builder.d(notification.b);
        // high priority
        builder.j = 1;
        builder.p = "com.xmatch.DEFAULT_GROUP";
        builder.g = PendingIntent.getActivity(this, 0, browserIntent, PendingIntent.FLAG_IMMUTABLE);
        // auto cancel
        builder.f(16, true);

        // The millisecond clock is truncated to int. For example, 1,700,000,000,000 ms wraps to
        // -807,049,216, so the id is -807,049,088. Posts in the same millisecond share an id and
        // replace each other.
        NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis() + 128, builder.a());
    }
}
