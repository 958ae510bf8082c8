package measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import flags.Flag;
import flags.Flags;

/**
 * Stand-in for a play-services-measurement flag holder (obfuscated): instance gives the flag
 * values, made once (Guava's Suppliers.memoize); longValue() is the value of the long flag.
 */
public final class FlagProvider {
  public static final Supplier<Values> instance =
      Suppliers.memoize(() -> new Values(Flags.longFlag));

  public static final class Values {
    private final Flag<Long> flag;

    Values(Flag<Long> flag) {
      this.flag = flag;
    }

    public long longValue() {
      return flag.get();
    }
  }
}
