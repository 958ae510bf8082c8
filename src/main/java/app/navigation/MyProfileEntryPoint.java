package app.navigation;

/**
 * BaseMyProfileFragment casts its Hilt component to this type and calls inject6 once per instance.
 */
public interface MyProfileEntryPoint {

   void inject6();
}
