package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the photo picker from the debug fake alert.
 */
public final class HomeDebugFakePhotoAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugFakePhotoAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.openFakePhotoPicker(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
