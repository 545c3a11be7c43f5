/*
 * Runnable bound to one PicksFrag that passes it to PicksFrag.dismissGuidePopup each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragRefresher implements Runnable {
    private final PicksFrag picksFrag;

    public PicksFragRefresher(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void run() {
        PicksFrag.dismissGuidePopup(this.picksFrag);
    }
}
