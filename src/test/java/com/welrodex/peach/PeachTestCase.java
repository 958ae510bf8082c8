package com.welrodex.peach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * Base of the Robolectric tests: the program starts as it does on a device (MexicoDarkRedApp,
 * then the activity under test), and the helpers drive it the way a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PeachTestCase {
  /**
   * Robolectric runs Application.onCreate once per test in one process, while Picasso allows its
   * singleton to be set once per process: clear it between tests.
   */
  @After public void clearImageLoaderSingleton() throws Exception {
    Field singleton = Picasso.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    singleton.set(null, null);
  }

  /** FileProvider keeps each authority's folders, which lie in one test's data folder, for the process. */
  @After public void clearFileProviderFolders() throws Exception {
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((java.util.Map<?, ?>) cache.get(null)).clear();
  }

  protected static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Gives facebook-core (app/anr, app/logging) the application context as its start would, without
   * starting it: its start goes to the network.
   */
  protected static void facebookContext() throws Exception {
    Field application = com.facebook.FacebookSdk.class.getDeclaredField("applicationContext");
    application.setAccessible(true);
    application.set(null, context());
    Field started = com.facebook.FacebookSdk.class.getDeclaredField("sdkInitialized");
    started.setAccessible(true);
    ((java.util.concurrent.atomic.AtomicBoolean) started.get(null)).set(true);
  }

  protected static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the app run (main looper and its background work) until the condition holds. */
  protected static void await(java.util.function.BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Starts the main activity, as the launcher does, and lets its first frame settle. */
  protected static MexicoMainActivity startMain() {
    MexicoMainActivity activity = Robolectric.buildActivity(MexicoMainActivity.class).setup().get();
    idle();
    return activity;
  }

  /** The screen the nav host shows now. */
  protected static Fragment screen(MexicoMainActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Taps a view of the activity by id and lets the app react. */
  protected static void tap(MexicoMainActivity activity, int id) {
    View view = activity.findViewById(id);
    view.performClick();
    idle();
  }

  /**
   * Answers the app's last permission request as a person would, allowing or denying all it asks
   * for; the answer comes back the way the platform delivers it. Returns what was asked.
   */
  protected static String[] answerPermissions(Activity activity, boolean allow) {
    ShadowActivity shadow = Shadows.shadowOf(activity);
    String[] asked = shadow.getLastRequestedPermission().requestedPermissions;
    int[] results = new int[asked.length];
    if (allow) {
      Shadows.shadowOf(activity.getApplication()).grantPermissions(asked);
    } else {
      Shadows.shadowOf(activity.getApplication()).denyPermissions(asked);
      Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    }
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    idle();
    return asked;
  }

  /** From the start screen: get started, fill in the form (Ana, 25, male) and continue. */
  protected static void createAccount(MexicoMainActivity activity) {
    tap(activity, R.id.get_started_button);
    ((EditText) activity.findViewById(R.id.name_edit_text)).setText("Ana");
    ((EditText) activity.findViewById(R.id.age_edit_text)).setText("25");
    tap(activity, R.id.male_radio_button);
    tap(activity, R.id.continue_button);
  }

  /** Serves these remote-config values from a file on this machine; the main screen fetches them. */
  protected static void remoteConfig(String json) throws IOException {
    File file = File.createTempFile("remote-config", ".json");
    file.deleteOnExit();
    Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    rc.c_2.getInstance().setFetchSource(file.toURI().toString());
  }

  /** Presses the button of the dialog on screen that bears this label. */
  protected static void press(String label) {
    androidx.appcompat.app.AlertDialog dialog =
        (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    for (int which = -3; which <= -1; which++) {
      if (label.contentEquals(dialog.getButton(which).getText())) dialog.getButton(which).performClick();
    }
    idle();
  }
}
