package transport;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Stand-in for datatransport's TransportScheduleCallback under the adapters' name: the
 * real interface, whose onSchedule the code implements as onError.
 */
public interface ScheduleCallback extends TransportScheduleCallback {
  void onError(Exception error);

  @Override
  default void onSchedule(Exception error) {
    onError(error);
  }
}
