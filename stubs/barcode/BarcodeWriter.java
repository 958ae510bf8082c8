package barcode;

import java.util.Map;

import matrix.BarcodeMatrix;

/**
 * Stand-in for ZXing's Writer (com.google.zxing:core, not on the class path), with the width and
 * height arguments R8 removed.
 */
public interface BarcodeWriter {
  BarcodeMatrix encode(String contents, BarcodeType format, Map hints);
}
