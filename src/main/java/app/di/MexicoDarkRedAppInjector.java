package app.di;

/**
 * GeneratedApplication casts the singleton component to this type and injects the application
 * once, before Application.onCreate.
 */
public interface MexicoDarkRedAppInjector {
    void injectMexicoDarkRedApp();
}
