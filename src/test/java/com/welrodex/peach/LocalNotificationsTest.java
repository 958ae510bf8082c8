/*
 * Schedules the app's local alarms through LocalNotificationsKt and fires them with Robolectric's
 * alarm and notification shadows. Alarms are told apart by their PendingIntent request codes, as
 * the scheduling test pins down: 555 is the exact alarm, 556 the delayed one and 557 the repeating
 * one. A typical test stores a user, starts the main activity and calls settle so the startup
 * fetch finishes. It then schedules, fires and settles again before reading the posted
 * notifications. Times are compared against at(10, 0, n), which adds the minute offsets the
 * remote-config values supply.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.data.user.MexicoUserRepository;
import app.di.LocalNotificationsKt;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** D17: the alarms set from remote config, and the notification an alarm broadcast posts. */
public class LocalNotificationsTest extends PeachTestCase {
  /** Lets remote config's worker thread and the main thread run until both are done. */
  private static void settle() throws Exception {
    // Each round waits for an empty task on c, which can only finish after every task queued
    // before it, then idles the main looper; six rounds cover work that hops between the two
    // threads that many times.
    for (int i = 0; i < 6; i++) {
      rc.c_2.getInstance().c.submit(() -> { }).get();
      idle();
    }
  }

  private static void storeUser(UserType type, String url2) {
    MexicoUser user = new MexicoUser();
    user.setType(type);
    user.setWebviewUrl2(url2);
    new MexicoUserRepository().saveCurrentUser(context(), user);
  }

  private static List<ScheduledAlarm> alarms() {
    return shadowOf(context().getSystemService(AlarmManager.class)).getScheduledAlarms();
  }

