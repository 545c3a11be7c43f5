/*
 * Defers LiveRoomApi.buildPairPost: call() builds the POST request whose JSON body carries the
 * stored key and name.
 */
package app.model;

import app.model.dWE;

public final class KeyedNameCall implements dWE {
    private final String key;
    private final String name;

    public KeyedNameCall(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object call() {
        return LiveRoomApi.buildPairPost(this.key, this.name);
    }
}
