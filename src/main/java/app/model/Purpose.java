package app.model;

/**
 * What a user is on the app for. The search preferences offer the first four, in declaration
 * order (index is the row of the settings dialog); the profile offers all seven. Codes run from
 * -1, so VALUES[index + 1] is the purpose of an index and VALUES[0] is unknown_.
 */
public enum Purpose {
    friend(0),
    date(1),
    relationship(2),
    fate(3),
    chat(4),
    marriage(5),
    undecided(6),
    unknown_(-1);

    public static final Purpose[] VALUES = new Purpose[]{unknown_, friend, date, relationship, fate, chat, marriage, undecided};
    public final int index;

    Purpose(int index) {
        this.index = index;
    }
}
