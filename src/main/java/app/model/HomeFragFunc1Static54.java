/*
 * Stateless Func1 that casts its argument to Pair3 and returns HomeBaseFrag.isTrialPending's
 * result as an Object.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFunc1Static54 implements Func1 {
    public static final HomeFragFunc1Static54 INSTANCE = new HomeFragFunc1Static54();

    @Override
    public final Object call(Object p1) {
        return HomeBaseFrag.isTrialPending((Pair3) p1);
    }
}
