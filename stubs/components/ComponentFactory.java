package components;

/** Stand-in for firebase-components' ComponentFactory under the name the code uses (it takes the container). */
public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
