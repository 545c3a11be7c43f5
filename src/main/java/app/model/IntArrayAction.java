/*
 * Action1 that receives an int array and passes it with the ImageInfo and HomeMenuView captured at
 * construction to access$28800.
 */
package app.model;

final class IntArrayAction implements Action1 {
    private final HomeMenuView owner;
    private final ImageInfo task;

    public IntArrayAction(HomeMenuView owner, ImageInfo task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$28800(owner, task, (int[]) value);
    }
}
