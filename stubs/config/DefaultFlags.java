package config;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import app.measurement.Flag;
import app.measurement.Flags;

/**
 * Stand-in for a play-services-measurement flag holder (obfuscated): get() gives the flag values,
 * made once (Guava's Suppliers.memoize); value() is the value of the primary flag.
 */
public final class DefaultFlags {
  public static final DefaultFlags INSTANCE = new DefaultFlags();

  private final Supplier<Values> values = Suppliers.memoize(() -> new Values(Flags.primary));

  public Values get() {
    return values.get();
  }

  public static final class Values {
    private final Flag<Long> flag;

    Values(Flag<Long> flag) {
      this.flag = flag;
    }

    public Long value() {
      return flag.get();
    }
  }
}
