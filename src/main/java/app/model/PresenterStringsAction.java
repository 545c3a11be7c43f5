/*
 * Two-argument action that casts both values to String and passes them, in order and with the
 * captured presenter, to ChatLinkPresenter.applyStrings.
 */
package app.model;

final class PresenterStringsAction implements Action2
{
    private final ChatLinkPresenter presenter;
    
    public PresenterStringsAction(final ChatLinkPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(final Object o, final Object o2) {
        ChatLinkPresenter.applyStrings(this.presenter, (String)o, (String)o2);
    }
}
