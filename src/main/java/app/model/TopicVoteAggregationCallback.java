/*
 * For each DefaultHolder it receives, calls TopicVoteAggregationFeedFrag.handleVoteResult with the
 * fragment and the ChatMessage vote fixed at construction, so one instance serves one vote.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class TopicVoteAggregationCallback implements Action1 {
  private final TopicVoteAggregationFeedFrag fragment;
  private final ChatMessage vote;

  public TopicVoteAggregationCallback(TopicVoteAggregationFeedFrag fragment, ChatMessage vote) {
    this.fragment = fragment;
    this.vote = vote;
  }

  @Override
  public final void call(Object e) {
    TopicVoteAggregationFeedFrag.handleVoteResult(this.fragment, this.vote, (DefaultHolder) e);
  }
}
