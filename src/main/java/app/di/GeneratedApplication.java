package app.di;

import android.app.Application;

import com.welrodex.peach.MexicoDarkRedApp;

public abstract class GeneratedApplication extends Application implements jf.b_2 {
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
  public boolean injected = false;

  @Override
  public final Object b() {
    return componentManager.b();
  }

  @Override
  public void onCreate() {
    // The flag makes injection run only once. It also runs before Application.onCreate, so a
    // subclass that calls super.onCreate() first already has its fields set.
    if (!injected) {
      injected = true;
      MexicoDarkRedAppInjector injector = (MexicoDarkRedAppInjector) b();
      MexicoDarkRedApp app = (MexicoDarkRedApp) this;
      injector.injectMexicoDarkRedApp();
    }
    super.onCreate();
  }
}
