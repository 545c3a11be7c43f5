package app.model;

/**
 * Looks up an index in the adapter and handles the conversation found there, if any.
 */
final class SourceIndexConsumer implements Action1 {
    private final MatchListView.MatchAdapter source;

    public SourceIndexConsumer(MatchListView.MatchAdapter source) {
        this.source = source;
    }

    @Override public final void call(Object integer) {
        Conversation item = this.source.getItemAt((Integer) integer);
        // A null item is skipped, so loadAvatarFor never receives null.
        if (item != null) {
            ConversationItemView2.loadAvatarFor(item);
        }
    }
}
