/*
 * Writes through firebase-encoders-json and reads through an android.util.JsonReader.
 */
package reportjson;

import android.util.JsonReader;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import encoding.DataEncoder;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (not on the class path): its
 * JSON encoder (firebase-encoders-json), a reader of JSON arrays through an element parser, and
 * of one key/value entry ("key", "value").
 */
public final class ReportJsonTransform {
  /**
   * Unlike Crashlytics, which configures its report encoder, this builder is left unconfigured.
   */
  public static final DataEncoder JSON_ENCODER = new DataEncoder() {
    private final com.google.firebase.encoders.DataEncoder encoder =
        new JsonDataEncoderBuilder().build();

    @Override public void encode(Object value, Writer writer) throws IOException {
      encoder.encode(value, writer);
    }

    @Override public String encode(Object value) {
      return encoder.encode(value);
    }
  };

  public interface ObjectParser {
    Object fromJson(JsonReader reader) throws IOException;
  }

  public static List<Object> parseArray(JsonReader reader, ObjectParser parser)
      throws IOException {
    List<Object> items = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      items.add(parser.fromJson(reader));
    }
    reader.endArray();
    return items;
  }

  public static Map.Entry<String, String> parseEntry(JsonReader reader) throws IOException {
    String key = null;
    String value = null;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if ("key".equals(name)) {
        key = reader.nextString();
      } else if ("value".equals(name)) {
        value = reader.nextString();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // A missing key or value stays null here; Crashlytics' builder would throw.
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }
}
