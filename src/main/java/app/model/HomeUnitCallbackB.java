/*
 * Action1 that casts its value to Unit and calls HomeBaseFrag.showGuideDialog with it and the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUnitCallbackB implements Action1 {
    private final HomeBaseFrag frag;

    public HomeUnitCallbackB(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.showGuideDialog(this.frag, (Unit) o);
    }
}
