package mb;

import android.os.Bundle;

/**
 * Stand-in for the obfuscated name of an unidentified SDK-internal interface that receives a
 * Bundle (no served artifact has it under a usable name).
 */
public interface a_2 {
  void b(Bundle bundle);
}
