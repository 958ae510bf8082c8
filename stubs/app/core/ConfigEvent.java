package app.core;

/**
 * Stand-in for the Flurry SDK's internal configuration event (com.flurry.android:analytics): its
 * kind code (1 means enabled to its reader).
 */
public class ConfigEvent {
  public final int kind;

  public ConfigEvent(int kind) {
    this.kind = kind;
  }
}
