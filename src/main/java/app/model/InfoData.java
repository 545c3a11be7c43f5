/*
 * Device identifiers turned into the JSON object sent alongside a request header.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoData {
    public String androidId;
    public String imei;
    public String uuid;
    public String oaid;
    public String upid;
    /**
     * Starts as an empty string so the "udid" key is present even when never set; org.json's put
     * with a null value removes the key, so unset null fields are left out.
     */
    public String udid = "";

    public final JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("androidid", androidId);
            object.put("imei", imei);
            object.put("uuid", uuid);
            object.put("udid", udid);
            object.put("oaid", oaid);
            object.put("upid", upid);
            return object;
        } catch (JSONException e) {
            HiLog.warn("InfoData", "toJsonObj(): JSONException");
            return object;
        }
    }
}
