package util;

import android.util.SparseBooleanArray;

/**
 * Stand-in for ExoPlayer's FlagSet under the adapters' name (the real constructor from a
 * SparseBooleanArray is private): the real FlagSet of the keys set to true.
 */
public final class FlagSet {
  public final com.google.android.exoplayer2.util.FlagSet flags;

  public FlagSet(SparseBooleanArray values) {
    com.google.android.exoplayer2.util.FlagSet.Builder builder =
        new com.google.android.exoplayer2.util.FlagSet.Builder();
    for (int i = 0; i < values.size(); i++) {
      builder.addIf(values.keyAt(i), values.valueAt(i));
    }
    this.flags = builder.build();
  }
}
