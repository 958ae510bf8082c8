package barcode;

/** Stand-in for ZXing's BarcodeFormat (com.google.zxing:core, not on the class path): the format the code names. */
public enum BarcodeType {
  QR_CODE
}
