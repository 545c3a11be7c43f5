/*
 * Callback capturing a fragment and a long time at construction; every call() passes both to
 * HomeBaseFrag.updateTime, always reusing that construction-time value.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragUpdateTimeCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final long time;
    
    public HomeFragUpdateTimeCallback(final HomeBaseFrag frag, final long time) {
        this.frag = frag;
        this.time = time;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.updateTime(this.frag, this.time);
    }
}
