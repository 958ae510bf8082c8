/*
 * Injection hook BaseLoginFragment calls on its component at first attach.
 */
package app.navigation;

public interface LoginEntryPoint {

   void inject2();
}
