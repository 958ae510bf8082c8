package inject;

/**
 * Stand-in for firebase-components' Deferred under the name the code uses: its DeferredHandler is the
 * real one, whose handle(provider) the code implements as onComplete.
 */
public final class Deferred {
  public interface DeferredHandler
      extends com.google.firebase.inject.Deferred.DeferredHandler<Object> {
    void onComplete(Provider provider);

    @Override
    default void handle(com.google.firebase.inject.Provider<Object> provider) {
      onComplete(provider::get);
    }
  }
}
