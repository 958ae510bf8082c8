package config;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import app.measurement.Flag;

/**
 * Stand-in for a play-services-measurement flag holder (obfuscated): get() gives the flag values,
 * made once (Guava's Suppliers.memoize); limit() is the value of the limit flag.
 */
public final class LimitFlags {
  public static final LimitFlags INSTANCE = new LimitFlags();

  private final Supplier<Values> values =
      Suppliers.memoize(() -> new Values(new Flag<>("measurement.upload.max_limit", 0L)));

  public Values get() {
    return values.get();
  }

  public static final class Values {
    private final Flag<Long> flag;

    Values(Flag<Long> flag) {
      this.flag = flag;
    }

    public long limit() {
      return flag.get();
    }
  }
}
