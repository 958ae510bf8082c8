/*
 * Checks what MexicoDarkRedApp.onCreate has set up before any test step runs: injection, its
 * component, the static application reference, Picasso's custom request handler, and the state of
 * a tracker whose id is blank. A second test shows that FlurryAgent's builder rejects an empty API
 * key with an IllegalArgumentException.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.core.k0_2;
import app.di.SingletonComponent;
import app.imaging.CustomRequestHandler;

import com.flurry.android.FlurryAgent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestHandler;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartUpTest extends PeachTestCase {
  @Test public void applicationStartsItsParts() throws Exception {
    MexicoDarkRedApp application = (MexicoDarkRedApp) context();
    assertTrue(application.injected);
    assertTrue(application.b() instanceof SingletonComponent);
    assertSame(application, k0_2.s);

    // Picasso keeps its request handlers in a private field, so the list is read by reflection to
    // find the app's CustomRequestHandler among them.
    Field field = Picasso.class.getDeclaredField("requestHandlers");
    field.setAccessible(true);
    List<?> handlers = (List<?>) field.get(Picasso.get());
    assertTrue(handlers.stream().anyMatch(handler -> handler instanceof CustomRequestHandler));

    // The app's tracker id is blank: the tracker is made but not started, and says so.
    assertNull(de.c_2.k.appGuid);
    assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
        .anyMatch(log -> log.msg.equals("startWithAppGuid failed, invalid app guid")));
  }

  @Test public void analyticsAgentRefusesAnEmptyKey() {
    FlurryAgent.Builder builder =
        new FlurryAgent.Builder().withLogEnabled(true).withLogLevel(Log.VERBOSE);
    IllegalArgumentException refused =
        assertThrows(IllegalArgumentException.class, () -> builder.build(context(), ""));
    assertEquals("API key not specified", refused.getMessage());
  }
}
