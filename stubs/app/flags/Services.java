package app.flags;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import app.measurement.Key;
import app.measurement.Keys;

/**
 * Stand-in for the measurement flag service singleton (play-services-measurement internals):
 * a memoized supplier of the flag values object, made on first use (Guava's Suppliers.memoize).
 */
public final class Services {
  public static final Services INSTANCE = new Services();

  public final Supplier<Values> supplier = Suppliers.memoize(() -> new Values(Keys.LONG_KEY));

  /** The value of one flag. */
  public static final class Values {
    private final Key<Long> key;

    Values(Key<Long> key) {
      this.key = key;
    }

    public Long getValue() {
      return key.get();
    }
  }
}
