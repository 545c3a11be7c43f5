/*
 * Defers ContentManager.loadTaskB for the captured id until call() runs.
 */
package app.model;

final class OtStringTaskB implements ResultCallable4 {

    private final String id;

    public OtStringTaskB(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ContentManager.loadTaskB(id);
    }
}
