/*
 * Checks which file names count as error logs. Also checks that the upload callback deletes the
 * uploaded log files only when the response says success true.
 */
package app.logging;

import static org.junit.Assert.*;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;
import com.welrodex.peach.PeachTestCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

public class LogUploadTest extends PeachTestCase {
  @Test public void errorLogNamesNeedDigits() {
    // Digits are required between 'error_log_' and '.json': 12 passes and an empty number fails.
    assertTrue(ErrorLogFilter.INSTANCE.accept(null, "error_log_12.json"));
    assertFalse(ErrorLogFilter.INSTANCE.accept(null, "error_log_.json"));
  }

  @Test public void onlyASuccessfulUploadDeletesTheSentLogs() throws Exception {
    facebookContext();
    InstrumentUtility.writeFile("error_log_1.json", "{}");
    File log = new File(InstrumentUtility.getInstrumentReportDir(), "error_log_1.json");
    LogUploadCallback callback = new LogUploadCallback(new ArrayList<>(Collections.singletonList(new x4.a_2("error_log_1.json"))));
    // A response with success false keeps the file. The same callback then gets success true and
    // deletes it.
    callback.onCompleted(new GraphResponse(new GraphRequest(), null, "", new JSONObject("{\"success\":false}")));
    assertTrue(log.exists());
    callback.onCompleted(new GraphResponse(new GraphRequest(), null, "", new JSONObject("{\"success\":true}")));
    assertFalse(log.exists());
  }
}
