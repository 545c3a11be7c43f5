/*
 * Base for parsed server replies; reads the result code.
 */
package app.model;

import org.json.JSONObject;

public class ResultBase {
    public String resultCode;

    public void parseJson(JSONObject result) {
        if (result == null) {
            return;
        }

        // optString yields an empty string when "resultcode" is absent.
        resultCode = result.optString("resultcode");
    }
}
