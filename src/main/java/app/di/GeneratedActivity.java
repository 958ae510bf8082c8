/*
 * Base activity whose b() lazily creates one ActivityComponentManager and returns its generated
 * component; the constructor registers ActivityInjectionListener so injection runs through b()
 * once a context is available.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedActivity extends AppCompatActivity implements jf.b_2 {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public GeneratedActivity() {
    super();
    this.addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object b() {
    // Double-checked locking on the volatile field creates a single manager even if b() is called
    // from several threads at once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hf.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
