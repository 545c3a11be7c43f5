/*
 * Shared stateless instance whose call takes no input and returns DataHub.access$20100's result.
 */
package app.model;

public final class ConstantCallable implements ResultCallable4 {
    public final static ConstantCallable INSTANCE = new ConstantCallable();

    @Override
    public final Object call() {
        return DataHub.access$20100();
    }
}
