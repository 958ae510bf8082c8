/*
 * Base Firebase messaging service that lazily creates a ServiceComponentManager on the first b()
 * call and injects itself on its first onCreate, before the superclass's onCreate runs.
 */
package app.di;

import com.welrodex.peach.MexicoXMatchMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class GeneratedMessagingService extends FirebaseMessagingService implements jf.b_2 {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object b() {
    // Volatile field plus lock: only one manager is created even if b() is called from several
    // threads at once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ((MexicoXMatchMessagingServiceInjector) b()).injectMexicoXMatchMessagingService(((MexicoXMatchMessagingService) this));
    }
    super.onCreate();
  }
}
