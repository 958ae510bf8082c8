package app.measurement;

/**
 * Stand-in for the play-services-measurement internal upload scheduler (obfuscated): the core and
 * engine it starts uploads for.
 */
public class UploadScheduler {
  public final CoreContext app;
  public final MeasurementEngine engine;

  public UploadScheduler(MeasurementEngine engine) {
    this.app = engine.core;
    this.engine = engine;
  }

  /** Throws unless called on the core's worker thread. */
  public void checkReady() {
    ((MeasurementCore) app).checkOnWorker();
  }
}
