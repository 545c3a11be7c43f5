package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * One answered round of the TBH game: the round's question, the four options it offered, the option
 * the voter picked and the voter.
 */
public final class TbhPlay implements Serializable {

    public Round round;
    public List<Option> options;
    public Option pick;
    public UserProfile7 voter;

    /** A round of the game: the question asked. */
    public static final class Round implements Serializable {
        public Question question;
    }

    /** A question of the game, by its id (its text is in the session's question cache). */
    public static final class Question implements Serializable {
        public String id;
    }

    /** An option of a round: a user's id and the text shown for them. */
    public static final class Option implements Serializable {
        public String id;
        public String text;
    }
}
