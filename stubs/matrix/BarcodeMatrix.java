package matrix;

/** Stand-in for ZXing's BitMatrix (com.google.zxing:core, not on the class path); its callers use it as a type only. */
public final class BarcodeMatrix {
}
