/*
 * Enum of four levels, each with an integer code from -1 to 2, plus static lookup tables by name
 * and by code that the static block builds once at class load.
 */
package app.model;

public enum ProcessingLevel {
    unknown_(-1),
    normal(0),
    raw(1),
    preprocessed(2);
    
    public static ProcessingLevel[] VALUES;

    public static NamedEnumSerializer<ProcessingLevel> nameLookup;
    public static String[] NAMES;
    public static EnumIndexSerializer<ProcessingLevel> codeLookup;
    int code;

    static {
        VALUES = values();
        NAMES = new String[]{"unknown_", "normal", "raw", "preprocessed"};
        nameLookup = new NamedEnumSerializer<>(NAMES, VALUES);
        codeLookup = new EnumIndexSerializer<>(VALUES, ProcessingLevelCodeMapper.INSTANCE);
    }

    private ProcessingLevel(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Code -1 maps to NAMES[0] and code 2 to NAMES[3], so NAMES must stay in code order.
        return NAMES[this.code + 1];
    }

    /** A list's copier of its levels: an enum value is shared. */
    static ProcessingLevel access$9000(ProcessingLevel level) {
        return level;
    }
}
