package app.measurement;

/**
 * Stand-in for the play-services-measurement internal screen/engagement component (obfuscated):
 * runs on the core's worker; nothing to set up.
 */
public class ScreenEngagement extends InitializableComponent {
  public ScreenEngagement(MeasurementCore core) {
    super(core);
  }

  public void checkOnWorker() {
    ((MeasurementCore) app).checkOnWorker();
  }

  @Override public boolean onInitialize() {
    return false;
  }
}
