package app.measurement;

/**
 * Stand-in for the play-services-measurement internal client of the measurement service
 * (obfuscated): the connected service (null while not connected) and the time of its last use.
 * Work for the service runs at once; each task checks the connection itself.
 */
public class ServiceClient extends InitializableComponent {
  public MeasurementService service;
  public long lastUsed;

  public ServiceClient(MeasurementCore core) {
    super(core);
  }

  @Override public boolean onInitialize() {
    return false;
  }

  public void checkOnWorker() {
    ((MeasurementCore) app).checkOnWorker();
  }

  /** Restarts the idle timer: the client counts as used now. */
  public void resetIdleTimer() {
    lastUsed = ((MeasurementCore) app).clock.elapsedRealtime();
  }

  public void runOnService(Runnable task) {
    task.run();
  }
}
