package inject;

/** Stand-in for firebase-components' Provider under the recovered name: the real interface. */
public interface Provider extends com.google.firebase.inject.Provider<Object> {
}
