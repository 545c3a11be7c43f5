/*
 * Runnable bound to one PicksFrag that passes it to PicksFrag.dismissChildFragments each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragStarter implements Runnable {

    private final PicksFrag picksFrag;


    public PicksFragStarter(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void run() {
        PicksFrag.dismissChildFragments(this.picksFrag);
    }
}
