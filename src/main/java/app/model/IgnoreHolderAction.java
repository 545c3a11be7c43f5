/*
 * Shared stateless callback that casts each emission to DefaultHolder and passes it to
 * ignoreHolder.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class IgnoreHolderAction implements Action1 {
    public static final IgnoreHolderAction INSTANCE = new IgnoreHolderAction();

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.ignoreHolder((DefaultHolder) obj);
    }
}
