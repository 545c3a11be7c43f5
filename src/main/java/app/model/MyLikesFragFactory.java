package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the my likes frag that MainAct shows from the my likes tip.
 */
public final class MyLikesFragFactory implements Func0<Frag> {
    public static final MyLikesFragFactory hDV = new MyLikesFragFactory();

    @Override
    public final Frag call() {
        return MainAct.newMyLikesFrag();
    }
}
