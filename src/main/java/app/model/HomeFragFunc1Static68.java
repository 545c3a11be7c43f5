/*
 * Stateless Func1 that casts its argument to Boolean and returns HomeBaseFrag.buildFeedStream's
 * result as an Object.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFunc1Static68 implements Func1 {
    public static final HomeFragFunc1Static68 INSTANCE = new HomeFragFunc1Static68();

    @Override
    public final Object call(Object p1) {
        return HomeBaseFrag.buildFeedStream((Boolean) p1);
    }
}
