package app.callback;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Stand-in for the item-selected listener that NavigationUI.setupWithNavController gives a bottom
 * navigation (navigation-ui, a private lambda there): a tab click navigates to the destination of
 * the same id. It hands on to NavigationUI.onNavDestinationSelected.
 */
public final class c_2 implements NavigationBarView.OnItemSelectedListener {
  public final NavController navController;

  public c_2(NavController navController, int kind) {
    this.navController = navController;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return NavigationUI.onNavDestinationSelected(item, navController);
  }
}
