package messaging;

/**
 * Stand-in for play-services-cloud-messaging's internal Rpc class (obfuscated): version is the
 * messenger protocol version it speaks, 0 until one is known.
 */
public final class MessengerRpc {
  public static int version;
}
