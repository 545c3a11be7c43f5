/*
 * Holds an org.json JSONArray and on call() returns static SyncManager.access$14700 applied to it,
 * with no manager involved.
 */
package app.model;

import org.json.JSONArray;

final class SyncCallBridgeJsonArray implements ResultCallable4 {
    private final JSONArray array;

    public SyncCallBridgeJsonArray(JSONArray array) {
        this.array = array;
    }

    @Override
    public final Object call() {
        return SyncManager.access$14700(array);
    }
}
