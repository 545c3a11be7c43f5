/*
 * Receives a loaded Triple and hands it unchanged to the loader's view through onDataLoaded. Any
 * other emitted type fails the cast.
 */
package app.model;

final class TopicVoteAggregationResultAction implements dWB {
    private final TopicVoteAggregationFeedLoader presenter;

    public TopicVoteAggregationResultAction(final TopicVoteAggregationFeedLoader presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(final Object o) {
        final TopicVoteAggregationFeedLoader presenter = this.presenter;
        final Triple model = (Triple) o;
        presenter.view.onDataLoaded(model);
    }
}
