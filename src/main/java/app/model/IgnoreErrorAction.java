/*
 * Shared stateless error callback that casts each emission to Throwable and passes it to
 * ignoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class IgnoreErrorAction implements Action1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.ignoreError((Throwable) obj);
    }
}
