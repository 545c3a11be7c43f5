package app.model;

import java.io.Serializable;

/**
 * A topic vote a moment takes part in: the vote's id, its topic, and whether the user has voted.
 * MomentItemView opens the vote's aggregation page from the first one.
 */
public final class TopicVote implements Serializable {
    public String id;
    public Topic topic;
    public boolean voted;

    public final boolean isVoted() {
        return voted;
    }

    /** Whether the vote shows as a vote card in the feed: it names the topic voted on. */
    public final boolean isVoteCard() {
        return topic != null;
    }
}
