package encoding;

/** Stand-in for firebase-encoders' DataEncoder under the adapters' name: the real interface. */
public interface DataEncoder extends com.google.firebase.encoders.DataEncoder {
}
