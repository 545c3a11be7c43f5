package app.model;

/**
 * A rank bid the user won: the place (1 to 5) that the user's profile takes.
 */
public final class WinbidResult {
    public final int rank;

    public WinbidResult(int rank) {
        this.rank = rank;
    }
}
