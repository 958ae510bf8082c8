/*
 * When the task it listens to completes, reads key/value defaults from the remote_config_defaults
 * XML resource into a map, wraps that map in an sc.e_2 object and passes it to remoteConfig.f.c,
 * then starts a separate task chain on remoteConfig.g using a stored minimum fetch interval.
 * Parsing walks pull-parser events, tracking the current tag name and the pending key and value of
 * one entry at a time. Parse and JSON errors are logged and do not stop the later steps. The final
 * chain ends in NoOpCompleteListener, so its outcome is not observed.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigDefaultsLoader implements OnCompleteListener<Void> {
    /**
     * Supplies the Context (field a) for resource lookup, the objects the defaults and fetch chain
     * are handed to (f and g), and c, the executor for the last continuation.
     */
    public final rc.c_2 remoteConfig;

    /**
     * The task argument is never read, so the same work runs whether the observed task succeeded
     * or failed.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        final rc.c_2 remoteConfig = this.remoteConfig;
        Context context = remoteConfig.a;
        String tag = "FirebaseRemoteConfig";
        // Filled by the parse loop; stays empty when resources are missing or no complete entry is
        // read.
        Map defaultsMap = new HashMap();
        XmlResourceParser parse = null;
        try {
            Resources resources = context.getResources();
            // With no Resources the parse is skipped, yet the code below still submits an empty
            // defaults object and starts the fetch chain.
            if (resources == null) {
                Log.e(tag, "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                parse = resources.getXml(R.xml.remote_config_defaults);
                String key = null;
                String value = null;
                String currentTag = null;
                // Event codes follow XmlPullParser: 1 end of document, 2 start tag, 3 end tag, 4
                // text; any other event only advances the parser.
                int event = parse.getEventType();
                while (true) {
                    if (event != 1) {
                        if (event != 2) {
                            if (event != 3) {
                                // Text is kept only while a tag is open; currentTag is null after
                                // every end tag, so text between elements is skipped.
                                if (event == 4 && currentTag != null) {
                                    int hashC = currentTag.hashCode();
                                    // Each hash test is confirmed by an equals check, so only text
                                    // inside an element named exactly key or value is stored; text
                                    // under any other open element logs a warning.
                                    if (hashC != 106079) {
                                        if (hashC != 111972721 || !currentTag.equals("value")) {
                                            String str = "Encountered an unexpected tag while parsing the defaults XML.";
                                            Log.w(tag, str);
                                        } else {
                                            value = parse.getText();
                                        }
                                    } else if (currentTag.equals("key")) {
                                        key = parse.getText();
                                    } else {
                                        String str = "Encountered an unexpected tag while parsing the defaults XML.";
                                        Log.w(tag, str);
                                    }
                                }
                            } else {
                                // Only a closing entry tag commits a pair; closing key or value
                                // just clears currentTag.
                                if (parse.getName().equals("entry")) {
                                    // Example: an entry holding only a key lacks a value and is
                                    // dropped with a warning; a repeated key replaces the earlier
                                    // value, since HashMap.put overwrites.
                                    if (key != null && value != null) {
                                        defaultsMap.put(key, value);
                                    } else {
                                        Log.w(tag, "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    // Resetting here keeps one entry's key or value from being
                                    // paired with the next entry's.
                                    key = null;
                                    value = null;
                                }
                                currentTag = null;
                            }
                        } else {
                            // A nested start tag replaces this name, so text is attributed to the
                            // innermost open element.
                            currentTag = parse.getName();
                        }
                    } else {
                        // End of the document
                        break;
                    }
                    event = parse.next();
                }
            }
        } catch (XmlPullParserException | IOException e2) {
            // Entries committed before the error stay in the map and still go out as defaults.
            Log.e(tag, "Encountered an error while parsing the defaults XML file.", e2);
        } finally {
            // Closes the parser on every path, including errors; parse stays null when resources
            // were missing.
            if (parse != null) parse.close();
        }

        try {
            Date defaultFetchTime = sc.e_2.f;
            new JSONObject();
            Date fetchTime = sc.e_2.f;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // Values go in as the strings read from the XML; an empty map gives an empty JSON
            // object that is still submitted.
            JSONObject defaultsJson = new JSONObject(defaultsMap);
            sc.e_2 defaultsConfig = new sc.e_2(defaultsJson, fetchTime, emptyArray, emptyObject);

            // onSuccessTask runs x1.b_2.M only if the submission succeeds; the returned task is
            // not kept, so this method does not wait for it.
            remoteConfig.f.c(defaultsConfig).onSuccessTask(x1.b_2.M);
        } catch (JSONException error) {
            // A JSONException skips the submission entirely, but the fetch chain below still
            // starts.
            Log.e(tag, "The provided defaults map could not be processed.", error);
            Tasks.forResult(null);
        }

        com.google.firebase.remoteconfig.internal.a_2 localStorage = remoteConfig.g;
        // Read under minimum_fetch_interval_in_seconds with a_2.i as the default, then handed to
        // the s5.m_2 continuation.
        long cacheLength = localStorage.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // Each onSuccessTask step runs only if the step before succeeded; a failure passes through
        // to the final listener, which ignores success and failure alike.
        localStorage.e.b().continueWithTask(localStorage.c, new s5.m_2(localStorage, cacheLength)).onSuccessTask(x1.e_2.H).onSuccessTask(remoteConfig.c, new t1.c_2(remoteConfig, 14)).addOnCompleteListener(NoOpCompleteListener.INSTANCE);
    }

    public RemoteConfigDefaultsLoader(rc.c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
