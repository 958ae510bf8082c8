package r8;

import app.measurement.i0_2;
import app.measurement.j0_2;

/**
 * Stand-in for a play-services-measurement flag holder (obfuscated): t is the shared instance,
 * a() gives the flag values (made once), b() on them the value of the long flag.
 */
public final class ta_2 {
  public static final ta_2 t = new ta_2();

  private final d5_2 values = new f5_2(() -> new Values(j0_2.b));

  public Values a() {
    return (Values) values.a();
  }

  public static final class Values {
    private final i0_2<Long> flag;

    Values(i0_2<Long> flag) {
      this.flag = flag;
    }

    public long b() {
      return flag.get();
    }
  }
}
