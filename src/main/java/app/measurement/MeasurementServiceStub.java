/*
 * Server side of the IMeasurementService binder. dispatch reads each transaction's arguments from
 * data in the order the proxy writes them and sends them to MeasurementServiceImpl; every cast
 * assumes this object is one. Calls that return data write a no-exception header and the result,
 * then return early. Calls that change state mostly validate the request or caller and post a
 * task, then share the closing writeNoException. Unknown codes return false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import checks.Require;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import common.BinderStubBase;
import common.ParcelHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import jobs.ConditionalTask;

import tasks.PropertyTask;

public abstract class MeasurementServiceStub
extends BinderStubBase implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        // Codes 3 and 8 have no case, so they reach default and return false like any other
        // unknown code.
        switch (code) {
            default: {
                return false;
            }
            case 20: {
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                ((MeasurementServiceImpl)this).onAppForeground(request);
                break;
            }
            case 19: {
                Bundle bundle = ParcelHelper.read(data, Bundle.CREATOR);
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                // checkRequest runs before request.s is read, and Require.notNull then stops a
                // null appId before a ConsentTask is posted.
                service.checkRequest(request);
                String appId = request.s;
                Require.notNull(appId);
                service.post(new ConsentTask(service, appId, bundle));
                break;
            }
            case 18: {
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                ((MeasurementServiceImpl)this).cleanupApp(request);
                break;
            }
            case 17: {
                String appId = data.readString();
                String origin = data.readString();
                String filter = data.readString();
                // The list goes back through writeTypedList, which also handles a null list, so
                // the proxy's createTypedArrayList can return null.
                List<zzab> properties = ((MeasurementServiceImpl)this).getConditionalUserProperties(appId, origin, filter);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 16: {
                String origin = data.readString();
                String filter = data.readString();
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                List<zzab> properties = ((MeasurementServiceImpl)this).getConditionalUserPropertiesForApp(origin, filter, request);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 15: {
                String appId = data.readString();
                String origin = data.readString();
                String filter = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                // Read after the three strings to match the proxy's write order; any non-zero int
                // means true.
                boolean includeInternal = data.readInt() != 0;
                List<zzkq> properties = ((MeasurementServiceImpl)this).getUserPropertiesWithOrigin(appId, origin, filter, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 14: {
                String origin = data.readString();
                String filter = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean includeInternal = data.readInt() != 0;
                // Here the int comes before the request, as in the proxy's
                // getUserPropertiesInternal.
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                List<zzkq> properties = ((MeasurementServiceImpl)this).getUserPropertiesInternal(origin, filter, includeInternal, request);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 13: {
                zzab property = ParcelHelper.read(data, zzab.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                // Code 13 checks the property itself: not null, u not null, s not empty. It then
                // checks s as the caller and posts a ConditionalTask of kind 2 on a new zzab built
                // from it.
                Objects.requireNonNull(property, "null reference");
                Require.notNull(property.u);
                Require.notEmpty(property.s);
                service.checkCaller(property.s, true);
                zzab copy = new zzab(property);
                service.post(new ConditionalTask(service, copy, 2, null));
                break;
            }
            case 12: {
                zzab property = ParcelHelper.read(data, zzab.CREATOR);
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                ((MeasurementServiceImpl)this).removeConditionalUserProperty(property, request);
                break;
            }
            case 11: {
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                String appInstanceId = ((MeasurementServiceImpl)this).getAppInstanceId(request);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 10: {
                long time = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ((MeasurementServiceImpl)this).recordTimeEvent(time, first, second, third);
                break;
            }
            case 9: {
                zzat event = ParcelHelper.read(data, zzat.CREATOR);
                String appId = data.readString();
                // Unlike most codes, this one is answered before returning, through the impl's
                // bundleEvent; the byte array, which may be null, goes into the reply.
                byte[] bytes = ((MeasurementServiceImpl)this).bundleEvent(event, appId);
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            }
            case 7: {
                ArrayList<zzkq> properties = null;
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                boolean includeInternal = false;
                // Any non-zero int turns on includeInternal, letting reserved-name properties
                // through the filter below.
                if (data.readInt() != 0) {
                    includeInternal = true;
                }
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                service.checkRequest(request);
                String appId = request.s;
                Require.notNull(appId);
                // The query runs on the engine's scheduler while this binder thread blocks in get
                // until it finishes. The cast to FutureTask assumes that is what submit returns.
                Future<?> future = service.engine.scheduler().submit(new UserPropertiesQuery(service, appId));
                try {
                    List<UserPropertyRecord> records = (List<UserPropertyRecord>)((FutureTask<?>)future).get();
                    // Sized for every record, though reserved names may be skipped.
                    ArrayList<zzkq> result = new ArrayList<>(records.size());
                    for (UserPropertyRecord record : records) {
                        // internal properties are only returned when asked for
                        if (!includeInternal && EventUtils.isReservedName(record.name)) {
                            continue;
                        }
                        result.add(new zzkq(record));
                    }
                    properties = result;
                } catch (InterruptedException | ExecutionException e) {
                    service.engine.logger().errors.logValues("Failed to get user properties. appId", Logger.safeId(request.s), e);
                }
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 6: {
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                service.checkRequest(request);
                service.post(new ProfileTask(service, request, 1));
                break;
            }
            case 5: {
                zzat event = ParcelHelper.read(data, zzat.CREATOR);
                String appId = data.readString();
                // Code 5 reads a third string and discards it.
                data.readString();
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                Objects.requireNonNull(event, "null reference");
                // Unlike code 1, this path has no request object. It checks appId as the caller
                // with checkCaller, then posts a SendEventTask.
                Require.notEmpty(appId);
                service.checkCaller(appId, true);
                service.post(new SendEventTask(service, event, appId));
                break;
            }
            case 4: {
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                service.checkRequest(request);
                // Code 4 posts a SwitchTask of kind 1; HandlerScheduler builds the same class with
                // kind 0.
                service.post(new SwitchTask(service, request, 1));
                break;
            }
            case 2: {
                zzkq property = ParcelHelper.read(data, zzkq.CREATOR);
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                Objects.requireNonNull(property, "null reference");
                service.checkRequest(request);
                service.post(new PropertyTask(service, property, request, 1));
                break;
            }
            case 1: {
                zzat event = ParcelHelper.read(data, zzat.CREATOR);
                zzp request = ParcelHelper.read(data, zzp.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl)this;
                Objects.requireNonNull(event, "null reference");
                service.checkRequest(request);
                service.post(new EventTask(service, event, request, 1));
                break;
            }
        }
        // Every case that breaks ends here, so the reply holds only the no-exception header.
        reply.writeNoException();
        return true;
    }
}
