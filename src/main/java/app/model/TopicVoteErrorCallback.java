/*
 * Forwards each received Throwable to TopicVoteAggregationFeedFrag.handleError along with the
 * fragment stored when this callback was built.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class TopicVoteErrorCallback implements Action1 {
  private final TopicVoteAggregationFeedFrag fragment;

  public TopicVoteErrorCallback(TopicVoteAggregationFeedFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object e) {
    TopicVoteAggregationFeedFrag.handleError(this.fragment, (Throwable) e);
  }
}
