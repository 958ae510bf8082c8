/*
 * Checks the web page a web-view-locked user sees in MexicoMainActivity, with Robolectric's
 * WebView shadow in place of a real engine. Each test writes a small HTML page with a file input
 * to the cache directory. It then starts the activity for a saved WEBVIEW user, which loads that
 * page full screen with the bottom navigation hidden. The tests call the WebChromeClient and
 * WebViewClient that the activity installed directly. They cover the file chooser and its camera
 * option, microphone permission requests, the offline dialog with its retry, and the page
 * surviving activity recreation.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import app.data.user.MexicoUserRepository;

import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public class MainWebPageTest extends PeachTestCase {
  private static String page(String name) throws Exception {
    File file = new File(context().getCacheDir(), name);
    // The shadow never renders the markup, so the page matters only as a file to load; the file
    // input just mirrors what the chooser serves.
    java.nio.file.Files.write(file.toPath(), "<html><body><input type=file></body></html>".getBytes());
    // Returns a file: URI, the form the assertions compare with the loaded URL.
    return file.toURI().toString();
  }

  /** A web-view-locked user: the start screen opens the page at once. */
  private static ActivityController<MexicoMainActivity> startLocked(String url) {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.WEBVIEW);
    user.setWebviewLocked(true);
    user.setWebviewUrl(url);
    new MexicoUserRepository().saveCurrentUser(context(), user);
    // setup takes the activity to resumed and visible; idle then runs the queued main-thread work
    // before the test looks at the WebView.
    ActivityController<MexicoMainActivity> controller = Robolectric.buildActivity(MexicoMainActivity.class).setup();
    idle();
    return controller;
  }

  /**
   * These are minimal chooser parameters: a single-file open accepting any type, no capture and no
   * intent of their own, so the chooser the test inspects is the one the app builds.
   */
  private static final class Params extends WebChromeClient.FileChooserParams {
    @Override public int getMode() { return MODE_OPEN; }
    @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
    @Override public boolean isCaptureEnabled() { return false; }
    @Override public CharSequence getTitle() { return null; }
    @Override public String getFilenameHint() { return null; }
    @Override public Intent createIntent() { return null; }
  }

  @Test public void pageFillsTheScreenAndItsFileInputOffersFilesAndCamera() throws Exception {
    String url = page("page.html");
    MexicoMainActivity activity = startLocked(url).get();
    WebView web = activity.findViewById(R.id.webview);
    assertEquals(View.VISIBLE, web.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
    assertEquals(url, shadowOf(web).getLastLoadedUrl());

    // A one-element array lets the callback lambda store the URIs it is handed.
    Uri[][] handedBack = new Uri[1][];
    shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> handedBack[0] = uris, new Params());
    Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    Parcelable[] extra = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
    // The camera is offered as the chooser's first initial intent, writing its photo to a content
    // URI under the app's file-provider authority.
    Intent camera = (Intent) extra[0];
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertTrue(photo.toString(), photo.toString().startsWith("content://" + context().getPackageName() + ".cropper.fileprovider/"));
    Uri picked = Uri.parse("content://media/external/images/media/7");
    // A result carrying data is a picked file, handed back as a single-URI array.
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    assertArrayEquals(new Uri[] {picked}, handedBack[0]);

    shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> handedBack[0] = uris, new Params());
    // A successful result without data means the camera was used, so the callback gets the photo
    // as a file: URI under the cache directory.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    assertTrue(handedBack[0][0].toString(), handedBack[0][0].toString().startsWith("file:" + context().getCacheDir()));
  }

  /**
   * Records whether the page was granted resources or denied, so the tests can read the app's
   * decision.
   */
  private static final class Request extends PermissionRequest {
    final Uri origin;
    final String[] resources;
    String[] granted;
    boolean denied;
    Request(Uri origin, String... resources) { this.origin = origin; this.resources = resources; }
    @Override public Uri getOrigin() { return origin; }
    @Override public String[] getResources() { return resources; }
    @Override public void grant(String[] resources) { granted = resources; }
    @Override public void deny() { denied = true; }
  }

  @Test public void onlyTheShownPageGetsTheMicrophoneAndOnlyOnceTheAppHoldsIt() throws Exception {
    String url = page("page.html");
    WebView web = startLocked(url).get().findViewById(R.id.webview);
    WebChromeClient client = shadowOf(web).getWebChromeClient();

    Request before = new Request(Uri.parse(url), PermissionRequest.RESOURCE_AUDIO_CAPTURE);
    client.onPermissionRequest(before);
    // Until the app holds RECORD_AUDIO, even the shown page's own audio request is denied.
    assertTrue(before.denied);

    shadowOf((Application) context()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    Request own = new Request(Uri.parse(url), PermissionRequest.RESOURCE_AUDIO_CAPTURE,
        PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID);
    client.onPermissionRequest(own);
    // Only the audio resource is granted; the protected media ID from the same request is dropped.
    assertArrayEquals(new String[] {PermissionRequest.RESOURCE_AUDIO_CAPTURE}, own.granted);

    Request other = new Request(Uri.parse("https://example.com/"), PermissionRequest.RESOURCE_AUDIO_CAPTURE);
    client.onPermissionRequest(other);
    // A request from another origin is denied outright, and nothing is granted.
    assertTrue(other.denied);
    assertNull(other.granted);
  }

  @Test public void withNoConnectionAFileInputIsAnsweredAndRetryReloadsAndThePageSurvivesRecreation() throws Exception {
    String url = page("page.html");
    String next = page("next.html");
    ActivityController<MexicoMainActivity> controller = startLocked(url);
    WebView web = controller.get().findViewById(R.id.webview);
    // History entries are pushed by hand so that recreation has next to restore as the current
    // page.
    shadowOf(web).pushEntryToHistory(url);
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
    assertEquals(next, shadowOf(web).getLastLoadedUrl());
    shadowOf(web).pushEntryToHistory(next);

    ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network is how the test makes the app see no connection.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    boolean[] answered = new boolean[1];
    shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answered[0] = uris == null, new Params());
    // Offline, the chooser callback is answered at once with null rather than left pending.
    assertTrue(answered[0]);
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    // Offline navigation loads about:blank and shows a dialog with the no-connection message
    // instead of the requested page.
    assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    assertEquals("Sorry, no connection",
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    press("Retry");
    // Retry reloads the page whose navigation failed, url here.
    assertEquals(url, shadowOf(web).getLastLoadedUrl());

    controller.recreate();
    idle();
    // After recreation the WebView is visible again, restored to next from its history, reloaded
    // and given a WebChromeClient again.
    WebView restored = controller.get().findViewById(R.id.webview);
    assertEquals(View.VISIBLE, restored.getVisibility());
    assertEquals(next, restored.copyBackForwardList().getCurrentItem().getUrl());
    assertEquals(next, shadowOf(restored).getLastLoadedUrl());
    assertTrue(shadowOf(restored).getWebChromeClient() != null);
  }
}