  /**
   * This is a linear search by the PendingIntent's request code that throws when nothing matches,
   * so a bare alarm(code) call, as after cancelAlarm, asserts the alarm is still scheduled.
   */
  private static ScheduledAlarm alarm(int requestCode) {
    for (ScheduledAlarm alarm : alarms()) {
      if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
        return alarm;
      }
    }
    throw new AssertionError("no alarm with request code " + requestCode);
  }

  /** The alarm manager fires the alarm: its broadcast goes to AlarmReceiver. */
  private static void fire(int requestCode) {
    shadowOf(context().getSystemService(AlarmManager.class)).fireAlarm(alarm(requestCode));
    idle();
  }

  private static List<Notification> posted() {
    return shadowOf(context().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  private static Intent tap(Notification notification) {
    // The saved intent is what tapping the notification would launch.
    return shadowOf(notification.contentIntent).getSavedIntent();
  }

  private static void awaitUninterruptibly(CountDownLatch latch) {
    try {
      latch.await();
    } catch (InterruptedException e) {
      // Restores the interrupt flag, then returns so the blocking task ends.
      Thread.currentThread().interrupt();
    }
  }

  /** Today at hour:minute, plus the given minutes. */
  private static long at(int hour, int minute, int plusMinutes) {
    // Only the hour and minute are set, so seconds and milliseconds stay at the current time; add
    // then rolls across the hour, e.g. at(10, 0, 60) gives 11:00 today.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    calendar.add(Calendar.MINUTE, plusMinutes);
    return calendar.getTimeInMillis();
  }

  private static void assertTime(long expected, ScheduledAlarm alarm) {
    // The 5000 ms tolerance absorbs the seconds that at() keeps from the clock and the time that
    // passes between scheduling and checking.
    assertEquals(expected, alarm.triggerAtTime, 5000);
  }

  @Test public void repeatingAlarmNotifiesWebViewUserAndOpensUrl2() throws Exception {
    storeUser(UserType.WEBVIEW, "http://localhost/page2");
    startMain();
    settle();
    LocalNotificationsKt.scheduleRepeatingAlarm(context(), 10, 0);

    // 557 is the repeating alarm scheduled just above; settle lets the broadcast's work finish
    // before the notification is read.
    fire(557);
    settle();

    assertEquals(1, posted().size());
    Notification notification = posted().get(0);
    assertEquals("alarm", notification.getChannelId());
    assertEquals(context().getString(R.string.mexico_notification_title),
        notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals(context().getString(R.string.notification_message),
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // For a WEBVIEW user the tap is a VIEW intent for url2 rather than a launch of the app.
    assertEquals(Intent.ACTION_VIEW, tap(notification).getAction());
    assertEquals("http://localhost/page2", tap(notification).getDataString());
  }

  @Test public void alarmsTakeRequestCodesAndTimesFromRemoteConfig() throws Exception {
    // Delay 5, second delay 30 and interval 12 (hours, per the 12 * 3600_000L check) give 10:05
    // for 555, 10:00 + 5 + 30 = 10:35 for 556 and 557, and a repeat of 43,200,000 ms.
    remoteConfig("{\"mexico_push_notification_delay\": \"5\","
        + " \"mexico_push_notification_delay_second\": \"30\","
        + " \"mexico_push_notification_interval\": \"12\"}");
    startMain();
    settle();

    LocalNotificationsKt.scheduleExactAlarm(context(), 10, 0);
    LocalNotificationsKt.scheduleDelayedAlarm(context(), 10, 0);
    LocalNotificationsKt.scheduleRepeatingAlarm(context(), 10, 0);

    assertEquals(3, alarms().size());
    assertTime(at(10, 0, 5), alarm(555));
    assertTime(at(10, 0, 35), alarm(556));
    assertTime(at(10, 0, 35), alarm(557));
    assertEquals(12 * 3600_000L, alarm(557).interval);
    assertTrue(shadowOf(alarm(557).operation).getSavedIntent()
        .getBooleanExtra("REPEATED_NOTIFICATION", false));

    // cancelAlarm removes the repeating alarm alone: 555 and 556 must still be found.
    LocalNotificationsKt.cancelAlarm(context());
    assertEquals(2, alarms().size());
    alarm(555);
    alarm(556);
  }

  @Test public void fetchedValuesCountOnlyOnceActivated() throws Exception {
    storeUser(UserType.WEBVIEW, "http://localhost/page2");
    startMain();
    settle();
    LocalNotificationsKt.scheduleExactAlarm(context(), 10, 0);
    remoteConfig("{\"mexico_enable_local_notifications\": \"false\","
        + " \"mexico_push_notification_delay\": \"5\"}");

    // The alarm's fetch waits until the alarm was handled, and its result waits for the main thread.
    CountDownLatch fetchHeld = new CountDownLatch(1);
    // The blocking task occupies c until countDown, so whatever fire queues there has to wait
    // behind it.
    rc.c_2.getInstance().c.execute(() -> awaitUninterruptibly(fetchHeld));
    fire(555);
    fetchHeld.countDown();
    // Waiting on an empty task ensures the held fetch has finished; the main thread has not idled
    // since, so the fetched values are not yet active and the exact alarm still falls 60 minutes
    // after 10:00.
    rc.c_2.getInstance().c.submit(() -> { }).get();
    LocalNotificationsKt.scheduleExactAlarm(context(), 10, 0);
    assertTime(at(10, 0, 60), alarm(555));

    settle();
    // Once settle runs the main thread, the fetched values are active: local notifications are
    // switched off, so the fired alarm posts nothing, and the exact delay becomes 5 minutes.
    assertTrue(posted().isEmpty());
    LocalNotificationsKt.scheduleExactAlarm(context(), 10, 0);
    assertTime(at(10, 0, 5), alarm(555));
  }

  @Test public void nativeUserIsNotNotified() throws Exception {
    // This is the same flow as the repeating test, but with a NATIVE user, who must get no
    // notification.
    storeUser(UserType.NATIVE, "http://localhost/page2");
    startMain();
    settle();
    LocalNotificationsKt.scheduleRepeatingAlarm(context(), 10, 0);

    fire(557);
    settle();

    assertTrue(posted().isEmpty());
  }

  @Test public void tapOpensMainWithoutRepeatingExtraOrWithBlankUrl2() throws Exception {
    storeUser(UserType.WEBVIEW, "http://localhost/page2");
    startMain();
    settle();
    LocalNotificationsKt.scheduleExactAlarm(context(), 10, 0);
    fire(555);
    settle();
    assertOpensMain(posted());

    // cancelAll empties the shade so the second check counts only the repeating alarm's
    // notification.
    context().getSystemService(NotificationManager.class).cancelAll();
    // A url2 of a single space counts as blank, so even the repeating alarm's tap falls back to
    // the main activity.
    storeUser(UserType.WEBVIEW, " ");
    LocalNotificationsKt.scheduleRepeatingAlarm(context(), 10, 0);
    fire(557);
    settle();
    assertOpensMain(posted());
  }

  private static void assertOpensMain(List<Notification> posted) {
    assertEquals(1, posted.size());
    Intent tap = tap(posted.get(0));
    assertEquals(MexicoMainActivity.class.getName(), tap.getComponent().getClassName());
    // getFlags is compared whole, so these two flags must be set and no others.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
  }
}
