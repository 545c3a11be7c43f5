/*
 * Lists media slots, each with an int value from -1 to 3, and builds lookup tables for them once
 * when the class loads. NAMES gives the text form, byName pairs those names with the constants,
 * and byValue is built from the constants and MediaSlotToIntConverter.
 */
package app.model;

public enum MediaSlot {
    unknown_(-1),
    school(0),
    pictures_1(1),
    pictures_2(2),
    startTime(3);

    public static MediaSlot[] VALUES;
    public static String[] NAMES;
    public static NamedEnumSerializer<MediaSlot> byName;
    public static EnumIndexSerializer<MediaSlot> byValue;
    int value;

    static {
        MediaSlot.VALUES = MediaSlot.values();
        // The text for pictures_1 and pictures_2 is pictures.1 and pictures.2, so toString differs
        // from name() for these two. The order must follow value + 1.
        MediaSlot.NAMES = new String[]{"unknown_", "school", "pictures.1", "pictures.2", "startTime"};
        MediaSlot.byName = new NamedEnumSerializer<>(MediaSlot.NAMES, MediaSlot.VALUES);
        MediaSlot.byValue = new EnumIndexSerializer<>(MediaSlot.VALUES, MediaSlotToIntConverter.INSTANCE);
    }

    MediaSlot(int value) {
        this.value = value;
    }

    // names are indexed by value + 1 so that unknown_ (-1) maps to the first entry
    @Override
    public final String toString() {
        return MediaSlot.NAMES[this.value + 1];
    }

    /**
     * Returns the boxed int value; MediaSlotToIntConverter calls it.
     */
    static Integer access$9000(MediaSlot slot) {
        return slot.value;
    }
}
