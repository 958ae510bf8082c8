/*
 * Gathers another set of single-method callbacks in one class keyed by a `kind` number. `apply`,
 * `fromJson` and `fromBundle` switch on `kind`, and the other methods ignore it. The paths cover
 * event-store database steps, an ID3 frame-header check, a single-extractor list, the app's
 * installer name, and JSON parsing of binary images. They also cover `Bundle` decoding of live
 * configuration, player commands, timeline periods, track group arrays and track selector
 * parameters, with defaults filled in for absent keys. Nothing beyond the final `kind` is kept
 * between calls.
 */
package app.bundle;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import player.MediaItem;
import player.Player;
import player.Timeline;

import source.TrackGroup;
import source.TrackGroupArray;

public final class DispatchAdapter implements arch.Function, persistence.EventStore.Operation,
        util.ListenerSet.Event, player.Bundleable.Creator,
        util.Consumer, id3.Id3Decoder.FramePredicate, extractor.ExtractorsFactory,
        platforminfo.LibraryVersionComponent.VersionExtractor,
        reportjson.ReportJsonTransform.ObjectParser, tasks.SuccessContinuation, events.EventDispatcher.Action {
    public static final DispatchAdapter KIND_1 = new DispatchAdapter(1);
    public static final DispatchAdapter KIND_2 = new DispatchAdapter(2);

    public static final DispatchAdapter KIND_3 = new DispatchAdapter(3);
    public static final DispatchAdapter KIND_4 = new DispatchAdapter(4);
    public static final DispatchAdapter KIND_5 = new DispatchAdapter(5);

    public static final DispatchAdapter KIND_6 = new DispatchAdapter(6);

    public static final DispatchAdapter KIND_8 = new DispatchAdapter(8);


    public static final DispatchAdapter KIND_10 = new DispatchAdapter(10);
    public static final DispatchAdapter KIND_11 = new DispatchAdapter(11);
    public static final DispatchAdapter KIND_12 = new DispatchAdapter(12);

    public static final DispatchAdapter KIND_13 = new DispatchAdapter(13);

    public static final DispatchAdapter KIND_15 = new DispatchAdapter(15);
    public static final DispatchAdapter KIND_16 = new DispatchAdapter(16);
    public static final DispatchAdapter KIND_17 = new DispatchAdapter(17);
    public static final DispatchAdapter KIND_18 = new DispatchAdapter(18);
    public static final DispatchAdapter KIND_19 = new DispatchAdapter(19);

    /**
     * Read by `apply`, `fromJson` and `fromBundle` only. The remaining callbacks behave the same
     * for every kind.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 1 runs an insert and returns its result, kind 2 lists transport contexts and kind 3
        // turns a lock timeout into an exception. Kinds without a case advance a cursor.
        switch (kind) {
            case 0:
                {
                    sqlite.SqlDatabase database = (sqlite.SqlDatabase) input;
                    return null;
                }
            case 1:
                return ((sqlite.SqlStatement) input).executeInsert();
            case 2:
                {
                    SQLiteDatabase db = (SQLiteDatabase) input;
                    transport.PayloadEncoding defaultEncoding = persistence.EventStore.DEFAULT_ENCODING;
                    // The join keeps only contexts that have at least one event. `DISTINCT`
                    // collapses a context with several events into one row, so a context with
                    // three events is listed once.
                    Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    return (List) persistence.EventStore.tryWithCursor(cursor, ResultAdapter.TRANSPORT_CONTEXTS);
                }
            case 3:
                {
                    Throwable e = (Throwable) input;
                    transport.PayloadEncoding defaultEncoding = persistence.EventStore.DEFAULT_ENCODING;
                    // This branch never returns normally. The incoming throwable becomes the cause
                    // of the thrown lock exception.
                    throw new locking.LockException("Timed out while trying to acquire the lock.", e);
                }
            default:
                // Returns true after moving to the next row when one exists, and false on an empty
                // or exhausted cursor.
                return ((Cursor) input).moveToNext();
        }
    }

    @Override
    public final void accept(Object listener) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) listener).b();
    }


    @Override
    public final boolean matchesHeader(int majorVersion, int id0, int id1, int id2, int id3) {
        DispatchAdapter requiredFramePredicate = mp3.Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE;
        // True for two specific four-id frame patterns. When `majorVersion` is 2 the fourth id is
        // not compared, so a header matching a pattern's first three ids passes with any fourth id
        // only on that version.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onSeekProcessed();
    }

    public final extractor.Extractor[] createExtractors() {
        // Whatever the kind, each call returns a new one-element array holding a fresh AC-4
        // extractor.
        return new extractor.Extractor[]{new ts.Ac4Extractor()};
    }

    @Override
    public final void execute(Object listener, Object value) {
        ((events.CancellationListener) listener).onCancel();
    }

    @Override
    public final String extract(Object input) {
        Context context = (Context) input;
        // Looks up the installer of this app's own package. Spaces and slashes become underscores,
        // so "a b/c" turns into "a_b_c", and a package with no recorded installer gives an empty
        // string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public final extractor.Extractor[] createExtractorsFor(Uri uri, Map responseHeaders) {
        // The URI and headers play no part in the result.
        return this.createExtractors();
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) input;
        // The response is not read. The continuation completes at once with null.
        return Tasks.forResult(null);
    }




    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Kind 16 hands the whole object to the shared entry parser, and all other kinds parse a
        // binary-image object.
        switch (kind) {
            case 16:
                return reportjson.ReportJsonTransform.parseEntry(reader);
            default:
                encoding.DataEncoder jsonEncoder = reportjson.ReportJsonTransform.JSON_ENCODER;
                reportmodel.BinaryImage.Builder builder = new reportmodel.BinaryImage.Builder();
                reader.beginObject();

                while (reader.hasNext()) {
                    // Unknown keys are consumed with `skipValue`, and a repeated key overwrites
                    // the earlier value.
                    switch (Objects.requireNonNull(reader.nextName())) {
                        case "baseAddress":
                            builder.baseAddress = reader.nextLong();
                            break;
                        case "size":
                            builder.size = reader.nextLong();
                            break;
                        case "name":
                            String name = reader.nextString();
                            builder.name = Objects.requireNonNull(name, "Null name");
                            break;
                        case "uuid":
                            String encodedUuid = reader.nextString();
                            // The uuid arrives Base64-encoded, and its decoded bytes are read back
                            // as UTF-8 text.
                            byte[] uuidBytes = Base64.decode(encodedUuid, 2);
                            builder.uuid = new String(uuidBytes, reportmodel.CrashReport.UTF_8);
                            break;
                        default:
                            reader.skipValue();
                    }
                }

                reader.endObject();
                return builder.build();
        }
    }

    @Override
    public final player.Bundleable fromBundle(Bundle bundle) {
        // Kinds 6, 7, 8 and 12 restore their own types. Any other kind builds track selector
        // parameters.
        switch (this.kind) {
            case 6:
                {
                    MediaItem.LiveConfiguration defaults = MediaItem.LiveConfiguration.UNSET;
                    // Each value falls back to the unset live configuration's value when its key
                    // is absent.
                    return new MediaItem.LiveConfiguration(
                            bundle.getLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, defaults.targetOffsetMs),
                            bundle.getLong(MediaItem.LiveConfiguration.FIELD_MIN_OFFSET_MS, defaults.minOffsetMs),
                            bundle.getLong(MediaItem.LiveConfiguration.FIELD_MAX_OFFSET_MS, defaults.maxOffsetMs),
                            bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, defaults.minPlaybackSpeed),
                            bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, defaults.maxPlaybackSpeed));
                }
            case 7:
                {
                    ArrayList<Integer> commandList = bundle.getIntegerArrayList(Player.Commands.FIELD_COMMANDS);
                    Player.Commands commands;
                    // A missing list yields the shared empty command set. Otherwise each listed
                    // command becomes a true flag, and a repeat only sets the same flag again, so
                    // [3, 1, 3] gives flags for 1 and 3.
                    if (commandList == null) {
                        commands = Player.Commands.EMPTY;
                    } else {
                        SparseBooleanArray flags = new SparseBooleanArray();
                        for (int i = 0; i < commandList.size(); i++) {
                            flags.append(commandList.get(i).intValue(), true);
                        }
                        commands = new Player.Commands(new util.FlagSet(flags));
                    }
                    return commands;
                }

            case 8:
                {
                    // Absent keys read as window 0, position 0 and not a placeholder.
                    int windowIndex = bundle.getInt(Timeline.Period.FIELD_WINDOW_INDEX, 0);
                    // Long.MIN_VALUE + 1 marks an unset duration
                    long durationUs = bundle.getLong(Timeline.Period.FIELD_DURATION_US, -9223372036854775807L);
                    long positionInWindowUs = bundle.getLong(Timeline.Period.FIELD_POSITION_IN_WINDOW_US, 0L);
                    boolean isPlaceholder = bundle.getBoolean(Timeline.Period.FIELD_PLACEHOLDER, false);
                    Bundle adPlaybackStateBundle = bundle.getBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE);
                    // A missing ad state falls back to `NONE` rather than null.
                    ads.AdPlaybackState adPlaybackState = adPlaybackStateBundle != null
                            ? (ads.AdPlaybackState) ads.AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle)
                            : ads.AdPlaybackState.NONE;
                    Timeline.Period period = new Timeline.Period();
                    // The uid and id are left null, and only the index, timing, ad state and
                    // placeholder flag come from the bundle.
                    period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                    return period;
                }
            case 12:
                {
                    ArrayList trackGroupBundles = bundle.getParcelableArrayList(TrackGroupArray.FIELD_TRACK_GROUPS);
                    // A missing list gives an empty track group array rather than null.
                    if (trackGroupBundles == null) {
                        return new TrackGroupArray();
                    } else {
                        return new TrackGroupArray((TrackGroup[]) util.BundleableUtil.fromBundleList(TrackGroup.CREATOR, trackGroupBundles).toArray(new TrackGroup[0]));
                    }
                }

            default:
                {
                    trackselection.DefaultTrackSelector.Parameters defaults = trackselection.DefaultTrackSelector.Parameters.DEFAULT;
                    // All field reading happens in the builder's bundle constructor; this branch
                    // only wraps the builder's result.
                    trackselection.DefaultTrackSelector.Parameters.Builder builder = new trackselection.DefaultTrackSelector.Parameters.Builder(bundle);
                    return new trackselection.DefaultTrackSelector.Parameters(builder);
                }
        }
    }

}
