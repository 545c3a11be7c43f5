package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The small header's info button: opens the own profile, as the large one does.
 */
public final class SmallInfoClick extends InfoClick {

    public SmallInfoClick(Act act) {
        super(act);
    }
}
