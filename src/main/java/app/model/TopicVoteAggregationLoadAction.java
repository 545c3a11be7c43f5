package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

import java.util.Collection;
import java.util.List;

/**
 * Applies a loaded page. first becomes pageInfo, and the mapped second is appended to comments. The
 * whole list is then re-sorted by created time and copied into the adapter.
 */
final class TopicVoteAggregationLoadAction implements dWB {
    private final TopicVoteAggregationFeedLoader presenter;

    public TopicVoteAggregationLoadAction(final TopicVoteAggregationFeedLoader presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(final Object o) {
        final TopicVoteAggregationFeedLoader presenter = this.presenter;
        final Pair3 model = (Pair3) o;
        presenter.view.pageInfo = (PagingInfo) model.first;
        // A null second updates only the topic; comments and the adapter stay unchanged.
        if (model.second != null) {
            presenter.view.comments.addAll(CollectionUtils
                .filterToList((Collection) model.second, new VoteFeedMapper(presenter.view)));
            final List comments = presenter.view.comments;
            final TopicVoteAggregationFeedFrag.CommentAdapter feedAdapter =
                presenter.view.adapter;
            CollectionUtils.insertionSort(comments, VoteCreatedTimeComparator.INSTANCE);
            feedAdapter.items.clear();
            feedAdapter.items.addAll(comments);
            feedAdapter.notifyDataSetChanged();
        }
    }
}
