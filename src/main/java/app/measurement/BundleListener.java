/*
 * Callback that receives a named event with its parameter bundle.
 */
package app.measurement;

import android.os.Bundle;

public interface BundleListener {
    void onEvent(String eventName, Bundle params);
}
