/*
 * Immutable result pairing an enabled flag with session properties, which can be null.
 */
package app.core;

public final class ProviderResult {

    public final boolean enabled;
    public final SessionProperties value;

    public ProviderResult(boolean enabled, SessionProperties value) {
        this.enabled = enabled;
        this.value = value;
    }
}
