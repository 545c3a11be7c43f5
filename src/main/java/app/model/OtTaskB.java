/*
 * Task with no fields, shared via INSTANCE, whose call() returns ContentManager.defaultTask().
 */
package app.model;

final class OtTaskB implements ResultCallable4 {

    public static final OtTaskB INSTANCE = new OtTaskB();

    public OtTaskB() {
    }

    @Override
    public Object call() {
        return ContentManager.defaultTask();
    }
}
