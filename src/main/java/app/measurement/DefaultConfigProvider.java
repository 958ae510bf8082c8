/*
 * Shared, stateless supplier that returns the default flag's current value. It reads the primary
 * flag first so the flag definitions are initialized before the lookup.
 */
package app.measurement;

import config.DefaultFlags;

public final class DefaultConfigProvider implements ValueSupplier {
    public static final DefaultConfigProvider INSTANCE;

    static {
        DefaultConfigProvider defaultConfigProvider = new DefaultConfigProvider();
        INSTANCE = defaultConfigProvider;
    }

    public DefaultConfigProvider() {
    }

    @Override
    public final Object getConfigValue() {
        // Reading the flag makes sure the flag definitions are initialized.
        Flag<Long> flag = Flags.primary;
        return DefaultFlags.INSTANCE.get().value();
    }
}
