/*
 * Drives MexicoMainActivity's card stack by tapping like, dislike, menu and dialog buttons and
 * checks the deck against what is stored. Each test saves a user through MexicoUserRepository
 * before startMain, and the user's type picks the flow: native users get the bottom navigation,
 * rate prompt and out-of-profiles layout, web view users a web page after set swipe counts. The
 * deck left is read back from the cards preference as JSON, swiped cards from swiped_cards and
 * flags from the reloaded user; storeDeck preloads cards so startMain uses them instead of the six
 * shipped videos.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.user.MexicoUserRepository;

import com.master.exoplayer.ExoPlayerHelper;
import com.master.exoplayer.MasterExoPlayer;
import com.master.exoplayer.MasterExoPlayerHelper;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;

import org.junit.Test;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public class CardStackTest extends PeachTestCase {
  private static SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(context());
  }

  private static int visibility(MexicoMainActivity activity, int id) {
    return activity.findViewById(id).getVisibility();
  }

  /**
   * Sends a down, five evenly spaced moves 10 ms apart and an up at 60 ms; from 800 to 100 the
   * moves land at 660, 520, 380, 240 and 100.
   */
  private static void drag(View view, float fromY, float toY) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
    for (int i = 1; i <= 5; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 5, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, toY, 0));
    idle();
  }

  @Test public void nativeUserLikesAndDislikesThroughTheShippedDeck() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    user.setShowRate(true);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    MexicoMainActivity activity = startMain();

    RecyclerView stack = activity.findViewById(R.id.card_stack);
    // With no deck stored by the test, the shipped deck of six is loaded.
    assertEquals(6, stack.getAdapter().getItemCount());
    MasterExoPlayer card = stack.getChildAt(0).findViewById(R.id.masterExoPlayer);
    // Card URLs point into the app's own videos content provider, and the player is loaded with
    // that same Uri.
    assertEquals("content://" + context().getPackageName() + ".videos/videos/Camila.mp4", card.getUrl());
    assertEquals(Uri.parse(card.getUrl()), card.getPlayerView().getPlayer().getCurrentMediaItem().localConfiguration.uri);
    assertEquals(View.VISIBLE, visibility(activity, R.id.bottom_navigation));

    // A 700 px upward drag leaves the first card in place, so dragging does not move the stack.
    drag(stack, 800, 100);
    assertEquals(0, ((LinearLayoutManager) stack.getLayoutManager()).findFirstVisibleItemPosition());

    // Like, dislike, like, dislike: four swipes without the rate prompt; the fifth swipe, a like,
    // brings it up as a RateDialog shown as a dialog and hides the bottom navigation.
    for (int i = 0; i < 4; i++) tap(activity, i % 2 == 0 ? R.id.likeButton : R.id.dislikeButton);
    assertEquals(View.GONE, visibility(activity, R.id.rate_layout));
    tap(activity, R.id.likeButton);
    assertEquals(View.VISIBLE, visibility(activity, R.id.rate_layout));
    assertEquals(View.GONE, visibility(activity, R.id.bottom_navigation));
    assertTrue(((DialogFragment) screen(activity).getChildFragmentManager().findFragmentByTag("RateDialog")).getShowsDialog());
    assertEquals(View.GONE, visibility(activity, R.id.out_of_profiles_layout));

    // The sixth swipe empties the six-card deck: the cards preference becomes [], the last card
    // Valentina is recorded as swiped and the user gets nativeOOP.
    tap(activity, R.id.dislikeButton);
    assertEquals(View.GONE, visibility(activity, R.id.rate_layout));
    assertEquals(View.VISIBLE, visibility(activity, R.id.out_of_profiles_layout));
    assertEquals("[]", prefs().getString("cards", null));
    assertTrue(prefs().getString("swiped_cards", "").contains("videos/Valentina.mp4"));
    assertTrue(new MexicoUserRepository().loadCurrentUser(context()).getNativeOOP());

    // The out-of-profiles button switches the bottom navigation to the chat tab.
    tap(activity, R.id.check_messages_button);
    assertEquals(R.id.chatFragment, ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
  }

  @Test public void comingBackFromChatKeepsTheDeckCounting() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    MexicoMainActivity activity = startMain();
    MasterExoPlayer first = activity.findViewById(R.id.card_stack).findViewById(R.id.masterExoPlayer);
    ExoPlayerHelper player = ((MasterExoPlayerHelper) first.getPlayerView().getTag()).getPlayer();
    for (int i = 0; i < 3; i++) tap(activity, R.id.dislikeButton);
    tap(activity, R.id.chatFragment);
    // Leaving for chat detaches the first card's player from any lifecycle.
    assertNull(player.getLifecycle());
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();

    // The fourth dislike overall shows Sofia, the fifth card, so the three swipes made before the
    // chat visit still count; Sofia now heads the stored cards.
    tap(activity, R.id.dislikeButton);
    RecyclerView stack = activity.findViewById(R.id.card_stack);
    LinearLayoutManager layout = (LinearLayoutManager) stack.getLayoutManager();
    View shown = layout.findViewByPosition(layout.findFirstVisibleItemPosition());
    assertTrue(((MasterExoPlayer) shown.findViewById(R.id.masterExoPlayer)).getUrl().endsWith("videos/Sofia.mp4"));
    assertEquals(View.GONE, visibility(activity, R.id.out_of_profiles_layout));
    assertTrue(prefs().getString("cards", "").startsWith("[{\"id\":\"videos/Sofia.mp4\"}"));
    assertTrue(!new MexicoUserRepository().loadCurrentUser(context()).getNativeOOP());
  }

  private static void storeDeck(int size) {
    StringBuilder json = new StringBuilder("[");
    String[] names = {"Camila", "Isabella", "Lucia", "Mariana", "Sofia", "Valentina"};
    // Cycles through the six names, so 12 cards hold each name twice and 0 gives [].
    for (int i = 0; i < size; i++) json.append(i > 0 ? "," : "").append("{\"id\":\"videos/").append(names[i % 6]).append(".mp4\"}");
    // commit writes synchronously, so the deck is in place when startMain reads it.
    prefs().edit().putString("cards", json.append("]").toString()).commit();
  }

  @Test public void webviewUserGetsTheLocationPageAtThreeAndIsLockedAtEleven() throws Exception {
    java.io.File page = java.io.File.createTempFile("page", ".html");
    MexicoUser user = new MexicoUser();
    user.setType(UserType.WEBVIEW);
    user.setShowRate(true);
    // A local file URI, so the web view load can be checked without a network.
    user.setWebviewUrl(page.toURI().toString());
    new MexicoUserRepository().saveCurrentUser(context(), user);
    storeDeck(12);

    MexicoMainActivity activity = startMain();
    // Web view users do not get the bottom navigation.
    assertEquals(View.GONE, visibility(activity, R.id.bottom_navigation));
    for (int i = 0; i < 2; i++) tap(activity, R.id.likeButton);
    assertEquals(View.GONE, visibility(activity, R.id.webview));
    // The third like shows the web view loaded with the user's URL.
    tap(activity, R.id.likeButton);
    assertEquals(View.VISIBLE, visibility(activity, R.id.webview));
    assertEquals(page.toURI().toString(), shadowOf((android.webkit.WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());

    // A fresh start resumes the stored deck: 12 minus the 3 liked leaves 9.
    activity = startMain();
    RecyclerView stack = activity.findViewById(R.id.card_stack);
    assertEquals(9, stack.getAdapter().getItemCount());
    for (int i = 0; i < 4; i++) tap(activity, R.id.likeButton);
    assertEquals(null, screen(activity).getChildFragmentManager().findFragmentByTag("RateDialog"));
    // The fifth swipe since restart, eighth overall, brings the RateDialog.
    tap(activity, R.id.likeButton);
    assertNotNull(screen(activity).getChildFragmentManager().findFragmentByTag("RateDialog"));
    for (int i = 0; i < 2; i++) tap(activity, R.id.likeButton);
    assertEquals(View.GONE, visibility(activity, R.id.webview));
    // The eleventh swipe overall (3 + 5 + 3) shows the web view again and locks it for this user.
    tap(activity, R.id.likeButton);
    assertEquals(View.VISIBLE, visibility(activity, R.id.webview));
    assertTrue(new MexicoUserRepository().loadCurrentUser(context()).getWebviewLocked());
    // Counts id keys: splitting on "id" gives one more piece than occurrences, so 2 pieces mean
    // the single card left of 12.
    assertEquals(1, prefs().getString("cards", "").split("\"id\"").length - 1);
  }

  private static void pick(DialogFragment list, int row) {
    RecyclerView rows = list.getDialog().findViewById(R.id.dialog_list_recycler);
    rows.getChildAt(row).performClick();
    idle();
  }

  private static DialogFragment openCardMenu(MexicoMainActivity activity) {
    RecyclerView stack = activity.findViewById(R.id.card_stack);
    stack.getChildAt(0).findViewById(R.id.card_menu_button).performClick();
    idle();
    // The list dialog is looked up in the screen's parent fragment manager, whereas rate and match
    // dialogs sit in its child manager.
    return (DialogFragment) screen(activity).getParentFragmentManager().findFragmentByTag("ListDialog");
  }

  @Test public void cardMenuReportsBlocksOrCancels() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    MexicoMainActivity activity = startMain();

    DialogFragment menu = openCardMenu(activity);
    RecyclerView rows = menu.getDialog().findViewById(R.id.dialog_list_recycler);
    assertEquals("Report", ((TextView) rows.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
    // Row 0 is Report and row 2 Cancel; cancelling writes nothing to swiped_cards.
    assertEquals("Cancel", ((TextView) rows.getChildAt(2).findViewById(R.id.item_text)).getText().toString());
    pick(menu, 2);
    assertEquals(null, prefs().getString("swiped_cards", null));

    // Row 1 confirmed with Yes puts the first card, Camila, into swiped_cards.
    pick(openCardMenu(activity), 1);
    press("Yes");
    assertEquals("[{\"id\":\"videos/Camila.mp4\"}]", prefs().getString("swiped_cards", null));

    // Report opens a second list of reasons under the same tag; answering No after reason 1 keeps
    // the five cards left after the block.
    pick(openCardMenu(activity), 0);
    DialogFragment reasons = (DialogFragment) screen(activity).getParentFragmentManager().findFragmentByTag("ListDialog");
    pick(reasons, 1);
    press("No");
    assertEquals(5, prefs().getString("cards", "").split("\"id\"").length - 1);

    // Reason 0 confirmed with Yes removes one more card, leaving 4.
    pick(openCardMenu(activity), 0);
    pick((DialogFragment) screen(activity).getParentFragmentManager().findFragmentByTag("ListDialog"), 0);
    press("Yes");
    assertEquals(4, prefs().getString("cards", "").split("\"id\"").length - 1);
  }

  @Test public void likedCardShowsTheMatchDialog() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    MexicoMainActivity activity = startMain();

    tap(activity, R.id.likeButton);
    DialogFragment match = (DialogFragment) screen(activity).getChildFragmentManager().findFragmentByTag("MatchDialog");
    Dialog dialog = match.getDialog();
    assertEquals("Camila", ((TextView) dialog.findViewById(R.id.profile_name_text_view)).getText().toString());
    android.widget.ImageView picture = dialog.findViewById(R.id.profile_image_view);
    await(() -> {
      // the image loader hands its results on in batches, after a delay on the app's clock
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      return picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
    });
    // The loaded bitmap is 96 px wide.
    assertEquals(96, ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    // Keep playing closes the match dialog and stays on the card stack.
    dialog.findViewById(R.id.keep_playing_button).performClick();
    idle();
    assertEquals(null, screen(activity).getChildFragmentManager().findFragmentByTag("MatchDialog"));
    assertTrue(screen(activity) instanceof com.welrodex.peach.fragments.MexicoCardStackFragment);

    // The next like matches the second card, Isabella; send message then opens the chat screen.
    tap(activity, R.id.likeButton);
    match = (DialogFragment) screen(activity).getChildFragmentManager().findFragmentByTag("MatchDialog");
    assertEquals("Isabella", ((TextView) match.getDialog().findViewById(R.id.profile_name_text_view)).getText().toString());
    match.getDialog().findViewById(R.id.send_message_button).performClick();
    idle();
    assertTrue(screen(activity) instanceof com.welrodex.peach.fragments.MexicoChatFragment);
  }

  @Test public void emptyStoredDeckShowsOutOfProfiles() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    // An empty stored deck is used as is rather than replaced by the shipped six, so the stack
    // starts empty with the out-of-profiles layout shown.
    storeDeck(0);
    MexicoMainActivity activity = startMain();
    assertEquals(View.VISIBLE, visibility(activity, R.id.out_of_profiles_layout));
    assertEquals(0, ((RecyclerView) activity.findViewById(R.id.card_stack)).getAdapter().getItemCount());
  }
}
