/*
 * Shared stateless Action1 that casts each value to Unit and passes it to the static
 * HomeBaseFrag.noOpUnit.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUnitConsumer implements Action1 {
    public static final HomeUnitConsumer INSTANCE;

    static {
        INSTANCE = new HomeUnitConsumer();
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.noOpUnit((Unit) o);
    }
}
