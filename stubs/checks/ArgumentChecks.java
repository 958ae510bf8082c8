package checks;

import java.util.List;

/**
 * Stand-in for play-services-measurement's internal argument checks of its script interpreter
 * (obfuscated): a call's argument count must be at least, at most or exactly the given number.
 */
public final class ArgumentChecks {
  public static void requireAtLeast(String function, int count, List<?> arguments) {
    if (arguments.size() < count) {
      throw new IllegalArgumentException(function + " requires at least " + count
          + " parameters, found " + arguments.size());
    }
  }

  public static void requireAtMost(String function, int count, List<?> arguments) {
    if (arguments.size() > count) {
      throw new IllegalArgumentException(function + " requires at most " + count
          + " parameters, found " + arguments.size());
    }
  }

  public static void requireExactly(String function, int count, List<?> arguments) {
    if (arguments.size() != count) {
      throw new IllegalArgumentException(function + " requires " + count
          + " parameters, found " + arguments.size());
    }
  }
}
