package app.core;

/**
 * Stand-in for the Flurry SDK's internal frame category (obfuscated in
 * com.flurry.android:analytics): built from a parameter, it names its category kind.
 */
public abstract class Category {
  public Category(Param param) {
  }

  public abstract CategoryKind getCategory();
}
