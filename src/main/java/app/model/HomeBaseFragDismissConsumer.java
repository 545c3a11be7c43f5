/*
 * Action1 that ignores the value it receives and only calls updateCountdown on the HomeBaseFrag$1
 * instance captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag.HomeBaseFrag$1;

public final class HomeBaseFragDismissConsumer implements Action1 {
    private final HomeBaseFrag$1 outer;

    public HomeBaseFragDismissConsumer(HomeBaseFrag$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void call(Object value) {
        this.outer.updateCountdown();
    }
}
