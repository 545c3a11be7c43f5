package app.model;

/**
 * One collected statistics record: its name and value.
 */
public final class StatsEntry {
    public final String name;
    public final String value;

    public StatsEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
