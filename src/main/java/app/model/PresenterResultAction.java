/*
 * Action that casts each value to DefaultHolder and passes it, with the captured presenter, to
 * ChatLinkPresenter.onResult.
 */
package app.model;

final class PresenterResultAction implements Action1
{
    private final ChatLinkPresenter presenter;
    
    public PresenterResultAction(final ChatLinkPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(final Object o) {
        ChatLinkPresenter.onResult(this.presenter, (DefaultHolder)o);
    }
}
