package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.UserPropertyRecord;

/**
 * Stand-in for play-services-measurement's obfuscated UserAttributeParcel (not served here): a
 * user property's name, value and origin.
 */
public final class zzkq implements Parcelable {
  public final String name;
  /**
   * Value is text only here; the library's UserAttributeParcel also keeps a set time and long or
   * double values.
   */
  public final String value;
  public final String origin;

  public zzkq(String name, String value, String origin) {
    this.name = name;
    this.value = value;
    this.origin = origin;
  }

  public zzkq(UserPropertyRecord record) {
    this(record.name, record.value, record.origin);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(value);
    dest.writeString(origin);
  }

  public static final Creator<zzkq> CREATOR = new Creator<zzkq>() {
    @Override public zzkq createFromParcel(Parcel source) {
      return new zzkq(source.readString(), source.readString(), source.readString());
    }

    @Override public zzkq[] newArray(int size) {
      return new zzkq[size];
    }
  };
}
