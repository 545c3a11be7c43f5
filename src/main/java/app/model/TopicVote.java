package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The votes among the moment's topic and topics, as its codec reads them: the user has voted
     * when one of the vote's options comes back liked by the user.
     */
    static List<TopicVote> of(Topic main, List<Topic> topics) {
        List<Topic> all = new ArrayList<>();
        if (main != null) {
            all.add(main);
        }
        if (topics != null) {
            all.addAll(topics);
        }
        List<TopicVote> votes = new ArrayList<>();
        for (Topic topic : all) {
            if (topic.isVote()) {
                TopicVote vote = new TopicVote();
                vote.id = topic.id;
                vote.topic = topic;
                if (topic.options != null) {
                    for (LikeInfo option : topic.options) {
                        vote.voted |= option.haveLiked;
                    }
                }
                votes.add(vote);
            }
        }
        return votes;
    }

    /** Whether the vote shows as a vote card in the feed: it names the topic voted on. */
    public final boolean isVoteCard() {
        return topic != null;
    }
}
