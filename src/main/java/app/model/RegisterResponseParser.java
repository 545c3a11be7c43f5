package app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the face scan server's answer to an image registration: a JSON object whose "guids" array
 * (at the top or under "data") holds the ids the server gave the uploaded images, in upload order.
 */
public final class RegisterResponseParser {
    private RegisterResponseParser() {
    }

    /** The answer as a JSON object, or null when it is none. */
    public static JSONObject parseResult(String response) {
        if (response == null) {
            return null;
        }
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The image ids of the answer, or null when it holds none. */
    public static List<String> parseGuids(String response) {
        JSONObject result = parseResult(response);
        if (result == null) {
            return null;
        }
        JSONArray guids = result.optJSONArray("guids");
        JSONObject data = result.optJSONObject("data");
        if (guids == null && data != null) {
            guids = data.optJSONArray("guids");
        }
        if (guids == null) {
            return null;
        }
        List<String> ids = new ArrayList<>(guids.length());
        for (int i = 0; i < guids.length(); i++) {
            ids.add(guids.optString(i));
        }
        return ids;
    }
}
