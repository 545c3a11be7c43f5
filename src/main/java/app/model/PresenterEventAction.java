/*
 * Action that casts each value to DefaultHolder and passes it, with the captured presenter, to
 * ChatLinkPresenter.onEvent.
 */
package app.model;

final class PresenterEventAction implements Action1
{
    private final ChatLinkPresenter presenter;
    
    public PresenterEventAction(final ChatLinkPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(final Object o) {
        ChatLinkPresenter.onEvent(this.presenter, (DefaultHolder)o);
    }
}
