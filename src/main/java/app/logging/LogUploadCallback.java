/*
 * Handles the reply to a graph request that carried a batch of logs. Only when the reply has no
 * error, has a JSON body and that body's success flag is true is each entry of pendingLogs passed,
 * by its a field, to i_2.b.
 */
package app.logging;

import com.facebook.GraphRequest;

import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

import t4.i_2;

public final class LogUploadCallback implements GraphRequest.Callback {
    /**
     * The same list the caller passed in; it is not copied.
     */
    public final ArrayList pendingLogs;

    public LogUploadCallback(ArrayList arrayList) {
        this.pendingLogs = arrayList;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // getBoolean throws JSONException when success is missing or not a boolean, and that case
        // is swallowed, so no entry is passed on.
        try {
            // On a successful upload the sent logs are removed
            if (response.getError() == null && response.getJsonObject() != null && response.getJsonObject().getBoolean("success")) {
                Iterator it = this.pendingLogs.iterator();
                while (it.hasNext()) {
                    x4.a_2 diskLog = (x4.a_2) it.next();
                    i_2.b(diskLog.a);
                }
            }
        } catch (JSONException unused) {
        }
    }
}
