/*
 * Shared stateless dWB callback that casts each value to Throwable and hands it to
 * NewHomeFrag.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWB;

public final class HomeFragErrorAction
        implements dWB {
    public static final HomeFragErrorAction INSTANCE = new HomeFragErrorAction();

    @Override
    public final void call(Object value) {
        NewHomeFrag.ignoreError((Throwable) value);
    }
}
