/*
 * Tests what the main activity shows at start for three stored states: no user, a native user, and
 * a user locked to a web page. storeUser writes a user of the given type with a fixed localhost
 * page URL through saveUser, which the activity reads when startMain starts it. The checks read
 * the start fragment's binding, its view model and the activity's web view.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import app.data.user.MexicoUserRepository;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoCardStackFragment;
import com.welrodex.peach.fragments.MexicoStartFragment;

import org.junit.Test;

public class StartScreenTest extends PeachTestCase {
  private static void storeUser(UserType type, boolean locked) {
    MexicoUser user = new MexicoUser();
    user.setType(type);
    user.setWebviewLocked(locked);
    user.setWebviewUrl("http://localhost/page");
    new MexicoUserRepository().saveUser(context(), user);
  }

  @Test public void newUserSeesGetStartedLoginAndTermsLinks() {
    MexicoMainActivity activity = startMain();
    MexicoStartFragment start = (MexicoStartFragment) screen(activity);
    assertEquals(View.VISIBLE, start.binding.getStartedButton.getVisibility());
    assertEquals(View.VISIBLE, start.binding.loginButton.getVisibility());
    Spanned terms = (Spanned) start.binding.termsText.getText();
    // The terms text carries two clickable spans, the terms link and the privacy link that
    // TermsLinksTest taps.
    assertEquals(2, terms.getSpans(0, terms.length(), ClickableSpan.class).length);

    assertEquals(View.GONE, start.binding.progressBar.getVisibility());
    // LiveData.setValue delivers to active observers right away, so the bar is already visible on
    // the next line without idling the looper.
    start.getViewModel().mutableLoadingData.setValue(true);
    assertEquals(View.VISIBLE, start.binding.progressBar.getVisibility());
  }

  @Test public void storedUserGoesToCardStackWithThePagePrepared() {
    storeUser(UserType.NATIVE, false);
    MexicoMainActivity activity = startMain();
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    // Even when it lands on the card stack, the activity's web view has already loaded the stored
    // page.
    assertEquals("http://localhost/page", shadowOf(activity.getBinding().webview).getLastLoadedUrl());
  }

  @Test public void webViewLockedUserGoesStraightToThePage() {
    storeUser(UserType.WEBVIEW, true);
    MexicoMainActivity activity = startMain();
    // The nav host stays on the start screen while the activity's web view is shown with the
    // stored page and the bottom navigation is hidden.
    assertTrue(screen(activity) instanceof MexicoStartFragment);
    assertEquals(View.VISIBLE, activity.getBinding().webview.getVisibility());
    assertEquals(View.GONE, activity.getBinding().bottomNavigation.getVisibility());
    assertEquals("http://localhost/page", shadowOf(activity.getBinding().webview).getLastLoadedUrl());
  }
}
