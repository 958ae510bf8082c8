package app.bundle;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;

/**
 * Stand-in for a datatransport SQLiteEventStore lambda that R8 merged under this name: each row
 * (id, backend name, priority, Base64 extras or null) becomes a real TransportContext.
 */
public final class ResultAdapter {
  public static final EventStore.Operation TRANSPORT_CONTEXTS = input -> {
    Cursor cursor = (Cursor) input;
    List<TransportContext> contexts = new ArrayList<>();
    while (cursor.moveToNext()) {
      String extras = cursor.getString(3);
      contexts.add(TransportContext.builder()
          .setBackendName(cursor.getString(1))
          .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
          .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
          .build());
    }
    return contexts;
  };
}
