package mh;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Stand-in for the obfuscated name of okhttp3.Headers (OkHttp 3.12): a(name) and b(value, name)
 * are its name and value checks, handed on to Headers.of (which throws IllegalArgumentException
 * for a bad one); a_2 is the builder, c(name, value) adds a header.
 */
public final class s_2 {
  public static void a(String name) {
    Headers.of(name, "");
  }

  public static void b(String value, String name) {
    Headers.of(name, value);
  }

  public static final class a_2 {
    public final List<String> namesAndValues = new ArrayList<>(20);

    public a_2 c(String name, String value) {
      namesAndValues.add(name);
      namesAndValues.add(value.trim());
      return this;
    }
  }
}
