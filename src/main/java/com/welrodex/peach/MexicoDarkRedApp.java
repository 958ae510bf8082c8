/*
 * Application start-up that initializes Firebase and then installs a process-wide Picasso instance
 * that has a custom request handler. Next it creates the c_2 instance once and passes it the app
 * GUID read from string resources. It then builds the Flurry agent with verbose logging and
 * finally stores the application context in the static field k0_2.s. All steps run in this fixed
 * order inside onCreate, after the superclass setup, and an exception in any step skips every step
 * after it.
 */
package com.welrodex.peach;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.di.GeneratedApplication;
import app.imaging.CustomRequestHandler;

import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

import de.c_2;

import app.core.k0_2;

import j4.k_2;

import java.util.ArrayList;
import java.util.Objects;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import pe.a_2;

public final class MexicoDarkRedApp extends GeneratedApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        Context context = getApplicationContext();

        // getApplicationContext may return null, and the start-up is refused here instead of
        // failing later inside a library.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }

        // Image loader singleton with the custom request handler registered
        Context sc = context.getApplicationContext();
        CustomRequestHandler handler = new CustomRequestHandler();
        Picasso imageLoader = new Picasso.Builder(sc).addRequestHandler(handler).build();
        // Picasso allows only one singleton, so this must run before any other code sets or asks
        // for the default instance, or it throws IllegalStateException.
        Picasso.setSingletonInstance(imageLoader);

        // Kochava tracker
        if (c_2.k == null) {
            synchronized (c_2.j) {
                // The null check is repeated inside the lock, so two threads that both saw null
                // cannot each create an instance.
                if (c_2.k == null) {
                    c_2.k = new c_2();
                }
            }
        }
        c_2 tracker = c_2.k;
        Context trackerContext = getApplicationContext();
        String appGuid = getString(R.string.kochava_app_id);
        Objects.requireNonNull(tracker);
        // The GUID check and the call to tracker.a run under the same lock that guards creation.
        synchronized (c_2.j) {
            qd.c_2 logger = c_2.i;
            a_2.c(logger, "Host called API: Start With App GUID " + appGuid);
            // When k_2.l returns true for the GUID, only the failure is logged and tracker.a is
            // skipped.
            if (k_2.l(appGuid)) {
                logger.b("startWithAppGuid failed, invalid app guid");
            } else {
                tracker.a(trackerContext, appGuid);
            }
        }

        // Flurry analytics
        String appKey = getString(R.string.flurry_app_key);
        // The builder starts nothing below API 16. From there on an empty key throws
        // IllegalArgumentException("API key not specified") before the agent starts.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withLogLevel(Log.VERBOSE)
                .build(this, appKey);
        // Assigned last, so it stays unset if any earlier step throws.
        k0_2.s = this.getApplicationContext();
    }
}
