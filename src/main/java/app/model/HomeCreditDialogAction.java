package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Goes on with the main dialogs after the points dialog.
 */
public final class HomeCreditDialogAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeCreditDialogAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.showMainDialogsAgain(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
