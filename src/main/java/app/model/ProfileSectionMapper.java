package app.model;

/**
 * Returns a section's numeric code, boxed; a null section throws NullPointerException.
 */
final class ProfileSectionMapper implements ValueMapper<ProfileSection,Integer> {
    public static final ProfileSectionMapper INSTANCE = new ProfileSectionMapper();
    @Override
    public final Integer call(final ProfileSection value) {
        return value.code;
    }
}
