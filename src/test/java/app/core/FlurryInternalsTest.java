/*
 * Covers small helpers in app.core: code-to-name lookups, consent parameter JSON, file copy and
 * delete, and a property provider driven by config events. It also covers a request task's enable
 * check, error logging from a safe runnable, and a watcher start task. Some tests change
 * process-wide flags such as Environment settings, FlurryUtils.loggable and
 * FlurryAgentImpl.initialized. The logging test resets its flags in finally so later tests see the
 * defaults.
 */
package app.core;

import static org.junit.Assert.*;

import android.util.Log;

import app.bundle.FilePath;
import com.welrodex.peach.PeachTestCase;
import flurry.util.FlurryUtils;

import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class FlurryInternalsTest extends PeachTestCase {
  @Test public void unboxedEnumHelpersMapCodes() {
    // Code 3 maps to 'Invalid Event Name' and state 8 to 'APP_ORIENTATION_CHANGE'. State 11 has no
    // name, so that lookup throws NullPointerException, as does requireNonNull on 0.
    assertEquals("Invalid Event Name", ErrorMessages.messageFor(3));
    assertEquals("APP_ORIENTATION_CHANGE", LifecycleUtil.stateName(8));
    assertThrows(NullPointerException.class, () -> LifecycleUtil.stateName(11));
    assertThrows(NullPointerException.class, () -> LifecycleUtil.requireNonNull(0, "state"));
    // The small state array is the codes 1 through 8 in order.
    assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8}, LifecycleUtil.newSmallStateArray());
  }

  @Test public void paramsWriteTheirJson() throws Exception {
    assertTrue(new CcpaOptOutParams(true).toJson().getBoolean("fl.ccpa.optout"));
    GdprConsentParams gdpr = new GdprConsentParams();
    assertFalse(gdpr.toJson().getBoolean("fl.consent.isGdprScope"));
    assertEquals(0, gdpr.toJson().getJSONObject("fl.consent.strings").length());
    // CategoryParam derives its category from the number: 1 gives APP_STATE and 9 gives
    // ORIGIN_ATTRIBUTE.
    assertEquals(CategoryKind.APP_STATE, new CategoryParam(gdpr, 1).getCategory());
    assertEquals(CategoryKind.ORIGIN_ATTRIBUTE, new CategoryParam(gdpr, 9).getCategory());
  }

  @Test public void filesAreCopiedAndDeleted() throws Exception {
    File dir = context().getFilesDir();
    Files.write(new File(dir, "a.txt").toPath(), "abc".getBytes());
    FilePath source = new FilePath(dir, "a.txt");
    FilePath copy = new FilePath(new File(dir, "sub"), "b.txt");
    // The 'sub' directory does not exist yet, so a successful copy shows that copyFile creates the
    // parent directory.
    assertTrue(FileManager.copyFile(source, copy));
    assertEquals("abc", new String(Files.readAllBytes(new File(dir, "sub/b.txt").toPath())));
    assertTrue(FileManager.deleteFile(source));
    // A second delete of the same file returns false, and copying from the deleted source returns
    // false instead of throwing.
    assertFalse(FileManager.deleteFile(source));
    assertFalse(FileManager.copyFile(source, copy));
    assertEquals(0L, FileManager.INSTANCE.getConfig());
  }

  @Test public void configEventsRepublishTheLastProperties() throws Exception {
    ConfigBus configs = new ConfigBus();
    EventBus events = new EventBus();
    SessionPropertyProvider provider = new SessionPropertyProvider(configs, events);
    SessionProperties properties = new SessionProperties();
    // Properties arrive through the first event listener and the enabled flag through the config
    // listener. Config 1 yields enabled and config 2 disabled.
    events.listeners.get(0).onEvent(properties);
    configs.listeners.get(0).onEvent(new ConfigEvent(1));
    FutureTask<Object> done = new FutureTask<>(() -> provider.value);
    // Waiting on a task enqueued on the provider's queue makes sure the config event has been
    // handled before the result is read.
    provider.enqueue(done);
    assertTrue(((ProviderResult) done.get()).enabled);
    assertSame(properties, provider.value.value);
    configs.listeners.get(0).onEvent(new ConfigEvent(2));
    done = new FutureTask<>(() -> provider.value);
    provider.enqueue(done);
    assertFalse(((ProviderResult) done.get()).enabled);
  }

  @Test public void requestIsDispatchedOnlyWhileEnabledAndAlwaysCompletes() throws Exception {
    int[] completions = {0};
    boolean[] dispatched = {false};
    RequestTask<Object, Object> task = new RequestTask<>();
    task.completion = () -> completions[0]++;
    task.connection = new URLConnection(new URL("file:/request")) {
      @Override public void connect() { dispatched[0] = true; }
    };
    task.request = "payload";
    // With settings disabled, execute skips the connection but still calls completion. Enabled, it
    // connects and ends in state 4. The completion count of 2 shows completion ran on both calls.
    Environment.getInstance().settings.enabled = false;
    task.execute();
    assertFalse(dispatched[0]);
    Environment.getInstance().settings.enabled = true;
    task.execute();
    assertTrue(dispatched[0]);
    assertEquals(4, task.state);
    assertEquals(2, completions[0]);
  }

  @Test public void safeRunnableLogsAndReportsFailures() throws Exception {
    FlurryUtils.loggable = true;
    FlurryAgentImpl.initialized.set(true);
    try {
      // The exception from runSafely does not escape run. It is logged under the FlurryAgent tag
      // as a SafeRunnableException error, which is checked only after the agent's queue has run
      // the enqueued task.
      new RetryableRunnable() {
        @Override public void runSafely() { throw new IllegalStateException("boom"); }
      }.run();
      FutureTask<Object> done = new FutureTask<>(() -> null);
      FlurryAgentImpl.getAgent().enqueue(done);
      done.get();
      assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(
          log -> log.type == Log.ERROR && log.msg.startsWith("Error SafeRunnableException")));
    } finally {
      FlurryUtils.loggable = false;
      FlurryAgentImpl.initialized.set(false);
    }
  }

  @Test public void watcherStartTaskStartsAWatcher() {
    FileProcessor processor = new FileProcessor(null);
    // The processor is passed both as owner and as listener. After run, the processor's watcher
    // holds it as its listener.
    new FileProcessor.WatcherStartTask(processor, processor).run();
    assertSame(processor, processor.watcher.listener);
  }
}
