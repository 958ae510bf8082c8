package l3;

import coil.request.Disposable;

/**
 * Stand-in for the obfuscated name of coil.request.Disposable (Coil 1.4.0): f() is dispose(),
 * handed on to the real one.
 */
public final class e_2 {
  public final Disposable disposable;

  public e_2(Disposable disposable) {
    this.disposable = disposable;
  }

  public void f() {
    disposable.dispose();
  }
}
