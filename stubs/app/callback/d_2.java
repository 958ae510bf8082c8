package app.callback;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the destination-changed listener that NavigationUI.setupWithNavController adds for
 * a bottom navigation (navigation-ui, a private lambda there): on each destination change it
 * checks the tab whose id is the destination or one of its parent graphs, and it removes itself
 * once the view is gone.
 */
public final class d_2 implements NavController.OnDestinationChangedListener {
  public final WeakReference<? extends NavigationBarView> viewReference;
  public final NavController navController;

  public d_2(WeakReference<? extends NavigationBarView> viewReference,
      NavController navController) {
    this.viewReference = viewReference;
    this.navController = navController;
  }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination,
      Bundle arguments) {
    NavigationBarView view = viewReference.get();
    if (view == null) {
      navController.removeOnDestinationChangedListener(this);
      return;
    }
    Menu menu = view.getMenu();
    for (int index = 0; index < menu.size(); index++) {
      MenuItem item = menu.getItem(index);
      for (NavDestination current = destination; current != null; current = current.getParent()) {
        if (current.getId() == item.getItemId()) {
          item.setChecked(true);
          break;
        }
      }
    }
  }
}
