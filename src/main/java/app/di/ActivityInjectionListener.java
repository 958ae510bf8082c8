/*
 * Context-available listener that performs one-time member injection for the main activity through
 * the component returned by the activity's b().
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welrodex.peach.MexicoMainActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
  public final GeneratedActivity activity;

  public ActivityInjectionListener(GeneratedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // The component must implement MexicoMainActivityInjector and the activity must be a
      // MexicoMainActivity, or these casts throw ClassCastException.
      MexicoMainActivityInjector injector = (MexicoMainActivityInjector) activity.b();
      MexicoMainActivity mainActivity = (MexicoMainActivity) activity;
      injector.injectMexicoMainActivity();
    }
  }
}
