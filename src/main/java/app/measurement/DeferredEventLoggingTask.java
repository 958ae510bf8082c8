/*
 * Captures settings and event details so they can be handled later on another thread. When run, it
 * applies the settings to the manager and then dispatches them without a time reset.
 */
package app.measurement;

public final class DeferredEventLoggingTask implements Runnable {
    public final SettingsManager manager;
    public final Settings settings;
    public final int source;
    public final long eventTime;
    public final boolean persist;

    public DeferredEventLoggingTask(SettingsManager manager, Settings settings, int source, long eventTime, boolean persist) {
        this.manager = manager;
        this.settings = settings;
        this.source = source;
        this.eventTime = eventTime;
        this.persist = persist;
    }

    @Override
    public final void run() {
        SettingsManager settingsManager = this.manager;
        Settings currentSettings = this.settings;
        settingsManager.applySettings(currentSettings);
        // Passing false here marks no reset, unlike the windowed task, which passes true after
        // updating the time.
        SettingsManager.dispatchSettings(this.manager, currentSettings, this.source, this.eventTime, false, this.persist);
    }
}
