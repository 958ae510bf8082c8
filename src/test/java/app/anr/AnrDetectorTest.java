/*
 * Runs AnrDetector's checker against a faked activity manager, whose shadow returns whatever list
 * the test puts in ErrorStates.errors. A helper starts the checker on the detector's own scheduler
 * only once the test thread is blocked waiting. The test expects a report file only when that wait
 * was entered through the Facebook SDK's reflective invoke. It also expects the same hang to be
 * written no more than once.
 */
package app.anr;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.app.ActivityManager.ProcessErrorStateInfo;
import android.os.Process;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.welrodex.peach.PeachTestCase;

import java.io.File;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivityManager;

@Config(shadows = AnrDetectorTest.ErrorStates.class)
public class AnrDetectorTest extends PeachTestCase {
  /** The processes the activity manager reports in an error state. */
  @Implements(ActivityManager.class)
  public static class ErrorStates extends ShadowActivityManager {
    static List<ProcessErrorStateInfo> errors;

    @Implementation protected List<ProcessErrorStateInfo> getProcessesInErrorState() {
      return errors;
    }
  }

  /** Runs the check on the detector's scheduler while the main thread waits, inside the SDK or not. */
  private static void checkWhileMainWaits(boolean insideSdk) throws Exception {
    Thread main = Thread.currentThread();
    CountDownLatch checked = new CountDownLatch(1);
    AnrDetector.scheduler.execute(() -> {
      // Spins until the test thread is actually parked in await, so the checker sees it blocked
      // rather than still running test code.
      while (main.getState() != Thread.State.WAITING) {
        Thread.yield();
      }
      AnrDetector.checker.run();
      checked.countDown();
    });
    if (insideSdk) {
      // Calling await through Utility.invokeMethodQuietly puts an SDK frame on the waiting
      // thread's stack; the plain await below does not.
      Utility.invokeMethodQuietly(checked, CountDownLatch.class.getMethod("await"));
    } else {
      checked.await();
    }
  }

  @Test public void aHangWhileTheSdkRunsOnTheMainThreadIsSavedOncePerStack() throws Exception {
    facebookContext();
    ProcessErrorStateInfo hang = new ProcessErrorStateInfo();
    hang.condition = ProcessErrorStateInfo.NOT_RESPONDING;
    hang.uid = Process.myUid();
    hang.shortMsg = "Input dispatching timed out";
    ErrorStates.errors = Collections.singletonList(hang);
    checkWhileMainWaits(false);
    assertEquals(0, InstrumentUtility.listAnrReportFiles().length);
    // The same hang is checked twice inside the SDK. The first pass saves one report and the
    // second saves none, even though the first report file was deleted, so the detector remembers
    // the stack itself.
    for (int saved = 1; saved >= 0; saved--) {
      checkWhileMainWaits(true);
      File[] reports = InstrumentUtility.listAnrReportFiles();
      assertEquals(saved, reports.length);
      for (File report : reports) {
        report.delete();
      }
    }
  }
}
