/*
 * Task with no fields, shared via INSTANCE, whose call() returns ContentManager.defaultTaskB().
 */
package app.model;

final class OtTaskC implements ResultCallable4 {

    public static final OtTaskC INSTANCE = new OtTaskC();

    public OtTaskC() {
    }

    @Override
    public Object call() {
        return ContentManager.defaultTaskB();
    }
}
