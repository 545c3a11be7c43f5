/*
 * Runnable that calls SeeFrag.openMediaPicker on the fragment captured at construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeStartRunnable implements Runnable {
    private final SeeFrag frag;

    public SeeStartRunnable(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void run() {
        SeeFrag.openMediaPicker(this.frag);
    }
}
