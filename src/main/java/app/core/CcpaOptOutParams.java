/*
 * A Param that adds a CCPA opt-out flag to its JSON form.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CcpaOptOutParams extends Param {
    public final boolean ccpaOptOut;

    public CcpaOptOutParams(boolean ccpaOptOut) {
        super(0);
        this.ccpaOptOut = ccpaOptOut;
    }

    @Override public final JSONObject toJson() throws JSONException {
        // Builds on the JSON from Param.toJson and adds the boolean under the fl.ccpa.optout key.
        JSONObject json = super.toJson();
        json.put("fl.ccpa.optout", ccpaOptOut);
        return json;
    }
}
