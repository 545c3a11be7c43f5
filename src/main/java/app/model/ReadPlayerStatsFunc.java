package app.model;

/**
 * Shared Func1 for Model.readPlayerStats; the argument must be PlayerStats.
 */
final class ReadPlayerStatsFunc implements Func1 {
    public static final ReadPlayerStatsFunc INSTANCE = new ReadPlayerStatsFunc();

    public ReadPlayerStatsFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPlayerStats((PlayerStats) obj);
    }
}
