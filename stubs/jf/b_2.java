package jf;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for the obfuscated name of dagger.hilt.internal.GeneratedComponentManager (hilt-core):
 * the Hilt bases implement and call it as b(); generatedComponent() hands on to b().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
  Object b();

  @Override
  default Object generatedComponent() {
    return b();
  }
}
