/*
 * RxJava Action0 that takes no input: each call asks TopicVoteAggregationFeedFrag.refreshVote to
 * refresh the ChatMessage vote fixed at construction, using the stored fragment, so one instance
 * always refreshes the same vote.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action0;

public final class TopicVoteRefreshCallback implements Action0 {
  private final TopicVoteAggregationFeedFrag fragment;
  private final ChatMessage vote;

  public TopicVoteRefreshCallback(TopicVoteAggregationFeedFrag fragment, ChatMessage vote) {
    this.fragment = fragment;
    this.vote = vote;
  }

  @Override
  public final void call() {
    TopicVoteAggregationFeedFrag.refreshVote(this.fragment, this.vote);
  }
}
