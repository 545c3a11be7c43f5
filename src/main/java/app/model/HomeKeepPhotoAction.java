package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Keeps the current photo.
 */
public final class HomeKeepPhotoAction implements Runnable, dWz {

    public static final HomeKeepPhotoAction INSTANCE = new HomeKeepPhotoAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.keepPhoto();
    }

    @Override
    public final void call() {
        run();
    }
}
