package app.model;

import com.p1.mobile.android.app.Act;

/**
 * What the sign-in screens of the login flow set up alike on their action bar: an up arrow back
 * to the screen before, and no title of the bar's own (each screen draws its heading itself).
 */
public final class ActSetup {

    private ActSetup() {
    }

    public static void apply(Act act) {
        act.setBackEnabled(true);
        if (act.getSupportActionBar() != null) {
            act.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }
}
