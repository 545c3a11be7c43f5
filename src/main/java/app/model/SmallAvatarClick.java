package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The small header's avatar: opens the own profile, as the large one does.
 */
public final class SmallAvatarClick extends InfoClick {

    public SmallAvatarClick(Act act) {
        super(act);
    }
}
