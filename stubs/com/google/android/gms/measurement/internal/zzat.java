package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services-measurement's obfuscated EventParcel (not served here): an event's
 * name, parameters and origin.
 */
public final class zzat implements Parcelable {
  public final String name;
  public final Bundle params;
  public final String origin;

  public zzat(String name, Bundle params, String origin) {
    this.name = name;
    this.params = params;
    this.origin = origin;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Plain fields here; the library's EventParcel is a SafeParcelable that also holds the event
   * time.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeBundle(params);
    dest.writeString(origin);
  }

  public static final Creator<zzat> CREATOR = new Creator<zzat>() {
    @Override public zzat createFromParcel(Parcel source) {
      return new zzat(source.readString(), source.readBundle(zzat.class.getClassLoader()),
          source.readString());
    }

    @Override public zzat[] newArray(int size) {
      return new zzat[size];
    }
  };
}
