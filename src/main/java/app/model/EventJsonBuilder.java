/*
 * Groups stored event records by their JSON key. Each record's key and value strings are parsed,
 * and a record is kept only if both parse to objects and the key has at least one member. Each
 * kept value is stamped with the current time as "sdtm", and values whose keys are equal are
 * collected into that key's "evs" array. The result holds one object per distinct key.
 */
package app.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventJsonBuilder {
    public static JsonArray buildEventArray(List<Record> events) {
        // Gson compares JsonObjects by content, so records with identical key JSON share one
        // bucket. Because this is a HashMap, the order of the output array is not fixed.
        Map<JsonObject, JsonArray> map =new HashMap<>();
        for (Record event : events) {
            JsonElement keyEl=new JsonParser().parse(event.key);
            JsonElement valEl=new JsonParser().parse(event.value);
            JsonObject key=keyEl.isJsonObject() ? keyEl.getAsJsonObject() : null;
            JsonObject val=valEl.isJsonObject() ? valEl.getAsJsonObject() : null;
            if (key==null || val==null || key.entrySet().isEmpty()) {
                continue;
            }
            JsonArray valArray =map.get(key);
            if(null==valArray){
                valArray =new JsonArray();
                val.addProperty("sdtm", System.currentTimeMillis());
                valArray.add(val);
                map.put(key, valArray);
            }else {
                val.addProperty("sdtm", System.currentTimeMillis());
                valArray.add(val);
            }
        }
        JsonArray results =new JsonArray();
        for (Map.Entry<JsonObject, JsonArray> entry : map.entrySet()) {
            JsonObject insideObject =entry.getKey();
            insideObject.add("evs", entry.getValue());
            results.add(insideObject);
        }
        return results;
    }
}
