package app.measurement;

/**
 * Stand-in for the play-services-measurement internal base of engine components (obfuscated):
 * set up once, then used on the engine's worker.
 */
public abstract class EngineComponent {
  public final MeasurementEngine engine;
  public boolean initialized;

  public EngineComponent(MeasurementEngine engine) {
    this.engine = engine;
  }

  public abstract void onSetup();

  public final void setup() {
    onSetup();
    initialized = true;
  }

  public final void assertOnWorker() {
    engine.checkWorkerThread();
  }
}
