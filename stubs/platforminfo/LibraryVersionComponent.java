package platforminfo;

/**
 * Stand-in for firebase-common's LibraryVersionComponent under the adapters' name: its
 * VersionExtractor is the real one.
 */
public final class LibraryVersionComponent {
  public interface VersionExtractor
      extends com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Object> {
  }
}
