/*
 * Action1 that casts its value to UserProfile7 and hands it to HomeBaseFrag.bindHeaderInfo
 * together with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemCallback2 implements Action1 {
    private final HomeBaseFrag frag;

    public HomeItemCallback2(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.bindHeaderInfo(this.frag, (UserProfile7) o);
    }
}
