package rc;

import java.util.concurrent.Callable;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): the work of setting its settings,
 * run on its executor.
 */
public final class b_2 implements Callable<Void> {
  public final c_2 remoteConfig;
  public final h_2 settings;

  public b_2(c_2 remoteConfig, h_2 settings) {
    this.remoteConfig = remoteConfig;
    this.settings = settings;
  }

  @Override
  public Void call() {
    remoteConfig.setConfigSettings(settings);
    return null;
  }
}
