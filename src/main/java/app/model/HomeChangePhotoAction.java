package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the photo picker to change the suspected photo.
 */
public final class HomeChangePhotoAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeChangePhotoAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.changeFakePhoto(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
