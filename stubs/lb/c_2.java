package lb;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the obfuscated name of the Crashlytics deferred proxy of the native component
 * (CrashlyticsNativeComponentDeferredProxy, firebase-crashlytics, not on the class path): b holds
 * the component once it becomes available.
 */
public final class c_2 {
  public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
