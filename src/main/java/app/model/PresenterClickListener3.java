/*
 * Click listener that forwards each clicked view, with the presenter captured at construction, to
 * ChatLinkPresenter.onViewClick.
 */
package app.model;

import android.view.View;

final class PresenterClickListener3 implements View.OnClickListener
{
    private final ChatLinkPresenter presenter;
    
    public PresenterClickListener3(final ChatLinkPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onClick(final View view) {
        ChatLinkPresenter.onViewClick(this.presenter, view);
    }
}
