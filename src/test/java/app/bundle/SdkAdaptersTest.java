/*
 * Drives the FACTORY_ and KIND_ constants, statically imported from BundleableAdapter and
 * DispatchAdapter, through the many roles they implement. These roles include database function,
 * listener dispatcher, task continuation, extractor factory, codec scorer, device-info extractor,
 * JSON parser and bundle creator. The same adapter class built with different numbers reads
 * different types, as kinds 9, 10 and 11 show. The SQL tests share an in-memory SQLiteDatabase
 * hidden behind the app's sqlite.SqlDatabase interface.
 */
package app.bundle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.bundle.BundleableAdapter.*;
import static app.bundle.DispatchAdapter.*;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.*;
import android.os.*;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.*;
import com.welrodex.peach.PeachTestCase;

import java.io.StringReader;
import java.util.*;
import java.util.concurrent.Executors;

import org.junit.Test;

public class SdkAdaptersTest extends PeachTestCase {
  /**
   * create(null) gives an in-memory database, and JUnit builds a new test instance per test, so
   * each test starts with no tables.
   */
  private final SQLiteDatabase sqlite = SQLiteDatabase.create(null);
  /**
   * Thin adapter from sqlite.SqlDatabase onto the platform database. Each compiled statement is
   * wrapped, so the code under test sees only executeUpdateDelete and executeInsert.
   */
  private final sqlite.SqlDatabase db = new sqlite.SqlDatabase() {
    @Override public boolean isOpen() { return sqlite.isOpen(); }
    @Override public void execSql(String sql) { sqlite.execSQL(sql); }
    @Override public sqlite.SqlStatement compileStatement(String sql) {
      SQLiteStatement statement = sqlite.compileStatement(sql);
      return new sqlite.SqlStatement() {
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
      };
    }
  };

  private static JsonReader json(String text) {
    return new JsonReader(new StringReader(text));
  }

