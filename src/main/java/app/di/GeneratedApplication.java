/*
 * Base application that injects itself on its first onCreate, before super.onCreate(), using the
 * component returned by b(); the manager gets that component from the supplier, a
 * SingletonComponent around an ApplicationContextModule of this application.
 */
package app.di;

import android.app.Application;

import com.welrodex.peach.MexicoDarkRedApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class GeneratedApplication extends Application implements jf.b_2 {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        // Built on the first b() call, from this application as its context.
        @Override
        public Object get() {
          return new SingletonComponent(new ApplicationContextModule(GeneratedApplication.this));
        }
      });
  public boolean injected = false;

  @Override
  public final Object b() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a second onCreate call from injecting again; it is set before injecting, so
    // it stays set even if injection throws.
    if (!injected) {
      injected = true;
      MexicoDarkRedAppInjector injector = (MexicoDarkRedAppInjector) b();
      MexicoDarkRedApp app = (MexicoDarkRedApp) this;
      injector.injectMexicoDarkRedApp();
    }
    super.onCreate();
  }
}
