package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the profile frag that MainAct shows from the menu.
 */
public final class ctV implements Func0<Frag> {
    public static final ctV hEq = new ctV();

    @Override
    public final Frag call() {
        return MainAct.newProfileFrag();
    }
}
