package components;

/** Stand-in for firebase-components' ComponentFactory under the recovered name (it takes the recovered container). */
public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
