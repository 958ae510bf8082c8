package a4;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Stand-in for the obfuscated name of
 * dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
 * (hilt-android): a(module) is provideContext(module).
 */
public final class c_2 {
  public static Context a(ApplicationContextModule module) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(module);
  }
}
