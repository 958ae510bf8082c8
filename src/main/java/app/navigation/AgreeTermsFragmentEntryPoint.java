package app.navigation;

/**
 * BaseAgreeTermsFragment casts its Hilt component to this type and calls inject5 once per instance.
 */
public interface AgreeTermsFragmentEntryPoint {

   void inject5();
}
