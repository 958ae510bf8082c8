package app.di;

/**
 * ActivityInjectionListener casts the activity component to this type and injects the main
 * activity once, when its context becomes available.
 */
public interface MexicoMainActivityInjector {
    void injectMexicoMainActivity();
}
