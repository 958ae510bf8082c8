/*
 * Injection hook BaseStartFragment calls on its component at first attach.
 */
package app.navigation;

public interface StartEntryPoint {

   void inject();
}
