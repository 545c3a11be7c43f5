/*
 * Defers ContentManager.requestTaskB(id, key) until call(), returning whatever it yields; both
 * strings are fixed at construction.
 */
package app.model;

final class OtStringPairTaskB implements ResultCallable4 {

    private final String id;

    private final String key;

    public OtStringPairTaskB(String id, String key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public Object call() {
        return ContentManager.requestTaskB(id, key);
    }
}
