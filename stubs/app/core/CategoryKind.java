package app.core;

/** Stand-in for the Flurry SDK's internal enum of frame categories (com.flurry.android:analytics). */
public enum CategoryKind {
  NUM_ERRORS,
  APP_STATE,
  LAUNCH_OPTIONS,
  ORIGIN_ATTRIBUTE
}
