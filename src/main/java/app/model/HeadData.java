/*
 * Request header holding app and service IDs, HMAC, cipher and timestamp, serialized as a
 * JSONObject.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeadData {
    public String appId;
    String serviceId;
    public String hmac;
    public String cipher;
    public String timestamp;

    public final JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            // Protocol version and compress mode are always sent as the fixed string "1".
            object.put("protocol_version", "1");
            object.put("compress_mode", "1");
            object.put("serviceid", serviceId);
            object.put("appid", appId);
            object.put("hmac", hmac);
            object.put("chifer", cipher);
            object.put("timestamp", timestamp);
            return object;
        } catch (JSONException e) {
            HiLog.warn("HeadData", "toJsonObj(): JSONException");
            return object;
        }
    }
}
