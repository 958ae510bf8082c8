/*
 * Callable that returns the bytes from the engine's bundleEvent for the event field and appId,
 * after running the engine's worker-thread check, the service component checks and
 * MeasurementCore.verify.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzat;

import java.util.concurrent.Callable;

public final class DataCallable
implements Callable<byte[]> {
    public final MeasurementServiceImpl owner;
    public final zzat event;
    public final String appId;

    public DataCallable(MeasurementServiceImpl owner, zzat event, String appId) {
        this.owner = owner;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final byte[] call() {
        this.owner.engine.checkWorkerThread();
        ServiceComponent component = this.owner.engine.serviceComponent;
        MeasurementEngine.requireInitialized(component);
        component.assertOnWorker();
        MeasurementCore.verify();
        // The result goes straight back to whoever waits on the Callable, with no empty-array
        // fallback as in BundleDataTask.
        return this.owner.engine.bundleEvent(this.event, this.appId);
    }
}
