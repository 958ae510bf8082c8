package t4;

import com.facebook.internal.instrument.InstrumentData;

/**
 * Stand-in for the code's name for facebook-core's ANR report (InstrumentData built from a
 * cause and a stack trace); save() hands on to the real report's save.
 */
public final class AnrReport {
  private final InstrumentData data;

  public AnrReport(String cause, String stackTrace) {
    this.data = InstrumentData.Builder.build(cause, stackTrace);
  }

  public void save() {
    data.save();
  }
}
