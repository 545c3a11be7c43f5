/*
 * Prefetch callback given an adapter position: it looks up that conversation and preloads it
 * through MessageTabView.preload.
 */
package app.model;

final class ItemLoadCallback implements Action1
{
    private final UserStripView.UserAdapter adapter;

    @Override
    public final void call(Object t)
    {
        Conversation conversation = adapter.getUserAt(((Integer) t).intValue());
        // getUserAt returns null for the likers header position, which is skipped here.
        if (conversation != null)
        {
            MessageTabView.preload(conversation);
        }
    }

    public ItemLoadCallback(UserStripView.UserAdapter adapter)
    {
        this.adapter = adapter;
    }
}
