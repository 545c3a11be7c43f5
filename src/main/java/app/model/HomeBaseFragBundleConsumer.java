/*
 * Forwards each value it receives, cast to Bundle, to HomeBaseFrag.initOnCreate together with the
 * fragment captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragBundleConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragBundleConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.initOnCreate(this.homeFrag, (Bundle) value);
    }
}
