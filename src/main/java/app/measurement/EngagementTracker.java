/*
 * Measures how long a screen stays engaged and logs it as an "auto" origin "_e" event with the
 * milliseconds in "_et". recordEngagement is called directly, and also by the kind-0 DelayedTask
 * owned here. After each recorded event it reschedules that task an hour ahead, so engagement
 * keeps being flushed while the screen stays up. startTime and lastEventTime are elapsed-realtime
 * readings carried between calls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import common.FlagLoader;

import java.util.Objects;

public final class EngagementTracker {
    public final ScreenEngagement service;
    public final DelayedTask delayedTask;
    /**
     * Elapsed realtime of the last recorded event, or of construction; the 1000 ms minimum is
     * measured from here.
     */
    public long startTime;
    /**
     * Elapsed realtime of the last record that was not a session end; it gives the reported
     * duration unless sessionEnd is set.
     */
    public long lastEventTime;

    public EngagementTracker(ScreenEngagement service) {
        this.service = service;
        this.delayedTask = new DelayedTask(this, (MeasurementCore)service.app, 0);
        Objects.requireNonNull(((MeasurementCore)service.app).clock);
        this.lastEventTime = this.startTime = SystemClock.elapsedRealtime();
    }

    public final boolean recordEngagement(boolean force, boolean sessionEnd, long now) {
        this.service.checkOnWorker();
        this.service.checkInitialized();
        FlagLoader.ensureLoaded();
        // The wall-clock engagement time is stored unless the flag is set and the app is not
        // enabled; this happens even when the event is later dropped as too short.
        if (!((MeasurementCore)this.service.app).config.isFlagSet(null, Flags.ENGAGEMENT_TIMESTAMP) || ((MeasurementCore)this.service.app).isEnabled()) {
            LongPreference preference = ((MeasurementCore)this.service.app).prefs().engagementTime;
            Objects.requireNonNull(((MeasurementCore)this.service.app).clock);
            preference.set(System.currentTimeMillis());
        }
        long elapsed = now - this.startTime;
        // Example: startTime 5000 and now 5400 give 400 ms. Without force nothing is logged and
        // startTime is kept, so the next call sees the longer span.
        if (!force && elapsed < 1000L) {
            ((MeasurementCore)this.service.app).logger().verbose.logValue("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        // On session end the span since startTime is reported and lastEventTime stays put.
        // Otherwise the span since lastEventTime is used, for example lastEventTime 2000 and now
        // 9000 give 7000.
        if (!sessionEnd) {
            elapsed = now - this.lastEventTime;
            this.lastEventTime = now;
        }
        ((MeasurementCore)this.service.app).logger().verbose.logValue("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean screenTrackingDisabled = ((MeasurementCore)this.service.app).config.isScreenTrackingDisabled();
        EventUtils.putScreenParams(((MeasurementCore)this.service.app).screens().current(!screenTrackingDisabled), bundle, true);
        Config config = ((MeasurementCore)this.service.app).config;
        Flag<Boolean> firstRunFlag = Flags.FIRST_RUN_HANDLING;
        // With the first-run flag off, a session-end record gets "_fr" = 1 and is still logged.
        // With it on, session-end records are not logged, but startTime and the timer are still
        // reset below.
        if (!config.isFlagSet(null, firstRunFlag) && sessionEnd) {
            bundle.putLong("_fr", 1L);
        }
        if (!((MeasurementCore)this.service.app).config.isFlagSet(null, firstRunFlag) || !sessionEnd) {
            ((MeasurementCore)this.service.app).events().logEvent("auto", "_e", bundle);
        }
        this.startTime = now;
        this.delayedTask.cancelPending();
        // 3600000 ms is one hour; scheduleDelayed also cancels before posting, so the call above
        // only repeats that.
        this.delayedTask.scheduleDelayed(3600000L);
        return true;
    }
}
