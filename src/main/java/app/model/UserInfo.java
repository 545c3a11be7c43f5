package app.model;

/**
 * Plain holder of a user's id and display name.
 */
public final class UserInfo implements java.io.Serializable {
    public String userId;
    public String userName;
    /** Whether the user holds VIP; set where the info is made from a profile. */
    public boolean isVip;

    public UserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /** Whether the wallet shows its super-like entry, as the user's group has it. */
    public boolean isSuperLikeEntryVisible() {
        return DeviceCheck.isSuperLikeEntryEnabled();
    }
}
