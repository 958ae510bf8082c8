/*
 * Tests the start screen's terms and privacy links and the web page activity's handling of a
 * missing connection. openLink finds a phrase in the spanned terms text, clicks the clickable span
 * at its first character, checks that the click started MexicoWebViewActivity and builds that
 * activity from the same intent. The link test supplies both URLs through remoteConfig and waits
 * for the fetch before tapping. The connection test calls the web view client directly and then
 * retries through the dialog.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrodex.peach.fragments.MexicoStartFragment;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TermsLinksTest extends PeachTestCase {
  /** Taps the link on the phrase and returns the page that MexicoWebViewActivity opens with it. */
  private static WebView openLink(MexicoMainActivity activity, TextView text, int phrase) {
    Spanned spanned = (Spanned) text.getText();
    // Looking up spans over just the phrase's first character picks the link for that phrase and
    // not the other one.
    int start = spanned.toString().indexOf(context().getString(phrase));
    spanned.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(text);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(MexicoWebViewActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(MexicoWebViewActivity.class, intent).setup().get()
        .findViewById(R.id.webview);
  }

  @Test public void termsAndPrivacyLinksOpenTheirPages() throws Exception {
    // Both URLs come from the remote-config file; the main screen fetches it in the background, so
    // await waits until the privacy URL has arrived before any link is tapped.
    remoteConfig("{\"mexico_tos_url\": \"file:///terms.html\", \"mexico_pp_url\": \"file:///privacy.html\"}");
    MexicoMainActivity activity = startMain();
    await(() -> rc.c_2.getInstance().getString("mexico_pp_url").equals("file:///privacy.html"));
    TextView terms = ((MexicoStartFragment) screen(activity)).binding.termsText;
    assertEquals("file:///terms.html",
        shadowOf(openLink(activity, terms, R.string.tosTextLinkable)).getLastLoadedUrl());
    assertEquals("file:///privacy.html",
        shadowOf(openLink(activity, terms, R.string.ppTextLinkable)).getLastLoadedUrl());
  }

  @Test public void withoutConnectionRetryReloadsThePage() {
    Intent terms = new Intent(context(), MexicoWebViewActivity.class)
        .putExtra(".initialUrl", "file:///terms.html");
    WebView page = Robolectric.buildActivity(MexicoWebViewActivity.class, terms).setup().get()
        .findViewById(R.id.webview);
    // A null active network makes the app see no connection for the next navigation.
    shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    // Calls the client as the web view would for a navigation; with no connection the page is
    // switched to about:blank and a dialog is shown.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "file:///privacy.html");
    assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Sorry, no connection",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The positive button retries, and the page then loads the URL that was refused.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("file:///privacy.html", shadowOf(page).getLastLoadedUrl());
  }
}
