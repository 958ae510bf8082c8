/*
 * Feeds firebase-messaging RemoteMessages straight to MexicoXMatchMessagingService and inspects
 * what the NotificationManager shadow holds afterwards. A message with a notification payload is
 * posted on the xmatch_default channel with its title and body. Tapping it opens
 * MexicoMainActivity in a fresh task. For a web-view-locked user with a non-blank url2, the tap
 * opens that URL instead. A message with data alone posts nothing.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import app.data.user.MexicoUserRepository;
import com.google.firebase.messaging.RemoteMessage;
import com.welrodex.peach.datamodel.MexicoUser;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessagingServiceTest extends PeachTestCase {
  /** Hands a message to the service as firebase-messaging does, after the service was created. */
  private static List<Notification> receive(Bundle message) {
    // Clearing earlier notifications first makes the returned list hold only what this message
    // posted.
    context().getSystemService(NotificationManager.class).cancelAll();
    Robolectric.buildService(MexicoXMatchMessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage(message));
    return shadowOf(context().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  private static Bundle notificationMessage() {
    Bundle message = new Bundle();
    message.putString("from", "sender");
    // gcm.n.e set to 1 marks the bundle as a notification message, and gcm.n.title and gcm.n.body
    // become its title and body.
    message.putString("gcm.n.e", "1");
    message.putString("gcm.n.title", "New match");
    message.putString("gcm.n.body", "Someone liked you");
    return message;
  }

  private static Intent tapIntent(Notification notification) {
    return shadowOf(notification.contentIntent).getSavedIntent();
  }

  private static void storeLockedUser(String url2) {
    MexicoUser user = new MexicoUser();
    // No user type is set here, so the lock flag and url2 alone must steer where the tap leads.
    user.setWebviewLocked(true);
    user.setWebviewUrl2(url2);
    new MexicoUserRepository().saveCurrentUser(context(), user);
  }

  @Test public void notificationMessagePostsOnItsChannelAndOpensMain() {
    List<Notification> posted = receive(notificationMessage());

    assertEquals(1, posted.size());
    Notification notification = posted.get(0);
    assertEquals("xmatch_default", notification.getChannelId());
    assertEquals("New match", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Someone liked you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Intent tap = tapIntent(notification);
    assertEquals(MexicoMainActivity.class.getName(), tap.getComponent().getClassName());
    // getFlags is compared whole: a new task with the old one cleared, and no other flags.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
  }

  @Test public void lockedUserTapOpensUrl2UnlessBlank() {
    storeLockedUser("http://localhost/page2");
    Intent tap = tapIntent(receive(notificationMessage()).get(0));
    assertEquals(Intent.ACTION_VIEW, tap.getAction());
    assertEquals("http://localhost/page2", tap.getDataString());

    // A url2 of a single space counts as blank, so the tap falls back to the main activity.
    storeLockedUser(" ");
    tap = tapIntent(receive(notificationMessage()).get(0));
    assertEquals(MexicoMainActivity.class.getName(), tap.getComponent().getClassName());
  }

  @Test public void dataOnlyMessagePostsNothing() {
    Bundle message = new Bundle();
    message.putString("from", "sender");
    message.putString("match_id", "42");
    // Only from and a data key are present, with no notification keys, so there is nothing to
    // show.
    assertTrue(receive(message).isEmpty());
  }
}
