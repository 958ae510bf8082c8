package persistence;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.LinkedHashMap;
import java.util.Map;

import reportjson.ReportJsonTransform;

/**
 * Stand-in for the Crashlytics report parsers the adapters name (not on the class path):
 * FRAMES reads one stack frame object into its fields by name (numbers as long, the rest as text).
 */
public final class JsonParsers {
  public static final ReportJsonTransform.ObjectParser FRAMES = reader -> {
    Map<String, Object> frame = new LinkedHashMap<>();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (reader.peek() == JsonToken.NUMBER) {
        frame.put(name, reader.nextLong());
      } else if (reader.peek() == JsonToken.STRING) {
        frame.put(name, reader.nextString());
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return frame;
  };
}
