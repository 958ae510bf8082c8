/*
 * Deferred runnable that works like the plain logging task but adds a reset step. It applies the
 * captured settings, moves the manager's time to resetTime, and only then dispatches.
 */
package app.measurement;

public final class DeferredEventWithWindowTask implements Runnable {
    public final SettingsManager manager;
    public final Settings settings;
    public final long resetTime;
    public final int source;
    public final long eventTime;
    public final boolean persist;

    public DeferredEventWithWindowTask(SettingsManager manager, Settings settings, long resetTime, int source, long eventTime, boolean persist) {
        this.manager = manager;
        this.settings = settings;
        this.resetTime = resetTime;
        this.source = source;
        this.eventTime = eventTime;
        this.persist = persist;
    }

    @Override
    public final void run() {
        SettingsManager settingsManager = this.manager;
        Settings currentSettings = this.settings;
        settingsManager.applySettings(currentSettings);
        // Coming between apply and dispatch, the time update is in place before dispatch runs.
        this.manager.updateTime(this.resetTime, false);
        // True here marks that a reset preceded this dispatch.
        SettingsManager.dispatchSettings(this.manager, currentSettings, this.source, this.eventTime, true, this.persist);
    }
}
