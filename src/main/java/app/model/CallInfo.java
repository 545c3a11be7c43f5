package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the call screen shows of a call: the other side's name, and the members with their avatars
 * (the first is the one shown).
 */
public final class CallInfo {

    /** One member of the call. */
    public static final class Member {
        private final User user;

        public Member(User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }
    }

    /** A member's user as the call screen shows it. */
    public static final class User {
        public final String id;
        private final ImageInfo.ImageUrl avatar;

        public User(String id, ImageInfo.ImageUrl avatar) {
            this.id = id;
            this.avatar = avatar;
        }

        public ImageInfo.ImageUrl getAvatar() {
            return avatar;
        }
    }

    public String name;
    public final List<Member> members = new ArrayList<>();

    /** The call with the user: its name, and the user as its one member. */
    public static CallInfo of(UserProfile7 user) {
        CallInfo info = new CallInfo();
        info.name = user.name;
        info.members.add(new Member(new User(user.id, user.picture().avatarUrl())));
        return info;
    }
}
