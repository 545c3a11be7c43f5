package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the profile frag that MainAct shows from the menu.
 */
public final class ProfileFragFactory implements Func0<Frag> {
    public static final ProfileFragFactory hEq = new ProfileFragFactory();

    @Override
    public final Frag call() {
        return MainAct.newProfileFrag();
    }
}
