/*
 * Func1 that compares each incoming ChatMessage with the vote fixed at construction using
 * TopicVoteAggregationFeedFrag.matchesVote, and returns the result.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class TopicVoteMapFunc implements Func1 {
  private final ChatMessage vote;

  public TopicVoteMapFunc(ChatMessage vote) {
    this.vote = vote;
  }

  @Override
  public final Object call(Object e) {
    return TopicVoteAggregationFeedFrag.matchesVote(this.vote, (ChatMessage) e);
  }
}
