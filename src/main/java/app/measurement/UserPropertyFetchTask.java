/*
 * Fetches user properties from the measurement service on a worker thread and hands them back
 * through a shared AtomicReference. That reference is also the monitor a waiting caller blocks on.
 * The lock is held for the whole run, an empty list is stored when no service is connected or the
 * remote call fails, and notify runs on every exit, so the waiter never sees the lock released
 * without a result.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.Checks;

public final class UserPropertyFetchTask implements Runnable {
    public final ServiceClient client;
    public final AtomicReference result;
    public final String origin;
    public final String namePrefix;
    public final zzp appInfo;
    public final boolean includeInternal;

    public UserPropertyFetchTask(ServiceClient client, AtomicReference result, String origin, String namePrefix, zzp appInfo, boolean includeInternal) {
        this.client = client;
        this.result = result;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        AtomicReference target;
        List<zzkq> list;
        ServiceClient serviceClient = this.client;
        AtomicReference resultRef = this.result;
        // Holding this lock is required for the notify in finally; without it notify would throw
        // IllegalMonitorStateException.
        synchronized (resultRef) {
            try {
                MeasurementService service = serviceClient.service;
                if (service == null) {
                    ((MeasurementCore) serviceClient.app).logger().errors.log("(legacy) Failed to get user properties; not connected to service", null, this.origin, this.namePrefix);
                    // An empty list rather than null gives the waiter a usable result, and this
                    // early return still passes through finally, so notify runs.
                    resultRef.set(Collections.emptyList());
                    return;
                }
                // TextUtils.isEmpty(null) returns true, so the appInfo-based call is the one
                // taken, and appInfo must be non-null.
                if (TextUtils.isEmpty((CharSequence) null)) {
                    Checks.checkNotNull(this.appInfo);
                    target = resultRef;
                    list = service.getUserPropertiesInternal(this.origin, this.namePrefix, this.includeInternal, this.appInfo);
                } else {
                    target = resultRef;
                    list = service.getUserPropertiesWithOrigin((String) null, this.origin, this.namePrefix, this.includeInternal);
                }
                target.set(list);
                // The idle timer is reset only after a successful fetch.
                serviceClient.resetIdleTimer();
            } catch (RemoteException e) {
                ((MeasurementCore) serviceClient.app).logger().errors.log("(legacy) Failed to get user properties; remote exception", null, this.origin, e);
                // A remote failure also leaves an empty list for the waiter.
                this.result.set(Collections.emptyList());
            } finally {
                // Wake the thread waiting on the result, whatever the outcome.
                resultRef.notify();
            }
        }
    }
}
