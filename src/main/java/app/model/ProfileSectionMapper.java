package app.model;
import rx.functions.Func1;

/**
 * Maps a ProfileSection to its integer code, read from the enum's package-private code field.
 */
final class ProfileSectionMapper implements Func1<ProfileSection,Integer> {
    public static final ProfileSectionMapper INSTANCE = new ProfileSectionMapper();
    @Override
    public final Integer call(final ProfileSection value) {
        return value.code;
    }
}
