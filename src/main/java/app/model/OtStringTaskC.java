/*
 * Defers ContentManager.loadTaskC for the captured id until call() runs.
 */
package app.model;

final class OtStringTaskC implements ResultCallable4 {

    private final String id;

    public OtStringTaskC(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ContentManager.loadTaskC(id);
    }
}
