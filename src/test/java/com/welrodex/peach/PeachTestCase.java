package com.welrodex.peach;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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

  protected static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  protected static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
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
}
