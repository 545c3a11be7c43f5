/*
 * Shared stateless Func1 that casts its input to Pair3 and returns HomeBaseFrag.canShowVipTip for
 * it as an Object.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ProfileMapper2 implements Func1 {
    public static final ProfileMapper2 INSTANCE;

    static {
        INSTANCE = new ProfileMapper2();
    }

    @Override
    public final Object call(final Object o) {
        return HomeBaseFrag.canShowVipTip((Pair3)o);
    }
}
