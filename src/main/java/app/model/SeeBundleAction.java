/*
 * Action1 that casts each emitted value to Bundle and passes it, with the held SeeFrag, to
 * SeeFrag.subscribeData.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeBundleAction implements Action1 {
    private final SeeFrag frag;

    public SeeBundleAction(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call(Object bundle) {
        SeeFrag.subscribeData(this.frag, (Bundle)bundle);
    }
}
