/*
 * Applies each conversation list emission to the strip's adapter: it replaces the items, shows the
 * header again, sets initialPrefetch and clears prefetchPending on the prefetch helper, and only
 * then calls notifyDataSetChanged so the rebind sees the new state.
 */
package app.model;

final class UserListUpdater implements Action1
{
    private final UserStripView userList;

    @Override
    public final void call(Object t)
    {
        UserStripView.UserAdapter adapter = userList.adapter;
        adapter.items = ((ResultHolder<Conversation>) t).items;
        adapter.headerHidden = false;
        RecyclerPrefetchHelper loader = adapter.loader;
        loader.initialPrefetch = true;
        loader.prefetchPending = false;
        adapter.notifyDataSetChanged();
    }

    public UserListUpdater(UserStripView userList)
    {
        this.userList = userList;
    }
}
