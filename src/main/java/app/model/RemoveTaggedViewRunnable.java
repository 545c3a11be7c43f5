package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Removes the view with the tag from the home layout.
 */
public final class RemoveTaggedViewRunnable implements Runnable {

    private final NewHomeFrag frag;
    private final String tag;

    public RemoveTaggedViewRunnable(NewHomeFrag frag, String tag) {
        this.frag = frag;
        this.tag = tag;
    }

    @Override
    public final void run() {
        NewHomeFrag.removeViewWithTag(frag, tag);
    }
}
