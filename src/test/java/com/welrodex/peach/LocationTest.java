/*
 * Walks the flow from account creation through the terms to the location screen and checks what
 * the location answer does. A Robolectric shadow answers for Play services' fused location client
 * with whatever the LocationManager last knew for the network provider. A simulated location
 * therefore decides whether the user is labelled with remote config's type and URLs or stays
 * NATIVE. After location, the notification permission is asked: granting it leaves three alarms
 * scheduled, refusing it leaves none. A refused location leads to a dialog that opens the app's
 * settings page.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.data.user.MexicoUserRepository;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoCardStackFragment;
import com.welrodex.peach.fragments.MexicoLocationFragment;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering the shadow on the class applies it to every test here.
 */
@Config(shadows = LocationTest.ShadowFusedLocationClient.class)
public class LocationTest extends PeachTestCase {
  private static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION"};
  private static final String[] NOTIFICATIONS = {"android.permission.POST_NOTIFICATIONS"};

  /**
   * Robolectric has no shadow of Play services' fused location client, which on a device answers
   * the last location the platform's providers found: this one answers the LocationManager's.
   */
  @Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
  public static class ShadowFusedLocationClient {
    @Implementation
    protected Task<Location> getLastLocation() {
      // With no simulated location, getLastKnownLocation gives null, so the task succeeds with a
      // null location; withoutALocationTheUserStaysNative relies on that.
      return Tasks.forResult(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)
          .getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    }
  }

  /** From the start: create an account, agree, and reach the location screen. */
  private static MexicoMainActivity openLocation() {
    MexicoMainActivity activity = startMain();
    createAccount(activity);
    tap(activity, R.id.agree_button);
    assertTrue(screen(activity) instanceof MexicoLocationFragment);
    return activity;
  }

  private static int alarmCount() {
    return shadowOf(context().getSystemService(AlarmManager.class)).getScheduledAlarms().size();
  }

  @Test public void allowedLocationLabelsTheUserThenNotificationsAndCardStack() throws Exception {
    remoteConfig("{\"mexico_user_type\": \"WEBVIEW\", \"mexico_webview_url\": \"http://localhost/page\","
        + " \"mexico_webview_url2\": \"http://localhost/page2\", \"mexico_show_rate\": \"false\"}");
    MexicoMainActivity activity = openLocation();
    // Waits until the fetched user type is in force before location is asked, so the labelling
    // reads WEBVIEW rather than the NATIVE default.
    await(() -> rc.c_2.getInstance().getString("mexico_user_type").equals("WEBVIEW"));
    Location here = new Location(LocationManager.NETWORK_PROVIDER);
    here.setLatitude(19.43);
    here.setLongitude(-99.13);
    // The location is stored for the network provider, the one the shadow reads.
    shadowOf(context().getSystemService(LocationManager.class)).simulateLocation(here);

    tap(activity, R.id.allow_location_button);
    // The first request must name coarse location and nothing else; granting it with a location
    // present labels the user from the fetched values.
    assertArrayEquals(LOCATION, answerPermissions(activity, true));
    MexicoUser user = new MexicoUserRepository().loadCurrentUser(context());
    assertEquals(UserType.WEBVIEW, user.getType());
    assertEquals("Ana", user.getName());
    assertEquals("http://localhost/page", user.getWebviewUrl());
    assertEquals("http://localhost/page2", user.getWebviewUrl2());
    assertEquals(Boolean.FALSE, user.getShowRate());

    // The notification request follows the location answer; granting it opens the card stack with
    // three alarms set.
    assertArrayEquals(NOTIFICATIONS, answerPermissions(activity, true));
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    assertEquals(3, alarmCount());
  }

  @Test public void withoutALocationTheUserStaysNative() {
    MexicoMainActivity activity = openLocation();
    tap(activity, R.id.allow_location_button);
    // The grant succeeds, but no location was simulated, so the fused client answers null and the
    // user keeps the NATIVE type.
    answerPermissions(activity, true);
    MexicoUser user = new MexicoUserRepository().loadCurrentUser(context());
    assertEquals(UserType.NATIVE, user.getType());
    assertEquals(Boolean.FALSE, user.getShowRate());

    assertArrayEquals(NOTIFICATIONS, answerPermissions(activity, false));
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    // Refusing notifications still reaches the card stack but schedules no alarm.
    assertEquals(0, alarmCount());
  }

  @Test public void backIsBlockedAndADenialOffersTheAppSettings() {
    MexicoMainActivity activity = openLocation();
    Fragment location = screen(activity);
    // A back press on the location screen must leave the same fragment in place.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    assertSame(location, screen(activity));

    tap(activity, R.id.allow_location_button);
    assertArrayEquals(LOCATION, answerPermissions(activity, false));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The positive button sends the user to this app's details page in the system settings,
    // identified by a package: URI.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertFalse(dialog.isShowing());
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
    assertEquals(Uri.fromParts("package", context().getPackageName(), null), settings.getData());
  }
}
