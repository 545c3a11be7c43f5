/*
 * Defers ContentManager.requestTask(id, key) until call(), returning whatever it yields; both
 * strings are fixed at construction.
 */
package app.model;

final class OtStringPairTask implements ResultCallable4 {

    private final String id;

    private final String key;

    public OtStringPairTask(String id, String key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public Object call() {
        return ContentManager.requestTask(id, key);
    }
}
