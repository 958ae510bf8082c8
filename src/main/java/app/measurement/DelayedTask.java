/*
 * HandlerScheduler subclass whose runTask behaviour is chosen by kind. Kind 0 treats target as an
 * EngagementTracker: it records engagement and tells the session tracker. Any other kind treats
 * target as an UploadScheduler and starts an upload. The caller must pass a target of the type its
 * kind expects, or the casts fail.
 */
package app.measurement;

import android.os.SystemClock;

import java.util.Objects;

public final class DelayedTask
extends HandlerScheduler {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, CoreContext context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runTask() {
        // The default label is written first, but only non-zero kinds run it and return. Case 0
        // falls out of the switch into the engagement code below.
        switch (this.kind) {
            default: {
                ((UploadScheduler)this.target).checkReady();
                ((MeasurementCore)((UploadScheduler)this.target).app).logger().verbose.log("Starting upload from DelayedRunnable");
                ((UploadScheduler)this.target).engine.runUpload();
                return;
            }
            case 0: 
        }
        EngagementTracker tracker = (EngagementTracker)this.target;
        tracker.service.checkOnWorker();
        Objects.requireNonNull(((MeasurementCore)tracker.service.app).clock);
        // force and sessionEnd are both false, so a span under 1000 ms since startTime is dropped,
        // and the reported time is the gap since lastEventTime.
        tracker.recordEngagement(false, false, SystemClock.elapsedRealtime());
        SessionTracker sessionTracker = ((MeasurementCore)tracker.service.app).sessionTracker();
        Objects.requireNonNull(((MeasurementCore)tracker.service.app).clock);
        sessionTracker.onEngagement(SystemClock.elapsedRealtime());
    }
}
