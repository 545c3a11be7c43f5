/*
 * A plain holder of user profile strings and a verified flag; toString adds nothing beyond
 * Object's default.
 */
package app.model;

public final class UserInfo4
{
    public String bio;
    public String nickName;
    public String photoUrl;
    public String token;
    public String userId;
    public String username;
    public boolean verified;

    @Override
    public final String toString()
    {
        return super.toString();
    }
}
