package app.model;

/**
 * What is left of the account's likes and super likes, as the last sync told.
 */
public final class LikeQuotas {

    public final LikeQuota likes = new LikeQuota();
    public final LikeQuota superLikes = new LikeQuota();
    /** The super likes under the name the nearby page reads. */
    public final LikeQuota superLikePrivilege = superLikes;
    /** What is left of seeing who liked the user. */
    public final Quota seeLikers = new Quota();
}
