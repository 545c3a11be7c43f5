/*
 * Runnable that, when run, calls ChatLinkPresenter.reload on the presenter it was constructed
 * with.
 */
package app.model;

final class PresenterRunTask implements Runnable
{
    private final ChatLinkPresenter presenter;
    
    public PresenterRunTask(final ChatLinkPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void run() {
        ChatLinkPresenter.reload(this.presenter);
    }
}
