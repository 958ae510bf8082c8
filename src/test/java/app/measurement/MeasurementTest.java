/*
 * Tests an analytics measurement stack built as a chain. MeasurementCore owns the worker executor
 * and shared services, calls enter through MeasurementServiceProxy, go on to
 * MeasurementServiceImpl and reach MeasurementEngine, whose uploaded list the tests inspect. JUnit
 * builds a new instance per test, so each test gets a fresh chain plus one app and one click
 * event. Work that must run on the worker thread goes through onWorker or runOnWorker.
 */
package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.*;

import com.google.android.gms.measurement.internal.*;
import com.welrodex.peach.PeachTestCase;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class MeasurementTest extends PeachTestCase {
  private final MeasurementCore core = new MeasurementCore(context());
  private final MeasurementEngine engine = new MeasurementEngine(core);
  private final MeasurementServiceImpl impl = new MeasurementServiceImpl(engine);
  private final MeasurementServiceProxy proxy = new MeasurementServiceProxy(impl);
  private final zzp app = new zzp("app1");
  private final zzat click = new zzat("click", new Bundle(), "app");

  /**
   * get() blocks until the worker finishes and rethrows any failure from it wrapped in
   * ExecutionException.
   */
  private <T> T onWorker(Callable<T> call) throws Exception {
    return core.worker().submit(call).get();
  }

  private void runOnWorker(Runnable task) throws Exception {
    core.worker().submit(task).get();
  }

  @Test public void binderCallsReachTheEngineAndAnswer() {
    proxy.setUserProperty(new zzkq("level", "3", "app"), app);
    // '_fot', set with origin 'auto', is left out of the internal listing, which holds only
    // 'level'. The origin query for app1 with true returns both properties.
    proxy.setUserProperty(new zzkq("_fot", "1", "auto"), app);
    List<zzkq> visible = proxy.getUserPropertiesInternal(null, null, false, app);
    assertEquals(1, visible.size());
    assertEquals("3", visible.get(0).value);
    assertEquals(2, proxy.getUserPropertiesWithOrigin("app1", null, null, true).size());
    proxy.logEvent(click, app);
    proxy.startUpload(app);
    // The instance id stays the same across calls until resetAnalyticsData, after which a
    // different id is answered.
    String id = proxy.getAppInstanceId(app);
    assertEquals(1, engine.uploaded.size());
    assertEquals(id, proxy.getAppInstanceId(app));
    proxy.resetAnalyticsData(app);
    assertNotEquals(id, proxy.getAppInstanceId(app));
    // bundleEvent returns marshalled Parcel bytes: the app id string first, then the event in the
    // form its CREATOR reads.
    Parcel bundled = Parcel.obtain();
    byte[] bytes = proxy.bundleEvent(click, "app1");
    bundled.unmarshall(bytes, 0, bytes.length);
    bundled.setDataPosition(0);
    assertEquals("app1", bundled.readString());
    assertEquals("click", zzat.CREATOR.createFromParcel(bundled).name);
  }

  @SuppressWarnings("unchecked")
  @Test public void legacyFetchFillsTheSharedResult() {
    impl.setUserProperty(new zzkq("level", "3", "app"), app);
    ServiceClient client = core.serviceClient();
    AtomicReference<Object> result = new AtomicReference<>();
    new UserPropertyFetchTask(client, result, null, null, app, false).run();
    // With no service connected the task stores an empty list. Once the proxy is set, the query
    // with 'lev' stores the 'level' property and updates the client's last-used time.
    assertEquals(0, ((List<?>) result.get()).size());
    client.service = proxy;
    new UserPropertyFetchTask(client, result, null, "lev", app, false).run();
    assertEquals("level", ((List<zzkq>) result.get()).get(0).name);
    assertTrue(client.lastUsed > 0);
  }

  @Test public void consentTasksApplyThenDispatch() {
    SettingsManager manager = new SettingsManager();
    Settings settings = new Settings();
    // Both tasks hand the same settings to the manager. Only the windowed task sets the reset time
    // of 500, and its dispatched entry has data reset set and serial 8.
    new DeferredEventLoggingTask(manager, settings, 30, 7L, true).run();
    new DeferredEventWithWindowTask(manager, settings, 500L, 30, 8L, false).run();
    assertSame(settings, manager.current);
    assertEquals(500L, manager.resetTime);
    assertFalse(manager.dispatched.get(0).dataReset);
    assertTrue(manager.dispatched.get(1).dataReset);
    assertEquals(8L, manager.dispatched.get(1).serial);
  }

  @Test public void engagementIsLoggedAndRearmed() throws Exception {
    ScreenEngagement screen = new ScreenEngagement(core);
    screen.initialize();
    // initialize works once; a second call throws.
    assertThrows(IllegalStateException.class, screen::initialize);
    EngagementTracker tracker = new EngagementTracker(screen);
    long start = tracker.startTime;
    // 500 ms after start is not logged. At 1500 it logs _et 1500. The end call at 4000 logs 2500
    // with _fr 1, so each logged time counts from the previous logged point.
    assertFalse(onWorker(() -> tracker.recordEngagement(false, false, start + 500)));
    assertTrue(onWorker(() -> tracker.recordEngagement(false, false, start + 1500)));
    assertTrue(onWorker(() -> tracker.recordEngagement(false, true, start + 4000)));
    Bundle end = core.events().logged.get(1).getBundle("params");
    assertEquals(1500L, core.events().logged.get(0).getBundle("params").getLong("_et"));
    assertEquals(2500L, end.getLong("_et"));
    assertEquals(1L, end.getLong("_fr"));
    // An hour on the main looper lets delayed work run. The empty worker task then waits for
    // anything it queued, so the last engagement time is set.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
    runOnWorker(() -> { });
    assertTrue(core.sessionTracker().lastEngagement > 0);
  }

  @Test public void uploadTaskAndSendEventRunOnTheWorker() throws Exception {
    runOnWorker(new SendEventTask(impl, click, "app1"));
    // Run directly on the test thread, SendEventTask throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> new SendEventTask(impl, click, "app1").run());
    // runTask uploads through the scheduler, and the engine records the upload for app1.
    runOnWorker(new DelayedTask(new UploadScheduler(engine), core, 1)::runTask);
    assertEquals("app1", engine.uploaded.get(0).appId);
  }

  @Test public void bundlingWithoutServicesAnswersEmpty() throws Exception {
    // With the service client initialized but no service attached, bundling answers an empty byte
    // array rather than null.
    core.serviceClient().initialize();
    AtomicReference<byte[]> received = new AtomicReference<>();
    runOnWorker(new BundleDataTask(new AppMeasurementDynamiteService(core), received::set, click, "app1"));
    assertEquals(0, received.get().length);
  }

  @Test public void playStoreVersionDecidesCompatibility() {
    PlayStoreChecker checker = new PlayStoreChecker(engine);
    // Without a Play Store package the check fails; installing com.android.vending with this
    // version code makes it pass.
    assertFalse(checker.isPlayStoreCompatible());
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    store.versionCode = 80837300;
    shadowOf(context().getPackageManager()).installPackage(store);
    assertTrue(checker.isPlayStoreCompatible());
  }

  @Test public void mergedLambdasAnswerFromTheirInput() {
    Bundle bundle = new Bundle();
    // fallbackInstance answers with the bundle it got, while defaultInstance answers null once the
    // bundle has a google.messenger entry.
    assertSame(bundle, AnalyticsBridge.fallbackInstance.toTask(bundle).getResult());
    bundle.putString("google.messenger", "m");
    assertNull(AnalyticsBridge.defaultInstance.toTask(bundle).getResult());
    // encode with null arguments throws IllegalArgumentException, and both config providers answer
    // zero.
    assertThrows(IllegalArgumentException.class, () -> AnalyticsBridge.defaultInstance.encode("x", null, null));
    assertEquals(0, AnalyticsBridge.defaultInstance.getConfigValue());
    assertEquals(0L, DefaultConfigProvider.INSTANCE.getConfigValue());
  }
}
