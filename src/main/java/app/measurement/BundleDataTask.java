/*
 * Runnable that asks the remote measurement service to bundle the event field for appId and passes
 * the resulting bytes to a BytesReceiver. It gets a ServiceClient through the service's a field
 * and runs the client's worker and initialization checks first. It then checks Play services
 * availability. When that check is non-zero, it logs a warning and delivers an empty byte array,
 * so the receiver still gets an answer. Otherwise it hands the work to a ClientBundleTask run
 * through the client.
 */
package app.measurement;

import availability.ServicesAvailability;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzat;

import common.BytesReceiver;

import java.util.Objects;

public final class BundleDataTask
implements Runnable {
    public final String appId;
    public final AppMeasurementDynamiteService service;
    public final BytesReceiver callback;
    public final zzat event;

    public BundleDataTask(AppMeasurementDynamiteService service, BytesReceiver callback, zzat event, String appId) {
        this.service = service;
        this.callback = callback;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service.a.serviceClient();
        BytesReceiver callback = this.callback;
        zzat event = this.event;
        String appId = this.appId;
        client.checkOnWorker();
        client.checkInitialized();
        // The helper that delivers bytes on the unavailable path is also the one whose context
        // feeds the availability check.
        CallbackHelper helper = ((MeasurementCore)client.app).callbacks();
        Objects.requireNonNull(helper);
        // 12451000 is the minimum Play services version required for bundling
        if (ServicesAvailability.INSTANCE.check(((MeasurementCore)helper.app).context, 12451000) != 0) {
            ((MeasurementCore)client.app).logger().warnings.log("Not bundling data. Service unavailable or out of date");
            ((MeasurementCore)client.app).callbacks().deliverBytes(callback, new byte[0]);
        } else {
            // The callback travels with the ClientBundleTask; this method does not deliver
            // anything itself on this path.
            client.runOnService(new ClientBundleTask(client, event, appId, callback));
        }
    }
}
