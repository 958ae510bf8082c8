package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services-measurement's obfuscated ConditionalUserPropertyParcel (not served
 * here): s the app id, t the origin, u the user property it sets.
 */
public final class zzab implements Parcelable {
  public final String s;
  public final String t;
  public final zzkq u;

  public zzab(String appId, String origin, zzkq property) {
    this.s = appId;
    this.t = origin;
    this.u = property;
  }

  public zzab(zzab other) {
    this(other.s, other.t, other.u);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(s);
    dest.writeString(t);
    dest.writeTypedObject(u, flags);
  }

  public static final Creator<zzab> CREATOR = new Creator<zzab>() {
    @Override public zzab createFromParcel(Parcel source) {
      return new zzab(source.readString(), source.readString(), source.readTypedObject(zzkq.CREATOR));
    }

    @Override public zzab[] newArray(int size) {
      return new zzab[size];
    }
  };
}
