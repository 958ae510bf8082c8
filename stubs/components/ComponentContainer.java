package components;

/** Stand-in for firebase-components' ComponentContainer under the name the code uses: the real interface. */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
