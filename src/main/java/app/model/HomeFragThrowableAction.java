/*
 * Stateless singleton dWB callback that casts each value to DefaultHolder and passes it to
 * NewHomeFrag.ignoreEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWB;

public final class HomeFragThrowableAction
        implements dWB {
    public static final HomeFragThrowableAction INSTANCE = new HomeFragThrowableAction();

    @Override
    public final void call(Object value) {
        NewHomeFrag.ignoreEvent((DefaultHolder) value);
    }
}
