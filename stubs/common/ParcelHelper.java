package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services-measurement's internal parcel helper (obfuscated): a parcelable is
 * written as a presence int (1 or 0) followed by its fields, and read back the same way.
 */
public final class ParcelHelper {
  public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

  public static <T extends Parcelable> T read(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void write(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }
}
