/*
 * Defers ContentManager.loadTask for the captured id until call() runs.
 */
package app.model;

final class OtStringTask implements ResultCallable4 {

    private final String id;

    public OtStringTask(String id) {
        this.id = id;
    }

    @Override
    public Object call() {
        return ContentManager.loadTask(id);
    }
}
