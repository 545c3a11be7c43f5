package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The small header's VIP button: opens the membership page, as the large one does.
 */
public final class SmallMemberClick extends MemberClick {

    public SmallMemberClick(ProfileHeaderView header, UserProfile7 user, Act act) {
        super(header, user, act);
    }
}
