package app.core;

/**
 * Stand-in for the Flurry SDK's internal frame category (obfuscated in
 * com.flurry.android:analytics): wraps the parameter it was built from.
 */
public abstract class Category {
  public final Param param;

  public Category(Param param) {
    this.param = param;
  }

  public abstract CategoryKind getCategory();
}
