package player;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

import app.bundle.BundleableAdapter;

/**
 * Stand-in for ExoPlayer's Format (its Builder fields and bundle keys are private): the fields
 * its readers use, a Builder with all of them whose starting values are those of the real
 * library's default Format, and the real bundle keys. CREATOR is the merged adapter of kind 7,
 * which rebuilds a Format.
 */
public final class Format implements Bundleable {
  public static final String FIELD_ID = Util.intToStringMaxRadix(0);
  public static final String FIELD_LABEL = Util.intToStringMaxRadix(1);
  public static final String FIELD_LANGUAGE = Util.intToStringMaxRadix(2);
  public static final String FIELD_SELECTION_FLAGS = Util.intToStringMaxRadix(3);
  public static final String FIELD_ROLE_FLAGS = Util.intToStringMaxRadix(4);
  public static final String FIELD_AVERAGE_BITRATE = Util.intToStringMaxRadix(5);
  public static final String FIELD_PEAK_BITRATE = Util.intToStringMaxRadix(6);
  public static final String FIELD_CODECS = Util.intToStringMaxRadix(7);
  public static final String FIELD_METADATA = Util.intToStringMaxRadix(8);
  public static final String FIELD_CONTAINER_MIME_TYPE = Util.intToStringMaxRadix(9);
  public static final String FIELD_SAMPLE_MIME_TYPE = Util.intToStringMaxRadix(10);
  public static final String FIELD_MAX_INPUT_SIZE = Util.intToStringMaxRadix(11);
  public static final String FIELD_INITIALIZATION_DATA = Util.intToStringMaxRadix(12);
  public static final String FIELD_DRM_INIT_DATA = Util.intToStringMaxRadix(13);
  public static final String FIELD_SUBSAMPLE_OFFSET_US = Util.intToStringMaxRadix(14);
  public static final String FIELD_WIDTH = Util.intToStringMaxRadix(15);
  public static final String FIELD_HEIGHT = Util.intToStringMaxRadix(16);
  public static final String FIELD_FRAME_RATE = Util.intToStringMaxRadix(17);
  public static final String FIELD_ROTATION_DEGREES = Util.intToStringMaxRadix(18);
  public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = Util.intToStringMaxRadix(19);
  public static final String FIELD_PROJECTION_DATA = Util.intToStringMaxRadix(20);
  public static final String FIELD_STEREO_MODE = Util.intToStringMaxRadix(21);
  public static final String FIELD_COLOR_INFO = Util.intToStringMaxRadix(22);
  public static final String FIELD_CHANNEL_COUNT = Util.intToStringMaxRadix(23);
  public static final String FIELD_SAMPLE_RATE = Util.intToStringMaxRadix(24);
  public static final String FIELD_PCM_ENCODING = Util.intToStringMaxRadix(25);
  public static final String FIELD_ENCODER_DELAY = Util.intToStringMaxRadix(26);
  public static final String FIELD_ENCODER_PADDING = Util.intToStringMaxRadix(27);
  public static final String FIELD_ACCESSIBILITY_CHANNEL = Util.intToStringMaxRadix(28);
  public static final String FIELD_CRYPTO_TYPE = Util.intToStringMaxRadix(29);
  public static final String FIELD_TILE_COUNT_HORIZONTAL = Util.intToStringMaxRadix(30);
  public static final String FIELD_TILE_COUNT_VERTICAL = Util.intToStringMaxRadix(31);

  public static final Format DEFAULT = new Format(new Builder());
  public static final Bundleable.Creator CREATOR = BundleableAdapter.FACTORY_7;

  /** The key of the index-th initialization data entry. */
  public static String initializationDataKey(int index) {
    return FIELD_INITIALIZATION_DATA + "_" + Integer.toString(index, Character.MAX_RADIX);
  }

  public final String id;
  public final String label;
  public final String language;
  public final int selectionFlags;
  public final int roleFlags;
  public final int averageBitrate;
  public final int peakBitrate;
  public final String codecs;
  public final Metadata metadata;
  public final String containerMimeType;
  public final String sampleMimeType;
  public final int maxInputSize;
  public final List<byte[]> initializationData;
  public final long subsampleOffsetUs;
  public final int width;
  public final int height;
  public final float frameRate;
  public final int rotationDegrees;
  public final float pixelWidthHeightRatio;
  public final int stereoMode;
  public final int channelCount;
  public final int sampleRate;
  public final int pcmEncoding;
  public final int encoderDelay;
  public final int encoderPadding;
  public final int accessibilityChannel;
  public final int tileCountHorizontal;
  public final int tileCountVertical;
  public final int cryptoType;

  /**
   * This constructor copies each builder field as it is. ExoPlayer's Format does more: it
   * normalizes the language code, turns an unset rotation, encoder delay or encoder padding into 0
   * and an unset pixel ratio into 1, and replaces null initialization data with an empty list. It
   * also gives CRYPTO_TYPE_UNSUPPORTED when the crypto type is none but DRM data is set. This stub
   * drops the builder's drmInitData, projectionData and colorInfo, while the real Format keeps
   * them.
   */
  public Format(Builder builder) {
    id = builder.id;
    label = builder.label;
    language = builder.language;
    selectionFlags = builder.selectionFlags;
    roleFlags = builder.roleFlags;
    averageBitrate = builder.averageBitrate;
    peakBitrate = builder.peakBitrate;
    codecs = builder.codecs;
    metadata = builder.metadata;
    containerMimeType = builder.containerMimeType;
    sampleMimeType = builder.sampleMimeType;
    maxInputSize = builder.maxInputSize;
    initializationData = builder.initializationData;
    subsampleOffsetUs = builder.subsampleOffsetUs;
    width = builder.width;
    height = builder.height;
    frameRate = builder.frameRate;
    rotationDegrees = builder.rotationDegrees;
    pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
    stereoMode = builder.stereoMode;
    channelCount = builder.channelCount;
    sampleRate = builder.sampleRate;
    pcmEncoding = builder.pcmEncoding;
    encoderDelay = builder.encoderDelay;
    encoderPadding = builder.encoderPadding;
    accessibilityChannel = builder.accessibilityChannel;
    tileCountHorizontal = builder.tileCountHorizontal;
    tileCountVertical = builder.tileCountVertical;
    cryptoType = builder.cryptoType;
  }

  public static final class Builder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate;
    public int peakBitrate;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize;
    public List<byte[]> initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public float frameRate;
    public int rotationDegrees;
    public float pixelWidthHeightRatio;
    public byte[] projectionData;
    public int stereoMode;
    public video.ColorInfo colorInfo;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int cryptoType;

    public Builder() {
      com.google.android.exoplayer2.Format defaults =
          new com.google.android.exoplayer2.Format.Builder().build();
      averageBitrate = defaults.averageBitrate;
      peakBitrate = defaults.peakBitrate;
      maxInputSize = defaults.maxInputSize;
      initializationData = defaults.initializationData;
      subsampleOffsetUs = defaults.subsampleOffsetUs;
      width = defaults.width;
      height = defaults.height;
      frameRate = defaults.frameRate;
      pixelWidthHeightRatio = defaults.pixelWidthHeightRatio;
      stereoMode = defaults.stereoMode;
      channelCount = defaults.channelCount;
      sampleRate = defaults.sampleRate;
      pcmEncoding = defaults.pcmEncoding;
      accessibilityChannel = defaults.accessibilityChannel;
      tileCountHorizontal = defaults.tileCountHorizontal;
      tileCountVertical = defaults.tileCountVertical;
      cryptoType = defaults.cryptoType;
    }
  }
}
