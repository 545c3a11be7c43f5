/*
 * Shared Func1 that casts its input to DefaultHolder and returns
 * NewHomeBaseFrag.getPhotoPendingSubject's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeMapper implements Func1 {

    public static final HomeMapper INSTANCE = new HomeMapper();

    @Override
    public final Object call(final Object param) {
        return NewHomeBaseFrag.getPhotoPendingSubject((DefaultHolder) param);
    }
}
