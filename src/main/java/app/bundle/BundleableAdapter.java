/*
 * Bundles many single-method callbacks into one class whose `kind` number picks the behaviour.
 * `apply`, `createExtractors` and `fromBundle` switch on `kind`, while the other callbacks act the
 * same for every instance. `fromBundle` is the largest path: it rebuilds player value objects from
 * `Bundle` keys and substitutes a default for each absent key. The rest covers database and cursor
 * steps, listener notifications, extractor lists, device-type and codec-score lookups, and JSON
 * parsing of thread entries. No state is kept between calls beyond the final `kind`, so each
 * static instance can be handed to many callers.
 */
package app.bundle;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.l0_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import player.Format;
import player.MediaItem;
import player.PlaybackParameters;
import player.Player;
import player.Timeline;

import source.TrackGroup;

import util.Util;

public final class BundleableAdapter implements arch.Function, transport.ScheduleCallback,
        persistence.EventStore.Operation, player.Bundleable.Creator,
        util.ListenerSet.Event, util.Consumer, extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        extractor.ExtractorsFactory, codec.CodecUtil.ScoreProvider,
        platforminfo.LibraryVersionComponent.VersionExtractor, reportjson.ReportJsonTransform.ObjectParser,
        tasks.SuccessContinuation, events.EventDispatcher.Action {
    /**
     * Each constant fixes one kind for life. The switches below decide what that kind means, and
     * any kind without its own case falls to that switch's default.
     */
    public static final BundleableAdapter FACTORY_0 = new BundleableAdapter(0);

    public static final BundleableAdapter FACTORY_1 = new BundleableAdapter(1);

    public static final BundleableAdapter FACTORY_3 = new BundleableAdapter(3);
    public static final BundleableAdapter FACTORY_4 = new BundleableAdapter(4);
    public static final BundleableAdapter FACTORY_5 = new BundleableAdapter(5);

    public static final BundleableAdapter FACTORY_6 = new BundleableAdapter(6);
    public static final BundleableAdapter FACTORY_7 = new BundleableAdapter(7);
    public static final BundleableAdapter FACTORY_8 = new BundleableAdapter(8);

    public static final BundleableAdapter FACTORY_12 = new BundleableAdapter(12);
    public static final BundleableAdapter FACTORY_13 = new BundleableAdapter(13);
    public static final BundleableAdapter FACTORY_14 = new BundleableAdapter(14);
    public static final BundleableAdapter FACTORY_15 = new BundleableAdapter(15);
    public static final BundleableAdapter FACTORY_16 = new BundleableAdapter(16);
    public static final BundleableAdapter FACTORY_17 = new BundleableAdapter(17);
    public static final BundleableAdapter FACTORY_18 = new BundleableAdapter(18);
    public static final BundleableAdapter FACTORY_19 = new BundleableAdapter(19);
    public static final BundleableAdapter FACTORY_20 = new BundleableAdapter(20);
    public static final BundleableAdapter FACTORY_22 = new BundleableAdapter(22);
    public static final BundleableAdapter FACTORY_23 = new BundleableAdapter(23);

    public static final BundleableAdapter FACTORY_24 = new BundleableAdapter(24);
    public static final BundleableAdapter FACTORY_25 = new BundleableAdapter(25);

    /**
     * Read only by `apply`, `createExtractors` (and through it `createExtractorsFor`) and
     * `fromBundle`. Every other callback ignores it.
     */
    public final int kind;

    public BundleableAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 reports whether the database is open and kind 1 runs the statement for its
        // update/delete count. Every other kind reads a single long from a cursor.
        switch (kind) {
            case 0:
                return ((sqlite.SqlDatabase) input).isOpen();
            case 1:
                return ((sqlite.SqlStatement) input).executeUpdateDelete();
            default:
                {
                    Cursor cursor = (Cursor) input;
                    transport.PayloadEncoding defaultEncoding = persistence.EventStore.DEFAULT_ENCODING;
                    // Only the next row is looked at. An empty or exhausted cursor gives null;
                    // otherwise column 0 of that row is returned, e.g. a first column holding 42
                    // yields Long 42, and any later rows are left unread.
                    if (!cursor.moveToNext()) {
                        return null;
                    } else {
                        return Long.valueOf(cursor.getLong(0));
                    }
                }
        }
    }

    @Override
    public final void accept(Object listener) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) listener).c();
    }

    @Override
    public final void onError(Exception error) {}

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    public final extractor.Extractor[] createExtractors() {
        // Kinds 14, 15 and 16 each map to one dedicated extractor. Every other kind, 0 included,
        // gets a transport stream extractor, and each call returns a new one-element array.
        switch (kind) {
            case 14:
                return new extractor.Extractor[]{new flv.FlvExtractor()};
            case 15:
                return new extractor.Extractor[]{new mp3.Mp3Extractor()};
            case 16:
                return new extractor.Extractor[]{new ts.Ac3Extractor()};
            default:
                return new extractor.Extractor[]{new ts.TsExtractor()};
        }
    }

    @Override
    public final extractor.Extractor[] createExtractorsFor(Uri uri, Map responseHeaders) {
        // The URI and response headers are not consulted, so the result is whatever
        // `createExtractors` gives for this kind.
        switch (kind) {
            default:
                return this.createExtractors();
        }
    }

    @Override
    public final void execute(Object listener, Object value) {
        ((events.CompletionListener) listener).onComplete();
    }

    @Override
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] extractorOrder = extractor.DefaultExtractorsFactory.EXTRACTOR_ORDER;
        // The class is looked up by name at call time. This throws `ClassNotFoundException` when
        // it is absent and `NoSuchMethodException` when it has no public no-argument constructor,
        // and `asSubclass` throws `ClassCastException` if it is not an `Extractor`.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(extractor.Extractor.class).getConstructor();
    }

    @Override
    public final String extract(Object input) {
        Context context = (Context) input;
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in a fixed order and the first match wins, so a device declaring both
        // television and watch reports "tv". The embedded feature is checked only from SDK 26, and
        // a device matching none of them gets an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public final int getScore(Object input) {
        codec.CodecInfo codecInfo = (codec.CodecInfo) input;
        Pattern profilePattern = codec.CodecUtil.PROFILE_PATTERN;
        // The score is binary: a codec whose name starts with "OMX.google" scores 1 and every
        // other codec scores 0.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) input;
        // The fetch response is not read. The continuation always completes at once with a null
        // result.
        return Tasks.forResult(null);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        encoding.DataEncoder jsonEncoder = reportjson.ReportJsonTransform.JSON_ENCODER;
        reportmodel.ThreadInfo.Builder builder = new reportmodel.ThreadInfo.Builder();
        // `beginObject` and `endObject` bracket the loop, so the reader ends just past this object
        // and the caller can go on with whatever encloses it.
        reader.beginObject();

        while (reader.hasNext()) {
            // Keys may come in any order, and unknown keys are consumed with `skipValue`, so extra
            // fields do not break parsing. A key that appears twice overwrites its earlier value.
            switch (Objects.requireNonNull(reader.nextName())) {
                case "importance":
                    builder.importance = reader.nextInt();
                    break;
                case "frames":
                    // The frames array is parsed element by element with the shared frame parser.
                    builder.frames = reportjson.ReportJsonTransform.parseArray(reader, persistence.JsonParsers.FRAMES);
                    break;
                case "name":
                    String name = reader.nextString();
                    builder.name = Objects.requireNonNull(name, "Null name");
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return builder.build();
    }

    @Override
    public final player.Bundleable fromBundle(Bundle bundle) {
        // Kinds 5, 7, 8, 9, 10, 11, 19 and 20 each restore one type. Any other kind decodes a
        // video size.
        switch (kind) {
            case 5:
                // All decoding for this kind is done by the error type's bundle constructor.
                return new player.PlaybackError(bundle);
            case 7:
                {
                    Format defaultFormat = Format.DEFAULT;
                    Format.Builder builder = new Format.Builder();
                    if (bundle != null) {
                        // The class loader is set before the parcelable metadata and DRM data are
                        // read below, so their classes can be resolved when the bundle is
                        // unparcelled.
                        ClassLoader classLoader = util.BundleableUtil.class.getClassLoader();
                        int sdkInt = Util.SDK_INT;
                        bundle.setClassLoader(classLoader);
                    }
                    Format defaults = Format.DEFAULT;
                    String id = bundle.getString(Format.FIELD_ID);
                    // `getString` returns null for a missing key, so each string field falls back
                    // to the default format's value explicitly. The numeric fields instead pass
                    // that default straight to `getInt`, `getLong` or `getFloat`.
                    builder.id = id == null ? defaults.id : id;
                    String label = bundle.getString(Format.FIELD_LABEL);
                    builder.label = label == null ? defaults.label : label;
                    String language = bundle.getString(Format.FIELD_LANGUAGE);
                    builder.language = language == null ? defaults.language : language;
                    builder.selectionFlags = bundle.getInt(Format.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(Format.FIELD_ROLE_FLAGS, defaults.roleFlags);
                    builder.averageBitrate = bundle.getInt(Format.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(Format.FIELD_PEAK_BITRATE, defaults.peakBitrate);
                    String codecs = bundle.getString(Format.FIELD_CODECS);
                    builder.codecs = codecs == null ? defaults.codecs : codecs;
                    Metadata metadata = (Metadata) bundle.getParcelable(Format.FIELD_METADATA);
                    builder.metadata = metadata == null ? defaults.metadata : metadata;
                    String containerMimeType = bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE);
                    builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                    String sampleMimeType = bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE);
                    builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                    builder.maxInputSize = bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
                    // initialization data is stored under consecutive indexed keys until the first missing one
                    ArrayList<byte[]> initializationData = new ArrayList<>();
                    int index = 0;
                    byte[] data;
                    // Example: with keys present for indices 0 and 1 and missing for 2, the list
                    // gets two entries. An entry stored at index 3 after a gap at 2 is never read.
                    while ((data = bundle.getByteArray(Format.initializationDataKey(index))) != null) {
                        initializationData.add(data);
                        index++;
                    }
                    builder.initializationData = initializationData;
                    // Unlike the fields around them, DRM data and projection data get no default
                    // and stay null when their keys are absent.
                    builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA);
                    builder.subsampleOffsetUs = bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                    builder.width = bundle.getInt(Format.FIELD_WIDTH, defaults.width);
                    builder.height = bundle.getInt(Format.FIELD_HEIGHT, defaults.height);
                    builder.frameRate = bundle.getFloat(Format.FIELD_FRAME_RATE, defaults.frameRate);
                    builder.rotationDegrees = bundle.getInt(Format.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
                    builder.pixelWidthHeightRatio = bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                    builder.projectionData = bundle.getByteArray(Format.FIELD_PROJECTION_DATA);
                    builder.stereoMode = bundle.getInt(Format.FIELD_STEREO_MODE, defaults.stereoMode);
                    Bundle colorInfoBundle = bundle.getBundle(Format.FIELD_COLOR_INFO);
                    // Color info is decoded only from a nested bundle. When none is stored, the
                    // builder keeps its own value.
                    if (colorInfoBundle != null) {
                        builder.colorInfo = (video.ColorInfo) video.ColorInfo.CREATOR.fromBundle(colorInfoBundle);
                    }
                    builder.channelCount = bundle.getInt(Format.FIELD_CHANNEL_COUNT, defaults.channelCount);
                    builder.sampleRate = bundle.getInt(Format.FIELD_SAMPLE_RATE, defaults.sampleRate);
                    builder.pcmEncoding = bundle.getInt(Format.FIELD_PCM_ENCODING, defaults.pcmEncoding);
                    builder.encoderDelay = bundle.getInt(Format.FIELD_ENCODER_DELAY, defaults.encoderDelay);
                    builder.encoderPadding = bundle.getInt(Format.FIELD_ENCODER_PADDING, defaults.encoderPadding);
                    builder.accessibilityChannel = bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                    builder.tileCountHorizontal = bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                    builder.tileCountVertical = bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                    builder.cryptoType = bundle.getInt(Format.FIELD_CRYPTO_TYPE, defaults.cryptoType);
                    return new Format(builder);
                }
            case 8:
                {
                    MediaItem.ClippingProperties unset = MediaItem.ClippingConfiguration.UNSET;
                    MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                    MediaItem.ClippingConfiguration defaults = MediaItem.ClippingConfiguration.UNSET;
                    long startPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS, defaults.startPositionMs);
                    // Positions are checked as they are read. The start must be non-negative, and
                    // the end must be either `Long.MIN_VALUE` or non-negative, so an end of -5
                    // fails `checkArgument` before anything is built.
                    util.Assertions.checkArgument(startPositionMs >= 0L);
                    builder.startPositionMs = startPositionMs;
                    long endPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.FIELD_END_POSITION_MS, defaults.endPositionMs);
                    util.Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                    builder.endPositionMs = endPositionMs;
                    // Each of the three flags takes the unset configuration's value when its key
                    // is absent.
                    boolean relativeToLiveWindow = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow);
                    builder.relativeToLiveWindow = relativeToLiveWindow;
                    boolean relativeToDefaultPosition = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
                    builder.relativeToDefaultPosition = relativeToDefaultPosition;
                    boolean startsAtKeyFrame = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
                    builder.startsAtKeyFrame = startsAtKeyFrame;
                    return new MediaItem.ClippingProperties(builder);
                }
            case 9:
                {
                    // A missing speed or pitch reads as 1.0, so an empty bundle gives parameters
                    // with both at 1.0.
                    float speed = bundle.getFloat(PlaybackParameters.FIELD_SPEED, 1.0F);
                    float pitch = bundle.getFloat(PlaybackParameters.FIELD_PITCH, 1.0F);
                    return new PlaybackParameters(speed, pitch);
                }
            case 10:
                {
                    Timeline empty = Timeline.EMPTY;
                    // Windows and periods are stored behind binder entries and rebuilt with each
                    // element type's own creator.
                    com.google.common.collect.s_2 windows = Timeline.fromBundleList(Timeline.Window.CREATOR,
                            compat.BundleCompat.getBinder(bundle, Timeline.FIELD_WINDOWS));
                    com.google.common.collect.s_2 periods = Timeline.fromBundleList(Timeline.Period.CREATOR,
                            compat.BundleCompat.getBinder(bundle, Timeline.FIELD_PERIODS));
                    int[] shuffledWindowIndices = bundle.getIntArray(Timeline.FIELD_SHUFFLED_WINDOW_INDICES);
                    // Without a stored shuffle order, an identity order is built from the length
                    // of the windows list, e.g. three windows give {0, 1, 2}.
                    if (shuffledWindowIndices == null) {
                        int windowCount = ((l0_2) windows).v;
                        shuffledWindowIndices = new int[windowCount];
                        for (int i = 0; i < windowCount; i++) {
                            shuffledWindowIndices[i] = i;
                        }
                    }
                    return new Timeline.RemotableTimeline(windows, periods, shuffledWindowIndices);
                }
            case 11:
                {
                    String contentTypeKey = audio.AudioAttributes.FIELD_CONTENT_TYPE;
                    // `containsKey` guards each read because the fallbacks differ by field.
                    // Content type, flags and spatialization behavior default to 0, while usage
                    // and allowed capture policy default to 1.
                    int contentType = bundle.containsKey(contentTypeKey) ? bundle.getInt(contentTypeKey) : 0;
                    String flagsKey = audio.AudioAttributes.FIELD_FLAGS;
                    int flags = bundle.containsKey(flagsKey) ? bundle.getInt(flagsKey) : 0;
                    String usageKey = audio.AudioAttributes.FIELD_USAGE;
                    int usage = bundle.containsKey(usageKey) ? bundle.getInt(usageKey) : 1;
                    String capturePolicyKey = audio.AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY;
                    int allowedCapturePolicy = bundle.containsKey(capturePolicyKey) ? bundle.getInt(capturePolicyKey) : 1;
                    String spatializationKey = audio.AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR;
                    int spatializationBehavior = bundle.containsKey(spatializationKey) ? bundle.getInt(spatializationKey) : 0;
                    return new audio.AudioAttributes(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
                }
            case 19:
                {
                    ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.FIELD_FORMATS);
                    com.google.common.collect.q formats;
                    // A missing format list yields an empty collection, so the track group is
                    // built with no formats.
                    if (formatBundles == null) {
                        com.google.common.collect.s_2.b_2 emptyIterator = com.google.common.collect.s_2.t;
                        formats = l0_2.w;
                    } else {
                        formats = util.BundleableUtil.fromBundleList(Format.CREATOR, formatBundles);
                    }
                    // A missing id is read as an empty string, not null.
                    String id = bundle.getString(TrackGroup.FIELD_ID, "");
                    // The formats are copied into an array in list order.
                    Format[] formatArray = (Format[]) formats.toArray(new Format[0]);
                    return new TrackGroup(id, formatArray);
                }
            case 20:
                {
                    Object colorSpaceKey = video.ColorInfo.FIELD_COLOR_SPACE;
                    // A missing color space, range or transfer each reads as -1, and missing HDR
                    // static info stays null.
                    int colorSpace = bundle.getInt(video.ColorInfo.FIELD_COLOR_SPACE, -1);
                    int colorRange = bundle.getInt(video.ColorInfo.FIELD_COLOR_RANGE, -1);
                    int colorTransfer = bundle.getInt(video.ColorInfo.FIELD_COLOR_TRANSFER, -1);
                    byte[] hdrStaticInfo = bundle.getByteArray(video.ColorInfo.FIELD_HDR_STATIC_INFO);
                    return new video.ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
                }
            default:
                // A missing width, height or unapplied rotation reads as 0 and a missing pixel
                // ratio as 1.0. An empty bundle therefore gives a 0 by 0 size with ratio 1.0.
                return new video.VideoSize(bundle.getInt(video.VideoSize.FIELD_WIDTH, 0), bundle.getInt(video.VideoSize.FIELD_HEIGHT, 0),
                        bundle.getInt(video.VideoSize.FIELD_UNAPPLIED_ROTATION_DEGREES, 0),
                        bundle.getFloat(video.VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, 1.0f));
        }
    }
}
