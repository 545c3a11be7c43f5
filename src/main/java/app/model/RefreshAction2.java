/*
 * An Action1 that ignores its argument and hides the MedalPopupHolder's views each time it is
 * called.
 */
package app.model;

final class RefreshAction2 implements Action1 {

    private final MedalPopupHolder viewController;

    @Override
    public final void call(final Object t) {
        viewController.hideViews();
    }

    public RefreshAction2(final MedalPopupHolder viewController) {
        this.viewController = viewController;
    }
}
