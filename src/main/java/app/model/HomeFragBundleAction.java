/*
 * Stateless singleton dWB callback that casts each value to Bundle and passes it to
 * NewHomeFrag.ignoreBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWB;

public final class HomeFragBundleAction
        implements dWB {
    public static final HomeFragBundleAction INSTANCE = new HomeFragBundleAction();

    @Override
    public final void call(Object value) {
        NewHomeFrag.ignoreBundle((Bundle) value);
    }
}
