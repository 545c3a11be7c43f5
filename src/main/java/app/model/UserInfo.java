package app.model;

/**
 * Plain holder of a user's id and display name.
 */
public final class UserInfo implements java.io.Serializable {
    public String userId;
    public String userName;

    public UserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
