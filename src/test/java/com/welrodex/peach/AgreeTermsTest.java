/*
 * Drives the terms agreement screen reached through createAccount: back returns to the account
 * form, and agreeing asks for the notification permission before showing the card stack. For a
 * user stored as a web view user, granting the permission schedules alarms aimed at AlarmReceiver,
 * and denying it schedules none. The alarm checks read the shadow AlarmManager.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import app.data.user.MexicoUserRepository;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoCardStackFragment;
import com.welrodex.peach.fragments.MexicoCreateAccountFragment;

import java.util.List;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

public class AgreeTermsTest extends PeachTestCase {
  private static final String[] NOTIFICATIONS = {"android.permission.POST_NOTIFICATIONS"};

  private static List<ScheduledAlarm> alarms() {
    return shadowOf(context().getSystemService(AlarmManager.class)).getScheduledAlarms();
  }

  /** On the agree screen, with the stored user labelled a web view user. */
  private static MexicoMainActivity agreeAsWebViewUser() {
    // The user is relabelled after createAccount saved it and before agree is tapped, so the agree
    // handler reads the web view type from the repository.
    MexicoMainActivity activity = startMain();
    createAccount(activity);
    MexicoUserRepository users = new MexicoUserRepository();
    MexicoUser user = users.loadCurrentUser(context());
    user.setType(UserType.WEBVIEW);
    users.saveUser(context(), user);
    return activity;
  }

  @Test public void backReturnsToTheForm() {
    MexicoMainActivity activity = startMain();
    createAccount(activity);
    tap(activity, R.id.back_button);
    assertTrue(screen(activity) instanceof MexicoCreateAccountFragment);
  }

  @Test public void allowedNotificationsScheduleTheAlarmsOfAWebViewUser() {
    MexicoMainActivity activity = agreeAsWebViewUser();
    // Taken before the tap, so the milliseconds the tap takes vanish in the rounding to whole
    // minutes below.
    long now = System.currentTimeMillis();
    tap(activity, R.id.agree_button);
    assertArrayEquals(NOTIFICATIONS, answerPermissions(activity, true));
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    // At the current hour and minute plus the delays of remote config's defaults (60 and 1440
    // minutes); the last one repeats every 24 hours.
    List<ScheduledAlarm> alarms = alarms();
    // Minutes until each trigger, rounded and sorted; for example 3,600,020 ms ahead rounds to 60.
    long[] minutes = alarms.stream()
        .mapToLong(alarm -> Math.round((alarm.triggerAtTime - now) / 60000.0)).sorted().toArray();
    assertArrayEquals(new long[] {60, 1500, 1500}, minutes);
    // At least one alarm repeats every 86,400,000 ms.
    assertTrue(alarms.stream().anyMatch(alarm -> alarm.interval == 24 * 3600 * 1000L));
    for (ScheduledAlarm alarm : alarms) {
      assertEquals(AlarmReceiver.class.getName(),
          shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
  }

  @Test public void deniedNotificationsGoOnWithoutAlarms() {
    MexicoMainActivity activity = agreeAsWebViewUser();
    tap(activity, R.id.agree_button);
    assertArrayEquals(NOTIFICATIONS, answerPermissions(activity, false));
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    // Denial still moves on to the card stack but leaves the alarm list empty.
    assertEquals(0, alarms().size());
  }
}
