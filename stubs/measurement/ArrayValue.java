package measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an array of play-services-measurement's internal script interpreter (obfuscated):
 * slots by index, where a slot never set is a hole.
 */
public final class ArrayValue extends Value {
  private final List<Value> slots = new ArrayList<>();

  public int length() {
    return slots.size();
  }

  public List<Integer> indices() {
    List<Integer> indices = new ArrayList<>(slots.size());
    for (int i = 0; i < slots.size(); i++) {
      indices.add(i);
    }
    return indices;
  }

  public boolean has(int index) {
    return index >= 0 && index < slots.size() && slots.get(index) != null;
  }

  public Value get(int index) {
    return has(index) ? slots.get(index) : null;
  }

  public void set(int index, Value value) {
    while (slots.size() <= index) {
      slots.add(null);
    }
    slots.set(index, value);
  }

  @Override public boolean asBoolean() {
    return true;
  }

  /** The elements' texts joined by commas; holes are empty. */
  @Override public String asString() {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < slots.size(); i++) {
      if (i > 0) {
        text.append(',');
      }
      if (slots.get(i) != null) {
        text.append(slots.get(i).asString());
      }
    }
    return text.toString();
  }
}
