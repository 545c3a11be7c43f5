package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Lets through only the account statuses that block the user.
 */
public final class HomeStatusFilter implements Func1 {

    public static final HomeStatusFilter INSTANCE = new HomeStatusFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.isBlockedStatus((Integer) value);
    }
}
