/*
 * Defers LiveRoomApi.buildSinglePost: call() builds a POST whose JSON body holds only the stored
 * key.
 */
package app.model;

import app.model.dWE;

public final class KeyedRequestCall implements dWE {
    private final String key;

    public KeyedRequestCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return LiveRoomApi.buildSinglePost(this.key);
    }
}
