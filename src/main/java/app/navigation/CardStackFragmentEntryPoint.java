package app.navigation;

/**
 * BaseCardStackFragment casts its Hilt component to this type and calls inject4 once per instance.
 */
public interface CardStackFragmentEntryPoint {

   void inject4();
}
