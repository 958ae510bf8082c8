/*
 * Injection hook BaseLocationFragment calls on its component at first attach.
 */
package app.navigation;

public interface AgreeTermsEntryPoint {

   void inject3();

}
