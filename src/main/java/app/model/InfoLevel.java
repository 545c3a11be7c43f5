package app.model;

/**
 * The level of a school in the profile's education entry; unknown_ while none is given.
 */
public enum InfoLevel {
    unknown_(-1);

    /** The index of the level's label; -1 has none. */
    public final int value;

    InfoLevel(int value) {
        this.value = value;
    }

    /** The level of the given degree name; a name no level carries is unknown_. */
    public static InfoLevel of(String name) {
        for (InfoLevel level : values()) {
            if (level.name().equals(name)) {
                return level;
            }
        }
        return unknown_;
    }
}
