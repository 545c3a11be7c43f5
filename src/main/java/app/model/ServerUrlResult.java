/*
 * Server reply that adds the server URL to the result code.
 */
package app.model;

import org.json.JSONObject;

public final class ServerUrlResult extends ResultBase {
    public String serverUrl;

    @Override
    public final void parseJson(JSONObject value) {
        if (value == null) {
            return;
        }

        // The base call fills resultCode first; a missing "serverUrl" gives an empty string.
        super.parseJson(value);
        serverUrl = value.optString("serverUrl");
    }
}
