package app.measurement;

/**
 * Stand-in for the play-services-measurement internal consent settings (obfuscated); the callers
 * only pass it on.
 */
public final class Settings {
}
