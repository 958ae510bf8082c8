package app.measurement;

/**
 * Stand-in for the play-services-measurement internal base of core components (obfuscated): the
 * core it belongs to.
 */
public abstract class CoreComponent {
  public final CoreContext app;

  public CoreComponent(MeasurementCore core) {
    this.app = core;
  }
}
