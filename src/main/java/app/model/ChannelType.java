package app.model;

/**
 * How an action item is delivered on the device: by starting an activity, a service by action or
 * by component, or through a content provider.
 * The wire carries value; JSON carries the name. VALUES and allValues are in value order from -1,
 * so entry i has value i - 1.
 */
public enum ChannelType {
    unknown_(-1),
    ACTIVITY(0),
    SERVICE_ACTION(1),
    SERVICE_COMPONENT(2),
    PROVIDER(3);

    public static ChannelType[] VALUES;
    public static ChannelType[] allValues;
    public static String[] NAMES;
    public static NamedEnumSerializer<ChannelType> byName;
    public final int value;

    static {
        ChannelType.VALUES = ChannelType.values();
        ChannelType.allValues = ChannelType.VALUES;
        ChannelType.NAMES = new String[]{"unknown_", "ACTIVITY", "SERVICE_ACTION", "SERVICE_COMPONENT", "PROVIDER"};
        ChannelType.byName = new NamedEnumSerializer<>(ChannelType.NAMES, ChannelType.VALUES);
    }

    ChannelType(int value) {
        this.value = value;
    }

    /** An enum constant is its own copy. */
    public static ChannelType copy(ChannelType source) {
        return source;
    }

    @Override
    public final String toString() {
        return ChannelType.NAMES[this.value + 1];
    }
}
