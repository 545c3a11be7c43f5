package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What friends said about a user: the suggestions (compliments) written for the profile.
 */
public final class SuggestInfo {

    public List<Suggestion> suggestions = new ArrayList<>();

    /**
     * One friend's suggestion: who wrote it, how they know the user and what they wrote.
     */
    public static final class Suggestion {
        public String id;
        public String userId;
        public String name;
        public String avatarUrl;
        public String relation;
        public String text;
        public boolean liked;
    }
}
