package app.model;

/**
 * The user's verification as the profile banners read it: the basic (identity) verification and
 * the face check of the avatar, from the verification info the server last sent.
 */
public final class VerifyInfo {
    public final MediaStatus basic;
    public final MediaStatus face;

    public VerifyInfo(MediaStatus basic, MediaStatus face) {
        this.basic = basic;
        this.face = face;
    }

    /** The view of the info; null when none came yet. */
    public static VerifyInfo of(AccountInfo info) {
        return info == null ? null : new VerifyInfo(info.verification, info.avatar);
    }
}
