/*
 * Lists media kinds with numeric wire values from -1 to 4, with lookups by name and by value.
 */
package app.model;

public enum MediaType {
    unknown_(-1),
    photo(0),
    avatar(1),
    audio(2),
    video(3),
    text(4);
    /**
     * constants and names share one order, so names[i] is the name of constants[i].
     */
    public static MediaType[] constants = values();

    public static String[] names = {"unknown_", "photo", "avatar", "audio", "video", "text"};

    public static NamedEnumSerializer<MediaType> nameLookup = new NamedEnumSerializer<>(names, constants);

    public static EnumIndexSerializer<MediaType> valueLookup = new EnumIndexSerializer<>(constants, MediaTypeValueMapper.INSTANCE);

    int value;

    // names are shifted by one so that unknown_ (-1) maps to index 0
    @Override
    public final String toString() {
        // For example, video (3) gives names[4], which is "video".
        return names[this.value + 1];
    }

    private MediaType(int i) {
        this.value = i;
    }
}
