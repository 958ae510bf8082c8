package app.di;

import androidx.lifecycle.c1_2;

public abstract class GeneratedActivity extends f.f_2 implements jf.b_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public GeneratedActivity() {
    super();
    this.q(new ActivityInjectionListener(this));
  }

  @Override
  public final Object b() {
    // The field is volatile, so once the manager exists the outer check skips the lock. The inner
    // check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final c1_2.b_2 k() {
    return hf.a_2.a(this, super.k());
  }
}
