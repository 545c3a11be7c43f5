/*
 * Lists the handling states with codes -1 to 3, declared in code order so that VALUES[code + 1] is
 * the matching constant. It also builds a name lookup and a code lookup over them.
 */
package app.model;

public enum HandleStatus {
    unknown_(-1),
    none(0),
    unhandled(1),
    handling(2),
    alreadyHandled(3);

    public static HandleStatus[] VALUES = values();
    public static String[] names = {"unknown_", "none", "unhandled", "handling", "alreadyHandled"};
    public static NamedEnumSerializer<HandleStatus> nameLookup = new NamedEnumSerializer<>(HandleStatus.names, HandleStatus.VALUES);
    public static EnumIndexSerializer<HandleStatus> valueLookup = new EnumIndexSerializer<>(HandleStatus.VALUES, HandleStatusValueFunction.INSTANCE);

    int value;

    HandleStatus(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Codes start at -1, so value + 1 indexes names. handling (2) gives names[3].
        return names[value + 1];
    }
}
