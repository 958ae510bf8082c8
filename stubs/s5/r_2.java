package s5;

/**
 * Stand-in for the obfuscated name of datatransport's SQLiteEventStore (transport-runtime), whose
 * cursor function (SQLiteEventStore.Function) and event metadata pair (SQLiteEventStore.Metadata)
 * are not public.
 */
public final class r_2 {
  /** A function applied to a cursor or database. */
  public interface a_2<T, U> {
    U apply(T input);
  }

  /** One metadata entry of an event, made from its key and value: b is the value. */
  public static final class b_2 {
    public final String b;

    public b_2(String key, String value) {
      this.b = value;
    }
  }
}