  @Test public void databaseFunctionsRunTheirSql() {
    // NamedConsumer runs the SQL string it was built with on the database it is applied to. The
    // table it creates is used by the insert and update that follow.
    new NamedConsumer("CREATE TABLE t (v INTEGER)").apply(db);
    assertEquals(true, FACTORY_0.apply(db));
    assertNull(new DispatchAdapter(0).apply(db));
    // KIND_1 runs an insert and returns the new row id, 1 for the first row. FACTORY_1 runs an
    // update and returns the affected row count, 1 because the table holds one row.
    assertEquals(1L, KIND_1.apply(db.compileStatement("INSERT INTO t VALUES (42)")));
    assertEquals(1, FACTORY_1.apply(db.compileStatement("UPDATE t SET v = 43")));
    Cursor cursor = sqlite.rawQuery("SELECT v FROM t", null);
    // FACTORY_3 moves the cursor on and reads the value as a long. The only row gives 43 after the
    // update, and the next call finds no row and gives null.
    assertEquals(43L, FACTORY_3.apply(cursor));
    assertNull(FACTORY_3.apply(cursor));
    assertEquals(false, KIND_4.apply(cursor));
    // KIND_3 throws a locking.LockException for the IllegalStateException it is given, instead of
    // returning a value.
    assertThrows(locking.LockException.class, () -> KIND_3.apply(new IllegalStateException()));
    sqlite.execSQL("CREATE TABLE transport_contexts (_id INTEGER, backend_name TEXT, priority INTEGER, extras TEXT)");
    sqlite.execSQL("CREATE TABLE events (context_id INTEGER)");
    sqlite.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'idle', 0, NULL)");
    sqlite.execSQL("INSERT INTO events VALUES (1), (1)");
    // KIND_2 answers only the transport contexts that have events. Context 1 ('cct') has two
    // events and context 2 ('idle') has none, so exactly one TransportContext comes back.
    List<?> contexts = (List<?>) KIND_2.apply(sqlite);
    assertEquals(1, contexts.size());
    assertEquals("cct", ((TransportContext) contexts.get(0)).getBackendName());
  }

  @Test public void sharedStatementIsHandedOutOnceAtATime() throws Exception {
    sqlite.execSQL("CREATE TABLE t (v INTEGER)");
    // Overriding getDatabaseName supplies the SQL string for the statement this singleton shares;
    // the Database wrapper only supplies db.
    LazySingleton shared = new LazySingleton(new Database(() -> db)) {
      @Override public String getDatabaseName() { return "INSERT INTO t VALUES (1)"; }
    };
    // getInstance throws on the test thread but works on the executor's thread. get() below
    // rethrows any assertion failure raised there.
    assertThrows(IllegalStateException.class, shared::getInstance);
    Executors.newSingleThreadExecutor().submit(() -> {
      sqlite.SqlStatement first = shared.getInstance();
      // While the first statement is out, another request gets a different statement. After
      // release, the first one is handed out again.
      assertNotSame(first, shared.getInstance());
      shared.release(first);
      assertSame(first, shared.getInstance());
      return null;
    }).get();
  }

  @Test public void listenerEventsReachTheirListeners() {
    List<String> calls = new ArrayList<>();
    player.Player.Listener listener = new player.Player.Listener() {
      @Override public void onRenderedFirstFrame() { calls.add("first frame"); }
      @Override public void onSeekProcessed() { calls.add("seek"); }
    };
    // As listener dispatchers, FACTORY_0 fires the first-frame callback and KIND_1 the seek
    // callback. The expected list below follows the order of these calls.
    FACTORY_0.invoke(listener);
    KIND_1.invoke(listener);
    // As event executors, FACTORY_0 fires the completion callback and KIND_1 the cancellation
    // callback.
    FACTORY_0.execute((events.CompletionListener) () -> calls.add("complete"), null);
    KIND_1.execute((events.CancellationListener) () -> calls.add("cancel"), null);
    e_2.a_2 drm = new e_2.a_2();
    // The DRM listener is registered with a main-looper handler, so its callbacks are posted
    // rather than run at once. They appear only after idle(), which is why 'restored' and
    // 'removed' come after the four direct calls.
    drm.addEventListener(new Handler(Looper.getMainLooper()), new DrmSessionEventListener() {
      @Override public void onDrmKeysRestored(int window, MediaPeriodId id) { calls.add("restored"); }
      @Override public void onDrmKeysRemoved(int window, MediaPeriodId id) { calls.add("removed"); }
    });
    FACTORY_0.accept(drm);
    KIND_1.accept(drm);
    idle();
    assertEquals(Arrays.asList("first frame", "seek", "complete", "cancel", "restored", "removed"), calls);
    // As task continuations given null, FACTORY_24 yields a task whose result is null and KIND_1
    // yields a successful task.
    assertNull(FACTORY_24.then(null).getResult());
    assertTrue(KIND_1.then(null).isSuccessful());
  }

  @Test public void extractorsCodecsAndId3FramesByKind() {
    // Each extractor-factory constant yields a specific extractor type first: FLV, MP3, AC-3, TS
    // or AC-4 depending on the constant.
    assertTrue(FACTORY_14.createExtractors()[0] instanceof flv.FlvExtractor);
    assertTrue(FACTORY_15.createExtractorsFor(null, null)[0] instanceof mp3.Mp3Extractor);
    assertTrue(FACTORY_16.createExtractors()[0] instanceof ts.Ac3Extractor);
    assertTrue(FACTORY_17.createExtractors()[0] instanceof ts.TsExtractor);
    assertTrue(KIND_1.createExtractorsFor(null, null)[0] instanceof ts.Ac4Extractor);
    assertThrows(ClassNotFoundException.class, FACTORY_0::getExtractorConstructor);
    // Codec scoring gives the OMX.google AAC decoder 1 and the c2.android one 0.
    assertEquals(1, FACTORY_0.getScore(new codec.CodecInfo("OMX.google.aac.decoder")));
    assertEquals(0, FACTORY_0.getScore(new codec.CodecInfo("c2.android.aac.decoder")));
    // The predicate takes the ID3 major version and four id characters. COMM matches in version 3.
    // Version 2 ids have three characters, hence the trailing 0, and MLL matches there but not in
    // version 3.
    DispatchAdapter frames = mp3.Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE;
    assertTrue(frames.evaluate(3, 'C', 'O', 'M', 'M'));
    assertTrue(frames.evaluate(2, 'M', 'L', 'L', 0));
    assertFalse(frames.evaluate(3, 'M', 'L', 'L', 0));
  }

  @Test public void platformInfoComesFromTheDevice() {
    PackageManager packages = context().getPackageManager();
    // The device-type extractor returns an empty string until the watch system feature is set,
    // then 'watch'.
    assertEquals("", FACTORY_0.extract(context()));
    shadowOf(packages).setSystemFeature("android.hardware.type.watch", true);
    assertEquals("watch", FACTORY_0.extract(context()));
    assertEquals("", KIND_1.extract(context()));
    // With no installer set the result was empty. Spaces and slashes in the installer name become
    // underscores, so 'com.android vending/x' turns into 'com.android_vending_x'.
    packages.setInstallerPackageName(context().getPackageName(), "com.android vending/x");
    assertEquals("com.android_vending_x", KIND_1.extract(context()));
  }

  @Test public void crashReportParsersReadTheirObjects() throws Exception {
    // The parser skips the unknown key x with its array value and still reads the name and the
    // single frame.
    reportmodel.ThreadInfo thread = (reportmodel.ThreadInfo) FACTORY_0.fromJson(
        json("{\"x\":[1],\"name\":\"main\",\"importance\":4,\"frames\":[{\"pc\":7}]}"));
    assertEquals("main", thread.name);
    assertEquals(1, thread.frames.size());
    // The uuid field is read as Base64 and decoded back to text, so the encoded 'id-1' comes out
    // as 'id-1'.
    String uuid = Base64.encodeToString("id-1".getBytes(), Base64.NO_WRAP);
    reportmodel.BinaryImage image = (reportmodel.BinaryImage) KIND_1.fromJson(
        json("{\"name\":\"libc\",\"size\":9,\"uuid\":\"" + uuid + "\"}"));
    assertEquals("id-1", image.uuid);
    assertEquals("v", ((Map.Entry<?, ?>) KIND_16.fromJson(json("{\"key\":\"k\",\"value\":\"v\"}"))).getValue());
  }

  /**
   * Converts a library object to a Bundle with its own toBundle and rebuilds it with the app-side
   * creator. Each assertion therefore checks that the creator reads the library's bundle keys.
   */
  private static Object read(player.Bundleable.Creator creator, Bundleable value) {
    return creator.fromBundle(value.toBundle());
  }

  @Test public void creatorsReadTheLibrarysBundles() {
    // Only id and initialization data are set. Height stays Format.NO_VALUE in the library object
    // and must come back unchanged.
    Format real = new Format.Builder().setId("v").setInitializationData(Arrays.asList(new byte[1], new byte[2])).build();
    player.Format format = (player.Format) read(player.Format.CREATOR, real);
    assertEquals("v", format.id);
    assertEquals(Format.NO_VALUE, format.height);
    assertEquals(2, format.initializationData.size());
    assertEquals(7, ((video.VideoSize) read(FACTORY_0, new VideoSize(7, 5))).width);
    assertEquals(2f, ((player.PlaybackParameters) read(new BundleableAdapter(9), new PlaybackParameters(2f))).speed, 0f);
    // An empty bundle yields default audio attributes, whose usage is C.USAGE_MEDIA.
    assertEquals(C.USAGE_MEDIA, ((audio.AudioAttributes) new BundleableAdapter(11).fromBundle(new Bundle())).usage);
    ColorInfo color = new ColorInfo(C.COLOR_SPACE_BT2020, C.COLOR_RANGE_FULL, C.COLOR_TRANSFER_HLG, null);
    assertEquals(C.COLOR_SPACE_BT2020, ((video.ColorInfo) read(FACTORY_20, color)).colorSpace);
    TrackGroup group = new TrackGroup("g", real);
    assertEquals("v", ((source.TrackGroup) read(FACTORY_19, group)).formats[0].id);
    MediaItem.ClippingConfiguration clip = new MediaItem.ClippingConfiguration.Builder().setStartPositionMs(5).build();
    assertEquals(5L, ((player.MediaItem.ClippingProperties) read(FACTORY_8, clip)).startPositionMs);
    PlaybackException error = new PlaybackException("m", null, PlaybackException.ERROR_CODE_TIMEOUT);
    assertEquals(PlaybackException.ERROR_CODE_TIMEOUT, ((player.PlaybackError) read(FACTORY_5, error)).errorCode);
    // A single-period timeline has one window, which the rebuilt timeline must keep.
    Timeline timeline = new SinglePeriodTimeline(1000, true, false, false, null, MediaItem.fromUri("file:/v"));
    assertEquals(1, ((player.Timeline.RemotableTimeline) read(new BundleableAdapter(10), timeline)).windows.size());
    MediaItem.LiveConfiguration live = new MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(3000).build();
    assertEquals(3000L, ((player.MediaItem.LiveConfiguration) read(KIND_6, live)).targetOffsetMs);
    Player.Commands commands = new Player.Commands.Builder().add(Player.COMMAND_PLAY_PAUSE).build();
    assertTrue(((player.Player.Commands) read(new DispatchAdapter(7), commands)).flags.flags.contains(Player.COMMAND_PLAY_PAUSE));
    // The third argument of Period.set is the window index, 2, and only that index is checked
    // after the round trip.
    assertEquals(2, ((player.Timeline.Period) read(KIND_8, new Timeline.Period().set(null, null, 2, 100, 0))).windowIndex);
    assertEquals(1, ((source.TrackGroupArray) read(KIND_12, new TrackGroupArray(group))).trackGroups.length);
    // Track selector parameters capped at 320x240 must come back with maxVideoWidth 320 in the
    // nested parameters object.
    Bundleable small = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT.buildUpon().setMaxVideoSize(320, 240).build();
    assertEquals(320, ((trackselection.DefaultTrackSelector.Parameters) read(KIND_13, small)).parameters.maxVideoWidth);
  }
}
