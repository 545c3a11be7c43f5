package app.model;

/**
 * One thing a statistics page counts: its id and what it is ("user").
 */
public final class StatisticRef {

    public final String id;
    public final String type;

    public StatisticRef(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
