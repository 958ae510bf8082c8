/*
 * Runnable posted by MeasurementServiceStub for transaction 5. It runs the engine's worker-thread
 * check, then passes the event field and appId to the engine's handleEvent.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzat;

public final class SendEventTask
implements Runnable {
    public final String appId;
    public final MeasurementServiceImpl owner;
    public final zzat event;

    public SendEventTask(MeasurementServiceImpl owner, zzat event, String appId) {
        this.owner = owner;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        this.owner.engine.checkWorkerThread();
        this.owner.engine.handleEvent(this.event, this.appId);
    }
}
