package app.core;

/** Stand-in for the Flurry SDK's internal bus listener (com.flurry.android:analytics). */
public interface Listener {
  void onEvent(Object input);
}
