package app.model;

/** A month of the gift leaderboard, by its month and year. */
public final class PeriodEntry {
    public int month;
    public int year;
}
