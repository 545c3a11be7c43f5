package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Teenager mode, a flag kept on the device. The live settings offer its row only while the mode is
 * on, as the sibling live setting screen does for a teenager session; the row's click leaves it.
 */
public final class TeenagerMode {
    private static TeenagerMode instance;

    private final BooleanPreference enabled = new BooleanPreference("teenager_mode", Boolean.FALSE);

    private TeenagerMode() {
    }

    public static synchronized TeenagerMode getInstance() {
        if (instance == null) {
            instance = new TeenagerMode();
        }
        return instance;
    }

    /** The entry row is shown only while the mode is on. */
    public final boolean isEntryVisible() {
        return Boolean.TRUE.equals(enabled.get());
    }

    /** Opens the mode from its entry row: this build has no page of its own for it, so it is switched off. */
    public final void open(Act act) {
        enabled.set(Boolean.FALSE);
    }
}
