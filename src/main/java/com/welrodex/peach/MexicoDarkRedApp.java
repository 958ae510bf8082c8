package com.welrodex.peach;

import android.content.Context;
import android.text.TextUtils;

import app.di.GeneratedApplication;
import app.imaging.CustomRequestHandler;

import bf.c0_2;
import bf.i_2;
import bf.o_2;
import bf.u_2;
import bf.v_2;
import bf.x_2;

import de.c_2;

import f5.b_2$a;
import f5.b_2$c;
import f5.b_2$d;
import f5.b_2$e;
import f5.b_2$f;
import app.core.k0_2;
import app.core.k5_2;
import app.core.v0_2;
import app.core.w2_2;
import app.core.z6_2;

import h4.f_2;

import j4.k_2;

import java.util.ArrayList;
import java.util.Objects;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import pe.a_2;

import za.d_2;

/**
 * Starts the image loader, the tracker and the analytics agent once per process, in that order.
 */
public final class MexicoDarkRedApp extends GeneratedApplication {
    @Override
    public final void onCreate() {
        // super.onCreate runs first so the generated base class is set up before anything here
        // uses the application.
        super.onCreate();
        d_2.f(this);

        Context context = getApplicationContext();

        // getApplicationContext can return null on a half-built application; failing here stops
        // that null from reaching the singletons below.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }

        // Image loader singleton with the custom request handler registered
        Context sc = context.getApplicationContext();
        CustomRequestHandler handler = new CustomRequestHandler();
        ArrayList exe = new ArrayList<>();
        if (exe.contains(handler)) {
            throw new IllegalStateException("RequestHandler already registered.");
        }

        exe.add(handler);

        u_2 downloader = new u_2(sc);
        o_2 cache = new o_2(sc);
        x_2 executor = new x_2();
        v_2.e_2 listener = v_2.e_2.a;
        c0_2 stats = new c0_2(cache);

        i_2 dispatcher = new i_2(sc, executor, v_2.n, downloader, cache, stats);
        v_2 imageLoader = new v_2(sc, dispatcher, cache, listener, exe, stats);
        // The loader singleton may be set only once, under the class lock. A second onCreate in
        // the same process throws rather than replacing it.
        synchronized (v_2.class) {
            if (v_2.o != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            v_2.o = imageLoader;
        }

        // Kochava tracker
        if (c_2.k == null) {
            // Double-checked creation: the outer test skips the lock once the tracker exists, and
            // the inner test stops two threads from each building one.
            synchronized (c_2.j) {
                if (c_2.k == null) {
                    c_2.k = new c_2();
                }
            }
        }
        c_2 tracker = c_2.k;
        Context trackerContext = getApplicationContext();
        String appGuid = getString(R.string.kochava_app_id);
        Objects.requireNonNull(tracker);
        // Logging and starting share the creation lock, so a start never overlaps creation on
        // another thread.
        synchronized (c_2.j) {
            qd.c_2 logger = c_2.i;
            a_2.c(logger, "Host called API: Start With App GUID " + appGuid);
            // When the id fails the k_2.l check, the tracker is not started and only a log line
            // records it.
            if (k_2.l(appGuid)) {
                logger.b("startWithAppGuid failed, invalid app guid");
            } else {
                tracker.a(trackerContext, appGuid);
            }
        }

        // Flurry analytics
        ArrayList eventSdkType = new ArrayList<>();
        int s = e5.d_2.s;
        String appKey = getString(R.string.flurry_app_key);
        // This whole block is skipped when f_2.b() is false. An empty key then goes unchecked.
        if (f_2.b()) {
            if (TextUtils.isEmpty(appKey)) {
                throw new IllegalArgumentException("API key not specified");
            }
            k0_2.s = this.getApplicationContext();
            v0_2.c().t = appKey;
            final f5.b_2 agentImpl = f5.b_2.k();
            // B guards against running setup twice. It is set true only as the last step of setup.
            if (f5.b_2.B.get()) {
                d1.d_2.b(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                d1.d_2.b(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (f5.b_2.B.get()) {
                    d1.d_2.b(2, "FlurryAgentImpl", "Overridden call to register. Flurry is already initialized");
                }
                // A must be assigned before the b_2$c task is queued, since that task is given the
                // same list.
                agentImpl.A = eventSdkType;
                w2_2.a();
                agentImpl.e(new b_2$c(this, eventSdkType));
                k5_2 flurryAgent;
                synchronized (k5_2.class) {
                    if (k5_2.p == null) {
                        k5_2.p = new k5_2();
                    }
                    flurryAgent = k5_2.p;
                }
                z6_2 instance = z6_2.a();
                if (instance != null) {
                    instance.a.l(flurryAgent.g);
                    instance.b.l(flurryAgent.h);
                    instance.c.l(flurryAgent.e);
                    instance.d.l(flurryAgent.f);
                    instance.e.l(flurryAgent.k);
                    instance.f.l(flurryAgent.c);
                    instance.g.l(flurryAgent.d);
                    instance.h.l(flurryAgent.j);
                    instance.i.l(flurryAgent.a);
                    instance.j.l(flurryAgent.i);
                    instance.k.l(flurryAgent.b);
                    instance.l.l(flurryAgent.l);
                    instance.n.l(flurryAgent.m);
                    instance.o.l(flurryAgent.n);
                    instance.p.l(flurryAgent.o);
                }
                // An empty s falls back to t, which was set to the app key above.
                v0_2 prefs = v0_2.c();
                if (TextUtils.isEmpty((String) prefs.s)) {
                    prefs.s = (String) prefs.t;
                }
                z6_2.a().i.i();
                z6_2.a().f.C = true;
                d1.d_2.u = true;
                d1.d_2.v = 2;
                agentImpl.e(new b_2$a());
                agentImpl.e(new b_2$f(true));
                agentImpl.e(new b_2$d(s, this));
                agentImpl.e(new b_2$e(false));
                f5.b_2.B.set(true);
            }

        }
    }
}
