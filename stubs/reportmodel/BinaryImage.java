package reportmodel;

/**
 * Stand-in for Crashlytics' report model of a loaded binary image (not on the class path): its
 * builder takes base address, size, name and uuid; build() refuses an image without a name and
 * keeps the uuid.
 */
public final class BinaryImage {
  public final String uuid;

  BinaryImage(String uuid) {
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
      return new BinaryImage(uuid);
    }
  }
}
