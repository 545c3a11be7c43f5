/*
 * Action that casts each value to UserProfile7 and applies it to the captured thumbnail view
 * through MessageThumbnailView.applyProfile. bind subscribes it when the quick-chat flag is off.
 */
package app.model;

final class ThumbnailClickAction implements Action1
{
    private final MessageThumbnailView view;
    
    public ThumbnailClickAction(final MessageThumbnailView view) {
        this.view = view;
    }
    
    @Override
    public final void call(final Object o) {
        MessageThumbnailView.applyProfile(this.view, (UserProfile7)o);
    }
}
