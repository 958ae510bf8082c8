/*
 * A Param whose JSON always marks the user as outside GDPR scope, with an empty consent-strings
 * object.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class GdprConsentParams extends Param {
    public GdprConsentParams() {
        super(0);
    }

    @Override public final JSONObject toJson() throws JSONException {
        // Extends the JSON from Param.toJson rather than building a new object.
        JSONObject jsonParams = super.toJson();
        jsonParams.put("fl.consent.isGdprScope", false);
        jsonParams.put("fl.consent.strings", new JSONObject());
        return jsonParams;
    }
}
