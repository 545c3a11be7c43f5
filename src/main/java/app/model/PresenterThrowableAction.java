/*
 * Action that casts each value to Throwable and passes it, with the captured presenter, to
 * ChatLinkPresenter.onLoadError.
 */
package app.model;

final class PresenterThrowableAction implements Action1
{
    private final ChatLinkPresenter presenter;
    
    public PresenterThrowableAction(final ChatLinkPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(final Object o) {
        ChatLinkPresenter.onLoadError(this.presenter, (Throwable)o);
    }
}
