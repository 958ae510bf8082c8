package app.measurement;

/**
 * Stand-in for play-services-measurement's internal R8-merged runnable (obfuscated). Kind 0 is a
 * HandlerScheduler's post: it moves to the core's worker and runs the scheduler's task there.
 * Kind 1 (binder code 4) uploads what the engine has waiting.
 */
public final class SwitchTask implements Runnable {
  public final Object owner;
  public final Object argument;
  public final int kind;

  public SwitchTask(Object owner, Object argument, int kind) {
    this.owner = owner;
    this.argument = argument;
    this.kind = kind;
  }

  @Override public void run() {
    if (kind == 0) {
      HandlerScheduler scheduler = (HandlerScheduler) owner;
      ((MeasurementCore) argument).worker().execute(() -> {
        // A post still counts only when it was not cancelled meanwhile.
        if (scheduler.lastScheduledTime != 0L) {
          scheduler.lastScheduledTime = 0L;
          scheduler.runTask();
        }
      });
    } else {
      ((MeasurementServiceImpl) owner).engine.runUpload();
    }
  }
}
