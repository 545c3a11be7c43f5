package app.model;

/**
 * The signed-in account's standing as the like screens read it: its state, its limits and what is
 * left of its daily likes and super likes.
 */
public class AccountStatus {
    public AccountState state;
    public UserLimits limits;
    public LikeQuota likeQuota;
    public SuperLikeQuota superLikeQuota;
}
