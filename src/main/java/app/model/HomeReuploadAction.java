package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the photo picker to upload again.
 */
public final class HomeReuploadAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeReuploadAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.reuploadPhoto(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
