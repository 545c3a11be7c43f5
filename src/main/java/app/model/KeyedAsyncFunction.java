/*
 * Casts each input to StreamResponse and returns HomeCardView.mapKeyedAsync for it and the stored
 * key.
 */
package app.model;

final class KeyedAsyncFunction implements dWL {
    private final String key;

    @Override
    public final Object ˋᶥ(Object response) {
        return HomeCardView.mapKeyedAsync(this.key, (StreamResponse)response);
    }

    public KeyedAsyncFunction(String key) {
        this.key = key;
    }
}
