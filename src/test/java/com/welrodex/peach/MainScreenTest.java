/*
 * Checks the state the main activity sets up on launch. Remote config gets its minimum fetch
 * interval and defaults, then the fetched values. For a saved NATIVE user, the bottom navigation
 * and the NavController stay in step in both directions.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.data.user.MexicoUserRepository;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.fragments.MexicoCardStackFragment;
import com.welrodex.peach.fragments.MexicoChatFragment;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;

import sc.ConfigMetadata;

public class MainScreenTest extends PeachTestCase {
  @Test public void remoteConfigGetsSettingsDefaultsAndFetchedValues() throws Exception {
    rc.c_2 config = rc.c_2.getInstance();
    // Before the activity starts, no default is set yet, so the key reads as an empty string.
    assertEquals("", config.getString("mexico_user_type"));
    remoteConfig("{\"mexico_swipe_webview_trigger\": \"4\"}");
    startMain();
    await(() -> config.getLong("mexico_swipe_webview_trigger") == 4);
    // 3600 seconds is the minimum fetch interval the launch sets, read back from the fetch
    // handler's stored metadata.
    assertEquals(3600L,
        config.getFetchHandler().g.a.getLong(ConfigMetadata.MINIMUM_FETCH_INTERVAL, 0));
    // Keys absent from the fetched JSON still answer their defaults: NATIVE and 5.
    assertEquals("NATIVE", config.getString("mexico_user_type"));
    assertEquals(5, config.getLong("mexico_swipe_native_rate_trigger"));
  }

  @Test public void bottomNavigationAndNavControllerFollowEachOther() {
    MexicoUser user = new MexicoUser();
    user.setType(UserType.NATIVE);
    new MexicoUserRepository().saveUser(context(), user);
    MexicoMainActivity activity = startMain();
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    NavController navController = NavHostFragment.findNavController(screen(activity));
    BottomNavigationView tabs = activity.getBinding().bottomNavigation;

    // The chat tab's menu id matches its navigation destination id, which the next assertion
    // depends on.
    tap(activity, R.id.chatFragment);
    assertTrue(screen(activity) instanceof MexicoChatFragment);
    assertEquals(R.id.chatFragment, navController.getCurrentDestination().getId());

    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    assertTrue(screen(activity) instanceof MexicoCardStackFragment);
    // Going back through the NavController must move the tab selection back too, not only the
    // shown fragment.
    assertEquals(R.id.cardStackFragment, tabs.getSelectedItemId());
    assertTrue(tabs.getMenu().findItem(R.id.cardStackFragment).isChecked());
  }
}
