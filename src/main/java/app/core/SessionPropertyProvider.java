/*
 * A value provider that keeps the latest session properties and publishes them whenever a config
 * event arrives. The constructor registers one listener on the config bus and one on the event
 * bus. Each listener wraps its event in a SafeRunnable and enqueues it on the provider, so updates
 * and publishing run as queued tasks and not on the bus caller. Property tasks only store the new
 * properties. Config tasks publish a ProviderResult that carries those stored properties and an
 * enabled flag taken from the event kind.
 */
package app.core;

import app.util.Util;

public final class SessionPropertyProvider extends ValueProvider<ProviderResult> {

    public static final int DEFAULT_PRIORITY = 0;

    public ConfigListener configListener;
    public PropertiesListener propertiesListener;

    /**
     * Null until the first properties task runs, so a config task that runs earlier publishes a
     * null value.
     */
    public SessionProperties currentProperties;

    public SessionPropertyProvider(ConfigBus configBus, EventBus eventBus) {
        super("SessionPropertyProvider");
        configListener = new ConfigListener(this);
        propertiesListener = new PropertiesListener(this);

        // Both listeners are registered before the constructor returns, so events can be delivered
        // as soon as construction ends.
        configBus.register(configListener);
        eventBus.register(propertiesListener);
    }

    public final class PropertiesListener implements Listener {

        private final SessionPropertyProvider provider;

        public PropertiesListener(SessionPropertyProvider provider) {

            this.provider = provider;
        }

        @Override public final void onEvent(Object input) {
            // The cast expects the event bus to deliver only SessionProperties; any other type
            // throws ClassCastException here.
            SessionProperties event = (SessionProperties) input;
            PropertiesUpdateTask task = new PropertiesUpdateTask(this, event);
            provider.enqueue(task);
        }
    }

    public final class PropertiesUpdateTask extends SafeRunnable {

        private final PropertiesListener listener;
        private final SessionProperties properties;

        public PropertiesUpdateTask(PropertiesListener listener, SessionProperties properties) {
            this.listener = listener;
            this.properties = properties;
        }

        @Override public final void runSafely() {
            // The value is replaced outright, so the newest queued update wins.
            listener.provider.currentProperties = properties;
        }
    }

    public final class ConfigListener implements Listener {

        private final SessionPropertyProvider provider;

        public ConfigListener(SessionPropertyProvider provider) {
            this.provider = provider;
        }

        @Override public final void onEvent(Object input) {

            ConfigEvent event = (ConfigEvent) input;
            provider.enqueue(new ConfigUpdateTask(this, event));
        }
    }

    public final class ConfigUpdateTask extends SafeRunnable {

        private final ConfigListener listener;
        private final ConfigEvent event;

        public ConfigUpdateTask(ConfigListener listener, ConfigEvent event) {
            this.listener = listener;
            this.event = event;
        }

        @Override public final void runSafely() {
            ProviderResult result =
                    Util.matches(event.kind, 1) ?
                            new ProviderResult(true, listener.provider.currentProperties) :
                            new ProviderResult(false, listener.provider.currentProperties);
            listener.provider.publish(result);
        }
    }
}
