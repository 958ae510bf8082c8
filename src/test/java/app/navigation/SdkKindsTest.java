/*
 * Checks the dispatch classes CallbackHandler, ResultHandler, ActionCallback, OptionClickListener
 * and TaskCallback, each built from a target object and a kind number, by calling their SDK-facing
 * methods and watching what reaches the other side. Player and analytics listeners, the client
 * metrics store, report directories, task results, bundles and activities are the far ends.
 * Interface ends are dynamic proxies from recorder that append each method name to calls and its
 * arguments to args, so one assertion on calls checks both which methods ran and their order.
 */
package app.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.Display;

import app.bundle.ActionCallback;
import app.di.TaskCallback;
import com.canhub.cropper.CropImageActivity;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.*;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.*;
import com.welrodex.peach.PeachTestCase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDisplay;

public class SdkKindsTest extends PeachTestCase {
  /**
   * JUnit builds a fresh test instance per method, so calls and args start empty in each test;
   * entries at the same index belong to the same call.
   */
  private final List<String> calls = new ArrayList<>();
  private final List<Object[]> args = new ArrayList<>();

  /** An implementation of the interface that records each call. */
  private <T> T recorder(Class<T> type) {
    // The handler also records Object methods such as toString that reach the proxy, so the
    // proxies should not be printed or compared while calls is being checked.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, values) -> {
      calls.add(method.getName());
      args.add(values);
      // Only ClientMetrics-returning methods get a non-null answer, the shared default instance
      // that transportAndCrashReportSteps compares by identity; null suits void and object results
      // but would fail for a primitive return type.
      return method.getReturnType() == ClientMetrics.class ? ClientMetrics.getDefaultInstance() : null;
    }));
  }

  private static Bundle bundle(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  @Test public void playerEventsReachTheirListeners() {
    Player.Listener listener = recorder(Player.Listener.class);
    VideoSize size = new VideoSize(4, 3);
    w5.h0_2 exoPlayer = new w5.h0_2();
    // Kind 5 with a track selector result of empty renderer and selection arrays and Tracks.EMPTY
    // ends as onTracksChanged, the first recorded call.
    new CallbackHandler(new w5.k1_2(new TrackSelectorResult(new RendererConfiguration[0], new ExoTrackSelection[0], Tracks.EMPTY, null)), 5).c(listener);
    new CallbackHandler(DeviceInfo.UNKNOWN, 6).c(listener);
    new CallbackHandler(size, 7).c(listener);
    new ResultHandler(Collections.emptyList(), 0).c(listener);
    // onEvents receives the player and the events; the flag set carries EVENT_IS_PLAYING_CHANGED
    // so args.get(4)[1] can be checked for it.
    new ResultHandler(recorder(Player.class), 0).e(listener, new FlagSet.Builder().add(Player.EVENT_IS_PLAYING_CHANGED).build());
    // Kind 4 reaches onMediaMetadataChanged with the value in the player's O field, which
    // args.get(5)[0] is compared against by identity.
    new ActionCallback(new w5.h0_2.b_2(exoPlayer), 4).c(listener);
    new ActionCallback(new CueGroup(Collections.emptyList(), 0), 5).c(listener);
    // A second recorder; its calls arrive under their own names V and j0, after the seven
    // Player.Listener calls.
    x5.b_2 analytics = recorder(x5.b_2.class);
    new CallbackHandler(null, 0).c(analytics);
    new ActionCallback(size, 0).c(analytics);
    assertEquals(Arrays.asList("onTracksChanged", "onDeviceInfoChanged", "onVideoSizeChanged", "onCues", "onEvents",
        "onMediaMetadataChanged", "onCues", "V", "j0"), calls);
    // Index 2 is the onVideoSizeChanged call, which must receive the same VideoSize object.
    assertSame(size, args.get(2)[0]);
    assertTrue(((Player.Events) args.get(4)[1]).contains(Player.EVENT_IS_PLAYING_CHANGED));
    assertSame(exoPlayer.O, args.get(5)[0]);
  }

  @Test public void codecScoreSeekTargetAndDisplayRate() {
    Format aac = new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).build();
    CallbackHandler score = new CallbackHandler(aac, 0);
    // Scores 1 for a codec whose MIME type matches the format's AAC sample type and 0 for the Opus
    // codec.
    assertEquals(1, score.i(MediaCodecInfo.newInstance("c2.aac", MimeTypes.AUDIO_AAC, MimeTypes.AUDIO_AAC, null, false, true, false, false, false)));
    assertEquals(0, score.i(MediaCodecInfo.newInstance("c2.opus", MimeTypes.AUDIO_OPUS, MimeTypes.AUDIO_OPUS, null, false, true, false, false, false)));
    FlacStreamMetadata flac = new FlacStreamMetadata(4096, 4096, 0, 0, 48000, 2, 16, 480000, new ArrayList<>(), new ArrayList<>());
    // Half a second of audio at the 48000 Hz sample rate in the metadata: 500000 microseconds ×
    // 48000 / 1000000 = 24000 samples.
    assertEquals(24000L, new ActionCallback(flac, 0).a(500_000L));
    u7.k_2 helper = new u7.k_2();
    Display display = ShadowDisplay.getDefaultDisplay();
    shadowOf(display).setRefreshRate(50f);
    // At 50 Hz one frame lasts 1e9 / 50 = 20,000,000 ns, stored in k; l gets 16,000,000, which is
    // 80 percent of that period.
    new ActionCallback(helper, 0).d(display);
    assertEquals(20_000_000L, helper.k);
    assertEquals(16_000_000L, helper.l);
    // Without a display l falls back to C.TIME_UNSET.
    new ActionCallback(helper, 0).d(null);
    assertEquals(C.TIME_UNSET, helper.l);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Test public void transportAndCrashReportSteps() {
    ClientHealthMetricsStore store = recorder(ClientHealthMetricsStore.class);
    // Kind 0 over r5.k_2 resets the store's client metrics; ResultHandler's execute then loads
    // them, so calls shows reset before load.
    new CallbackHandler(new r5.k_2(store), 0).execute();
    assertSame(ClientMetrics.getDefaultInstance(), new ResultHandler(store, 0).execute());
    assertEquals(Arrays.asList("resetClientMetrics", "loadClientMetrics"), calls);
    Map<Long, Set<Object>> metadata = new HashMap<>();
    MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
    cursor.addRow(new Object[] {1, "a", "b"});
    cursor.addRow(new Object[] {1, "c", "d"});
    cursor.addRow(new Object[] {2, "e", "f"});
    // Rows are grouped by event_id: event 1 collects its two name-value rows into one set, event 2
    // its single row, whose b field holds the value column.
    new CallbackHandler(metadata, 0).apply(cursor);
    assertEquals(2, metadata.get(1L).size());
    assertEquals("f", ((s5.r_2.b_2) metadata.get(2L).iterator().next()).b);

    // reports holds the priority (p) and native (n) directories; s1_report sits in all three and
    // s2_report only at the top.
    File reports = new File(context().getFilesDir(), "r"), priority = new File(reports, "p"), natives = new File(reports, "n");
    for (File dir : new File[] {reports, priority, natives}) {
      new File(dir, "s1_report").mkdirs();
    }
    new File(reports, "s2_report").mkdir();
    CallbackHandler sent = new CallbackHandler(new ob.h0_2(new tb.e_2(reports, priority, natives)), 0);
    // A failed task gives false and deletes nothing.
    assertEquals(false, sent.then((Task) Tasks.forException(new IOException())));
    assertTrue(new File(natives, "s1_report").exists());
    // A successful result naming session s1 gives true and removes s1_report from all three
    // directories while s2_report stays.
    assertEquals(true, sent.then((Task) Tasks.forResult(new ob.x_2(null, "s1"))));
    assertEquals(new HashSet<>(Arrays.asList("p", "n", "s2_report")), new HashSet<>(Arrays.asList(reports.list())));
    assertEquals(0, natives.list().length + priority.list().length);
    lb.c_2 nativeProxy = new lb.c_2();
    lb.a_2 component = new lb.a_2() {};
    // handle receives a provider of the component and leaves that component in nativeProxy.b.
    new CallbackHandler(nativeProxy, 0).handle(() -> component);
    assertSame(component, nativeProxy.b.get());
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Test public void messagingResponseAndRemoteConfigActivation() throws Exception {
    // Kind 9 needs no target; then turns the bundle inside a successful task into a token or an
    // IOException.
    ResultHandler response = new ResultHandler(null, 9);
    assertEquals("token", response.then((Task) Tasks.forResult(bundle("registration_id", "token"))));
    // An error of RST is reported as INSTANCE_ID_RESET, and a bundle with neither key as
    // SERVICE_NOT_AVAILABLE.
    assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> response.then((Task) Tasks.forResult(bundle("error", "RST")))).getMessage());
    assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> response.then((Task) Tasks.forResult(new Bundle()))).getMessage());

    rc.c_2 config = rc.c_2.getInstance();
    // Puts a container with k = v into the config's store d before activation is tried.
    config.d.c(new sc.e_2(new JSONObject("{\"k\":\"v\"}"), new Date(), new JSONArray(), null));
    ResultHandler activated = new ResultHandler(config, 0);
    // A failed task yields false; a successful one yields true and afterwards d.current() is null.
    assertEquals(false, activated.then((Task) Tasks.forException(new Exception())));
    assertEquals("v", config.getString("k"));
    assertEquals(true, activated.then((Task) Tasks.forResult(new sc.e_2(new JSONObject(), new Date(), new JSONArray(), null))));
    assertNull(config.d.current());
  }

  @Test public void taskAndCallbackLambdasHandOnTheirValues() {
    List<Object> results = new ArrayList<>();
    tc.o_2 task = new tc.o_2(Tasks.forResult("done"));
    tc.o_2.a_2 request = new tc.o_2.a_2() {};
    // Each call below appends one value to results, in order: the request passed to e, the task's
    // result, the bundle, the transaction marker, the two crop sources and the intent.
    new CallbackHandler(task, 0).e((b9.f_2) results::add, request);
    new ActionCallback(task, 0).e((OnCompleteListener<Object>) done -> results.add(done.getResult()), null);
    Bundle bundle = new Bundle();
    new ActionCallback(new kb.a_2(results::add), 0).b(bundle);
    // apply ignores its input, calls k on the x1.z and returns null.
    assertNull(new ActionCallback(new x1.z() {
      @Override public void k() { results.add("transaction"); }
    }, 0).apply("ignored"));
    Function1<Object, Unit> openSource = source -> {
      results.add(source);
      return Unit.INSTANCE;
    };
    // Kind 1 turns option 0 into CropImageActivity.Source.CAMERA and option 1 into GALLERY, each
    // passed to openSource.
    new OptionClickListener(openSource, 1).onClick(null, 0);
    new OptionClickListener(openSource, 1).onClick(null, 1);
    Intent work = new Intent("work");
    // A local Context subclass implementing oc.i_2, so TaskCallback kind 1 can pass the intent to
    // its a method.
    class Service extends ContextWrapper implements oc.i_2 {
      Service() { super(context()); }
      @Override public void a(Intent intent) { results.add(intent); }
    }
    new TaskCallback(new Service(), work, 1).onComplete(null);
    assertEquals(Arrays.asList(request, "done", bundle, "transaction", CropImageActivity.Source.CAMERA,
        CropImageActivity.Source.GALLERY, work), results);
  }

  @Test public void cropperResultsEndThePickWithoutAnImage() {
    CropImageActivity camera = Robolectric.buildActivity(CropImageActivity.class).create().get();
    // Both result kinds finish the crop activity: kind 1 with a true result and kind 4 with a null
    // result.
    new CallbackHandler(camera, 1).onActivityResult(true);
    assertTrue(camera.isFinishing());
    CropImageActivity gallery = Robolectric.buildActivity(CropImageActivity.class).create().get();
    new ResultHandler(gallery, 4).onActivityResult(null);
    assertTrue(gallery.isFinishing());
  }
}
