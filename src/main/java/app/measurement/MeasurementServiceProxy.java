/*
 * Client-side binder proxy for the IMeasurementService interface. Each method writes its arguments
 * into a parcel from obtainParcel in a fixed order, then sends it with a transaction code that
 * matches a case in MeasurementServiceStub.dispatch. Methods that return data use call, read the
 * reply and recycle it; the rest use callOneWay and read nothing back. The write order must stay
 * in step with the stub's read order, or the stub will misread the fields.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import common.BinderProxyBase;
import common.ParcelHelper;

import java.util.List;

public final class MeasurementServiceProxy
extends BinderProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List<zzkq> getUserPropertiesWithOrigin(String appId, String origin, String filter, boolean includeInternal) {
        Parcel parcel = obtainParcel();
        parcel.writeString(appId);
        parcel.writeString(origin);
        parcel.writeString(filter);
        ClassLoader classLoader = ParcelHelper.classLoader;
        int flag = includeInternal ? 1 : 0;
        parcel.writeInt(flag);
        parcel = this.call(15, parcel);
        List<zzkq> properties = parcel.createTypedArrayList(zzkq.CREATOR);
        parcel.recycle();
        return properties;
    }

    @Override
    public final List<zzkq> getUserPropertiesInternal(String origin, String filter, boolean includeInternal, zzp request) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(filter);
        ClassLoader classLoader = ParcelHelper.classLoader;
        int flag = includeInternal ? 1 : 0;
        parcel.writeInt(flag);
        ParcelHelper.write(parcel, request);
        parcel = this.call(14, parcel);
        List<zzkq> properties = parcel.createTypedArrayList(zzkq.CREATOR);
        parcel.recycle();
        return properties;
    }

    @Override
    public final void resetAnalyticsData(zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, request);
        this.callOneWay(6, parcel);
    }

    @Override
    public final void removeConditionalUserProperty(zzab property, zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, property);
        ParcelHelper.write(parcel, request);
        this.callOneWay(12, parcel);
    }

    @Override
    public final void cleanupApp(zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, request);
        this.callOneWay(18, parcel);
    }

    @Override
    public final void setUserProperty(zzkq property, zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, property);
        ParcelHelper.write(parcel, request);
        this.callOneWay(2, parcel);
    }

    @Override
    public final void logEvent(zzat event, zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, event);
        ParcelHelper.write(parcel, request);
        this.callOneWay(1, parcel);
    }

    @Override
    public final String getAppInstanceId(zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, request);
        parcel = this.call(11, parcel);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final List<zzab> getConditionalUserProperties(String appId, String origin, String filter) {
        Parcel parcel = obtainParcel();
        parcel.writeString(appId);
        parcel.writeString(origin);
        parcel.writeString(filter);
        parcel = this.call(17, parcel);
        List<zzab> properties = parcel.createTypedArrayList(zzab.CREATOR);
        parcel.recycle();
        return properties;
    }

    @Override
    public final byte[] bundleEvent(zzat event, String appId) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, event);
        parcel.writeString(appId);
        parcel = this.call(9, parcel);
        byte[] bytes = parcel.createByteArray();
        parcel.recycle();
        return bytes;
    }

    @Override
    public final void onAppForeground(zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, request);
        this.callOneWay(20, parcel);
    }

    @Override
    public final void recordTimeEvent(long time, String first, String second, String third) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(time);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        this.callOneWay(10, parcel);
    }

    @Override
    public final void startUpload(zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, request);
        this.callOneWay(4, parcel);
    }

    @Override
    public final List<zzab> getConditionalUserPropertiesForApp(String origin, String filter, zzp request) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(filter);
        ParcelHelper.write(parcel, request);
        parcel = this.call(16, parcel);
        List<zzab> properties = parcel.createTypedArrayList(zzab.CREATOR);
        parcel.recycle();
        return properties;
    }

    @Override
    public final void setConsent(Bundle bundle, zzp request) {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, bundle);
        ParcelHelper.write(parcel, request);
        this.callOneWay(19, parcel);
    }
}
