package reportmodel;

import java.util.List;

/**
 * Stand-in for Crashlytics' report model of a thread (not on the class path): its builder takes
 * name, importance and frames; build() refuses a thread without a name and keeps name and frames.
 */
public final class ThreadInfo {
  public final String name;
  public final List<Object> frames;

  ThreadInfo(String name, List<Object> frames) {
    this.name = name;
    this.frames = frames;
  }

  public static final class Builder {
    public String name;
    public int importance;
    public List<Object> frames;

    public ThreadInfo build() {
      if (name == null) {
        throw new IllegalStateException("Missing required properties: name");
      }
      return new ThreadInfo(name, frames);
    }
  }
}
