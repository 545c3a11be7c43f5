/*
 * Casts each input to StreamResponse and returns HomeCardView.mapResponse for it and the stored
 * key.
 */
package app.model;

final class KeyedMapFunction implements dWL {
    private final String key;

    @Override
    public final Object ˋᶥ(Object response) {
        return HomeCardView.mapResponse(this.key, (StreamResponse)response);
    }

    public KeyedMapFunction(String key) {
        this.key = key;
    }
}
