package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services-measurement's obfuscated AppMetadata parcel (the request a
 * measurement call is made for; not served here): s is the app id.
 */
public final class zzp implements Parcelable {
  public final String s;

  public zzp(String appId) {
    this.s = appId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(s);
  }

  public static final Creator<zzp> CREATOR = new Creator<zzp>() {
    @Override public zzp createFromParcel(Parcel source) {
      return new zzp(source.readString());
    }

    @Override public zzp[] newArray(int size) {
      return new zzp[size];
    }
  };
}
