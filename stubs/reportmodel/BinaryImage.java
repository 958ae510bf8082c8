package reportmodel;

/**
 * Stand-in for Crashlytics' report model of a loaded binary image (not on the class path): base
 * address, size, name and uuid; build() refuses an image without a name.
 */
public final class BinaryImage {
  public final long baseAddress;
  public final long size;
  public final String name;
  public final String uuid;

  BinaryImage(long baseAddress, long size, String name, String uuid) {
    this.baseAddress = baseAddress;
    this.size = size;
    this.name = name;
    this.uuid = uuid;
  }

  public static final class Builder {
    public long baseAddress;
    public long size;
    public String name;
    public String uuid;

    public BinaryImage build() {
      if (name == null) {
        throw new IllegalStateException("Missing required properties: name");
      }
      return new BinaryImage(baseAddress, size, name, uuid);
    }
  }
}
