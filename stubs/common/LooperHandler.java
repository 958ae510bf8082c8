package common;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for play-services-measurement's internal Handler subclass (obfuscated): a plain Handler on the looper. */
public class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}
