package persistence;

import android.database.Cursor;

/**
 * Stand-in for datatransport's SQLiteEventStore under the adapters' name (its function
 * interface and cursor helper are not public): the default payload encoding, the function type,
 * and a run of a function over a cursor that always closes the cursor.
 */
public final class EventStore {
  public static final transport.PayloadEncoding DEFAULT_ENCODING = new transport.PayloadEncoding();

  public interface Operation {
    Object apply(Object input);
  }

  public static Object tryWithCursor(Cursor cursor, Operation operation) {
    try {
      return operation.apply(cursor);
    } finally {
      cursor.close();
    }
  }
}
