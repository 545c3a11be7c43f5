package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The large avatar: opens the own profile, as the info button does.
 */
public final class AvatarClick extends InfoClick {

    public AvatarClick(Act act) {
        super(act);
    }
}
