package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The small header's "+" button: posts a moment, as the large one does.
 */
public final class SmallShortcutClick extends ShortcutClick {

    public SmallShortcutClick(Act act) {
        super(act);
    }
}
