package components;

/** Stand-in for firebase-components' ComponentContainer under the recovered name: the real interface. */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
