package app.model;

/**
 * One award of a credit-score task. state.status 2 means it can be claimed.
 */
public final class AwardItem {
    public State state = new State();

    public static final class State {
        public int status;
    }
}
