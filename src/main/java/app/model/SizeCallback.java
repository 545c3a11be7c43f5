/*
 * Action1 that casts its argument to int[] and passes it to ButtonAnimController.applySize.
 */
package app.model;

public final class SizeCallback implements Action1 {
    private final ButtonAnimController owner;

    public SizeCallback(ButtonAnimController owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        final ButtonAnimController controller = owner;
        controller.applySize((int[]) o);
    }
}
