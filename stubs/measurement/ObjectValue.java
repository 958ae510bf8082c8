package measurement;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for an object of play-services-measurement's internal script interpreter (obfuscated): named members. */
public class ObjectValue extends Value {
  public final Map<String, Value> members = new LinkedHashMap<>();

  public boolean has(String name) {
    return members.containsKey(name);
  }

  public Value get(String name) {
    return members.get(name);
  }

  @Override public boolean asBoolean() {
    return true;
  }

  @Override public String asString() {
    return "[object Object]";
  }
}
