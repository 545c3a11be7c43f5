/*
 * Defers LiveRoomApi.buildQueryGet: call() builds a GET request with the stored key and value as
 * query parameters.
 */
package app.model;

import app.model.dWE;

public final class KeyedPairCall implements dWE {
    private final String key;
    private final String value;

    public KeyedPairCall(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        return LiveRoomApi.buildQueryGet(this.key, this.value);
    }
}
