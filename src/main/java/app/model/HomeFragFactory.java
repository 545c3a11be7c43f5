package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import rx.functions.Func0;

/**
 * Makes the home frag that MainAct shows when the home tabs are off.
 */
public final class HomeFragFactory implements Func0<Frag> {
    public static final HomeFragFactory hDW = new HomeFragFactory();

    @Override
    public final Frag call() {
        return new HomeFrag();
    }
}
