package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the avatar picker.
 */
public final class HomeChangeAvatarAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeChangeAvatarAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.changeAvatar(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
