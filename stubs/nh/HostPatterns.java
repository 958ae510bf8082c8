package nh;

import java.util.regex.Pattern;

/**
 * Stand-in for OkHttp 3.12's private Util.VERIFY_AS_IP_ADDRESS under the name the code uses: a
 * hostname that is an IPv4 or IPv6 literal.
 */
public final class HostPatterns {
  public static final Pattern IP_ADDRESS =
      Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
