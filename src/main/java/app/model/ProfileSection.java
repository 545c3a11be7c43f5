/*
 * Lists profile section kinds with codes -1 to 4 in declaration order, so code + 1 indexes both
 * values and names; the static serializers convert sections by name or by code.
 */
package app.model;

public enum ProfileSection {
    unknown_(-1),
    default_(0),
    userDescription(1),
    userImages(2),
    userVideos(3),
    seeAd(4);
    public static ProfileSection[] values = values();
    public static String[] names = new String[]{"unknown_","default","userDescription","userImages","userVideos","seeAd"};
    public static NamedEnumSerializer<ProfileSection> nameConverter = new NamedEnumSerializer<ProfileSection>(names, values);
    public static EnumIndexSerializer<ProfileSection> codeConverter = new EnumIndexSerializer<ProfileSection>(values, RecordUnwrapper.INSTANCE);
    int code;
    ProfileSection(int code) {
        this.code = code;
    }
    @Override
    public final String toString() {
        // e.g. default_ has code 0 and prints names[1], "default".
        return names[code + 1];
    }

    /** The section's code, for codeConverter. */
    static Integer access$9000(ProfileSection section) {
        return section.code;
    }
}
