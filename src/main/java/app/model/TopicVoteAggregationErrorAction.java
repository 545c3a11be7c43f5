/*
 * Sends a load failure to the loader's view: the emitted object is cast to Throwable and passed to
 * onLoadError.
 */
package app.model;

final class TopicVoteAggregationErrorAction implements dWB {
    private final TopicVoteAggregationFeedLoader presenter;

    public TopicVoteAggregationErrorAction(final TopicVoteAggregationFeedLoader presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(final Object o) {
        final TopicVoteAggregationFeedLoader presenter = this.presenter;
        final Throwable model = (Throwable) o;
        presenter.view.onLoadError(model);
    }
}
