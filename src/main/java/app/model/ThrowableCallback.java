/*
 * Error callback that hands a delivered Throwable to BindingManager.onLoadError, together with the
 * presenter and the reload flag captured at construction.
 */
package app.model;

final class ThrowableCallback implements Action1 {
    private final BindingManager presenter;
    private final boolean forceReload;

    public ThrowableCallback(final BindingManager presenter, final boolean forceReload) {
        super();
        this.presenter = presenter;
        this.forceReload = forceReload;
    }

    @Override
    public final void call(final Object o) {
        BindingManager.onLoadError(this.presenter, this.forceReload, (Throwable)o);
    }
}
