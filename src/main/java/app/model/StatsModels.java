package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The stats shapes the session keeps for the match screens. ConversationStats counts the users who
 * liked the current user (count), of those the ones still waiting for an answer (pending), and
 * the users recommended alongside them (userIds), first one first.
 */
public final class StatsModels {

    private StatsModels() {
    }

    public static final class ConversationStats {
        public int count;
        public int pending;
        public List<UserProfile7> userIds = new ArrayList<>();

        public ConversationStats() {
        }

        public ConversationStats(int count, int pending) {
            this.count = count;
            this.pending = pending;
        }
    }
}
