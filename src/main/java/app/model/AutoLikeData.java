package app.model;

import java.io.Serializable;

/**
 * What the new user's auto-like page (AutoLikeAct) lists: a candidate is a user the card route
 * offered, named by id; its profile stands in the content manager's cache.
 */
public final class AutoLikeData {

    private AutoLikeData() {
    }

    public static final class Candidate implements Serializable {
        public String userId;

        public Candidate(String userId) {
            this.userId = userId;
        }
    }
}
