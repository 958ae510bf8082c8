/*
 * Broadcast receiver that passes every broadcast it receives, with its context and intent, on to
 * fetchRemoteConfig.
 */
package com.welrodex.peach;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.LocalNotificationsKt;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context throws NullPointerException here, so fetchRemoteConfig is never called
        // with null.
        Intrinsics.checkNotNull(context);
        LocalNotificationsKt.fetchRemoteConfig(context, intent);
    }
}
