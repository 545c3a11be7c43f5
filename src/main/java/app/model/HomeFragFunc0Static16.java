/*
 * Stateless ResultCallable4 whose shared INSTANCE returns HomeBaseFrag.buildUserStream's result,
 * invoking it on every call().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFunc0Static16 implements ResultCallable4 {
    public static final HomeFragFunc0Static16 INSTANCE = new HomeFragFunc0Static16();

    @Override
    public final Object call() {
        return HomeBaseFrag.buildUserStream();
    }
}
