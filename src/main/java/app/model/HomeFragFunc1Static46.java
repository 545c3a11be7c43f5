/*
 * Stateless Func1 that casts its argument to Long and returns HomeBaseFrag.isOverThousand's result
 * as an Object.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFunc1Static46 implements Func1 {
    public static final HomeFragFunc1Static46 INSTANCE = new HomeFragFunc1Static46();

    @Override
    public final Object call(Object p1) {
        return HomeBaseFrag.isOverThousand((Long) p1);
    }
}
