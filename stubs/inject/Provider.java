package inject;

/** Stand-in for firebase-components' Provider under the name the code uses: the real interface. */
public interface Provider extends com.google.firebase.inject.Provider<Object> {
}
